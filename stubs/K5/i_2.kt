// Stand-in for Compose UI's VisualTransformation under its machine name: how a field shows its text.
package K5

fun interface i_2 {
    fun filter(text: String): String
}
