/*
 * Dial command that carries a number; toString labels it Dial.
 */
package app.ui.callbacks

data class DialNumber(val number: String) : DialCommand {
    override fun toString(): String = "Dial(number=$number)"
}
