// Stands in for androidx.lifecycle.Observer (lifecycle-livedata-core, an Android library not served here) under the name app.lifecycle.ChangeListener: told each new value.
package app.lifecycle

fun interface ChangeListener {
    fun onChanged(value: Any?)
}
