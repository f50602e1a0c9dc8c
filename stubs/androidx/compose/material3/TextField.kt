// Stand-in for Compose Material 3's TextField: an EditText that shows the value and hands each edit to onValueChange, after its label.
package androidx.compose.material3

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.applyModifier

fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    label: (() -> Unit)? = null,
    isError: Boolean = false,
) {
    // The label becomes a separate view placed before the field, and isError is ignored, unlike
    // Material's, which draws the label inside the field.
    label?.invoke()
    val composer = currentComposer
    val field = EditText(composer.context)
    field.setText(value)
    field.setSelection(value.length)
    field.isSingleLine = singleLine
    field.isEnabled = enabled
    field.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            if (text != value) onValueChange(text)
        }
    })
    applyModifier(field, modifier, composer)
    composer.addView(field)
}
