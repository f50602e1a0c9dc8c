package util

import androidx.databinding.ObservableField

/**
 * Reads the values that the older screens bind.
 */
object BindingUtils {
    @JvmStatic
    fun getStringValue(field: ObservableField<String>): String = field.get() ?: ""

    @JvmStatic
    fun getIntValue(field: ObservableField<Int>): Int = field.get() ?: 0
}
