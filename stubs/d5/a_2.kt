// Stands in for functions of several libraries that R8 placed in d5.a_2: androidx.room.Room.databaseBuilder (room-runtime, K), Compose UI's Constraints helpers (c, v), stringResource (e0), rememberSaveable (c0), Size/IntSize packing (p) and Guava's lenientFormat (T).
package d5

import Z1.E_2
import android.content.Context

object a_2 {
    @JvmStatic
    fun <T : E_2> K(context: Context, klass: Class<T>, name: String): E_2.Builder<T> = E_2.Builder(context, klass, name)

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed */
    @JvmStatic
    fun c(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Y0.a_2.create(minWidth, maxWidth, minHeight, maxHeight)

    /** maxAllowedForSize: the largest size that the other dimension can have beside one of this size */
    @JvmStatic
    fun v(size: Int): Int = Y0.a_2.maxAllowedForSize(size)

    // ---- what app/util4 and app/ui/util2 name here: stringResource (e0), Guava's lenientFormat (T), rememberSaveable (c0), Size and IntSize packing (p)
    /** stringResource(id) */
    @JvmStatic
    fun e0(id: Int, composer: androidx.compose.runtime.Composer): String = composer.context.resources.getString(id)

    /** Guava's Strings.lenientFormat(template, arg) */
    @JvmStatic
    fun T(template: String, arg: Any?): String = com.google.common.base.Strings.lenientFormat(template, arg)

    /**
     * rememberSaveable(inputs, saver, key, init): remembered at its place while the inputs stay the same (nothing is
     * saved across a recreated activity here).
     */
    @JvmStatic
    fun c0(inputs: Array<out Any?>, saver: Any?, key: String?, init: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): Any? {
        composer.startReplaceableGroup(key?.hashCode() ?: 0x1c0)
        var invalid = false
        for (input in inputs) invalid = invalid or composer.changed(input)
        val value = composer.cache(invalid) { init.invoke() }
        composer.end(false)
        return value
    }

    /** Size(width, height), packed: width's float bits high, height's low */
    @JvmStatic
    fun p(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** IntSize(width, height), packed: width high, height low */
    @JvmStatic
    fun p(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
