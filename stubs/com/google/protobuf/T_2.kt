// Stand-in for the build's outlined hash-code helpers under their machine name.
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
}
