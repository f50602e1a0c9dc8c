// Stand-in for Kotlin's CharSequence.isBlank under the name app.strings.StringSearch that the text-field files use.
package app.strings

object StringSearch {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
