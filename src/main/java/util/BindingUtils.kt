package util

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Reads and sets the values that the older screens bind.
 */
object BindingUtils {
    @JvmStatic
    fun getStringValue(field: ObservableField<String>): String = field.get() ?: ""

    @JvmStatic
    fun getIntValue(field: ObservableField<Int>): Int = field.get() ?: 0

    @JvmStatic
    fun isTrue(field: ObservableBoolean): Boolean = field.get()

    @JvmStatic
    fun setString(field: ObservableField<String>, value: String) = field.set(value)

    @JvmStatic
    fun setBoolean(field: ObservableBoolean, value: Boolean) = field.set(value)

    @JvmStatic
    fun set(field: ObservableBoolean, value: Boolean) = field.set(value)

    /** The colour goes as its resource; the binding turns it into a colour. */
    @JvmStatic
    fun setColorRes(field: ObservableField<Int>, colorRes: Int) = field.set(colorRes)
}
