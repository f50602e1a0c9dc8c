// Stand-in for Kotlin's StringsKt under its machine name: contains(char) (r0) and contains(text, ignoreCase) (q0).
package Q8

object k_2 {
    /** CharSequence.contains(char) */
    @JvmStatic
    fun r0(text: CharSequence, char: Char): Boolean = text.contains(char)

    /** CharSequence.contains(other, ignoreCase) */
    @JvmStatic
    fun q0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
