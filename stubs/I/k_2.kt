// Stand-in for Compose foundation's BasicTextField under its machine name: an EditText that shows the value and reports each edit, inside the decoration box.
package I

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.applyModifier

object k_2 {
    /** BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) */
    @JvmStatic
    fun b(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        keyboardOptions: b0_2?, keyboardActions: a0_2?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: K5.i_2?,
        onTextLayout: Any?, interactionSource: A.m_2?, cursorBrush: Any?, decorationBox: Function3<*, *, *, *>, composer: Composer,
        changed: Int, changed1: Int
    ) {
        val innerTextField: Function2<Composer, Int, Unit> = { c, _ ->
            val field = EditText(c.context)
            val shown = visualTransformation?.filter(value) ?: value
            field.setText(shown)
            field.setSelection(shown.length)
            field.isSingleLine = singleLine
            if (keyboardActions?.onDone != null) {
                field.imeOptions = EditorInfo.IME_ACTION_DONE
                field.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) { keyboardActions.onDone.invoke(); true } else false
                }
            }
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    if (text != shown) onValueChange.invoke(text)
                }
            })
            applyModifier(field, modifier, c)
            c.addView(field)
        }
        @Suppress("UNCHECKED_CAST")
        // A composable lambda answers to every arity; Kotlin's cast to a function type would take it for its first (two).
        if (decorationBox is androidx.compose.runtime.internal.ComposableLambdaImpl) decorationBox.invoke(innerTextField, composer, 0)
        else (decorationBox as Function3<Function2<Composer, Int, Unit>, Composer, Int, Any?>).invoke(innerTextField, composer, 0)
    }
}
