// Stand-in for Compose Material 3's Switch: the framework's Switch, checked as given, handing the new state to onCheckedChange.
package androidx.compose.material3

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.applyModifier

fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (() -> Unit)? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null
) {
    val composer = currentComposer
    val view = android.widget.Switch(composer.context)
    view.isChecked = checked
    view.isEnabled = enabled
    view.isClickable = onCheckedChange != null
    view.setOnCheckedChangeListener { _, isChecked -> onCheckedChange?.invoke(isChecked) }
    applyModifier(view, modifier, composer)
    composer.addView(view)
}
