package app.refs

/** A one-value action of the fire danger scaffold's pieces: hands the value it gets on to [action]. */
class ValueActionRef(private val action: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = action(value)
}
