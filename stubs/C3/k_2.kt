// Stand-in for the observer callback of app/util5's BindViewModelFlow under its machine name: a value that differs from the one last handled (kept in latest) is handed to onChange.
package C3

import androidx.compose.runtime.MutableState

class k_2(private val onChange: Function1<*, *>, private val latest: MutableState<Any?>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        if (value == latest.value) return
        latest.value = value
        @Suppress("UNCHECKED_CAST")
        (onChange as Function1<Any?, Any?>).invoke(value)
    }
}
