// Stand-in for the build's outlined hash-code helpers under their machine name, with the remembered MutableInteractionSource, the composite-key-hash Updater.set and the outlined message builders (i, j) that R8 placed there too.
package com.google.protobuf

object T_2 {
    /** (hash + the float's hash) times factor */
    @JvmStatic
    fun b(hash: Int, value: Float, factor: Int): Int = (hash + value.hashCode()) * factor

    /** (hash + the long's hash) times factor */
    @JvmStatic
    fun d(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    /** remembers a new MutableInteractionSource in the current slot */
    @JvmStatic
    fun g(composer: androidx.compose.runtime.Composer): A.m_2 {
        val source = A.m_2()
        composer.updateRememberedValue(source)
        return source
    }

    /** Updater.set of the composite key hash: remembered in the current slot and handed to the current node. */
    @JvmStatic
    fun r(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) {
        if (composer.inserting) composer.rememberedValue()
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply<Any?, Any?>(value) { v -> (setter as Function2<Any?, Any?, Any?>).invoke(this, v) }
    }

    // ---- the outlined message builders that app/util5 calls
    /** prefix followed by the char */
    @JvmStatic
    fun i(value: Char, prefix: String): String = prefix + value

    /** prefix followed by the int */
    @JvmStatic
    fun j(value: Int, prefix: String): String = prefix + value

    // ---- what app/keys/KeyCode calls: five Compose keys made from Android key codes, kept nowhere
    @JvmStatic
    fun q(a: Int, b: Int, c: Int, d: Int, e: Int) {
        for (code in intArrayOf(a, b, c, d, e)) app.keys.NativeKeyCodes.toKeyCode(code)
    }
}
