/*
 * Saves the arguments of a composable call in untyped fields. When Compose restarts it, invoke
 * casts them back to the types the target chosen by kind needs, and replays the stored changed
 * mask with bit 0 set so the target recomposes instead of skipping.
 */
package app.ui.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.base.UiState

/** Restart lambda that re-invokes one of three composables, selected by [kind]. */
internal class ContentLambda : Function2<Composer, Int, Unit> {
    private val modifier: Modifier
    /**
     * Holds a String for kind 0, a List for kind 1 and a UiState otherwise; extra pairs with it as
     * a click function, a composable lambda or WindowInsets.
     */
    private val content: Any
    private val extra: Any
    private val enabled: Boolean
    private val changed: Int
    private val kind: Int

    constructor(modifier: Modifier, content: Any, enabled: Boolean, extra: Function<*>, changed: Int, kind: Int) {
        this.modifier = modifier; this.content = content; this.extra = extra
        this.enabled = enabled; this.changed = changed; this.kind = kind
    }

    /**
     * Always yields kind 2, which invoke routes to HostContent.
     */
    constructor(modifier: Modifier, uiState: UiState, insets: WindowInsets, enabled: Boolean, changed: Int) {
        this.modifier = modifier; this.content = uiState; this.extra = insets
        this.enabled = enabled; this.changed = changed; this.kind = 2
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Any kind other than 0 or 1 takes the last branch, which expects content to be a UiState
        // and extra to be WindowInsets.
        when (kind) {
            0 -> DetailsSection(
                modifier, content as String, enabled, extra as () -> Unit,
                composer, updateChangedFlags(changed or 1)
            )
            1 -> PriviNiaList(
                modifier, content as List<Any>, enabled, extra as (Composer, Int) -> Unit,
                composer, updateChangedFlags(changed or 1)
            )
            else -> HostContent(
                modifier, content as UiState, extra as WindowInsets, enabled,
                composer, updateChangedFlags(changed or 1)
            )
        }
    }
}
