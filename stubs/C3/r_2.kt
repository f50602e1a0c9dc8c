// Stand-in for title lambdas that R8 merged into C3.r_2 (one class, told apart by kind): kind 1 is the place search's text field, which shows the state's text and hands each edit to the query callback (the focus request is kept by the requester).
package C3

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue

class r_2(private val state: Any?, private val focusRequester: k0.o_2, private val onQuery: Function1<*, *>?, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                val shown = (state as R3.o_2).searchTextFieldValue.text
                val field = EditText(composer.context)
                field.setText(shown)
                field.setSelection(shown.length)
                field.isSingleLine = true
                @Suppress("UNCHECKED_CAST")
                val query = onQuery as Function1<Any?, Any?>?
                field.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        val text = s?.toString() ?: ""
                        if (text != shown) query?.invoke(TextFieldValue(text, androidx.compose.ui.text.TextRange(text.length, text.length)))
                    }
                })
                composer.addView(field)
            }
            else -> throw UnsupportedOperationException("title lambda $kind is not stood in")
        }
    }
}
