// Stand-in for Compose animation's AnimatedVisibility and slide transitions: the content shows while visible, with no animation; the transitions are kept as data.
package androidx.compose.animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout

interface AnimatedVisibilityScope {
    companion object Instance : AnimatedVisibilityScope
}

/** How content enters: the offset that it slides in from, given its full height. */
class EnterTransition internal constructor(@JvmField val initialOffsetY: (Int) -> Int) : action.ActionIconSpec

/** How content leaves: the offset that it slides out to, given its full height. */
class ExitTransition internal constructor(@JvmField val targetOffsetY: (Int) -> Int) : action.ActionTextSpec

fun slideInVertically(initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): EnterTransition = EnterTransition(initialOffsetY)

fun slideOutVertically(targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 }): ExitTransition = ExitTransition(targetOffsetY)

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = slideInVertically(),
    exit: ExitTransition = slideOutVertically(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit
) {
    if (visible) {
        emitLayout(true, modifier) { AnimatedVisibilityScope.content() }
    }
}
