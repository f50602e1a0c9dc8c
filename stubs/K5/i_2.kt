// Stand-in for Compose UI's VisualTransformation under its machine name (how a field shows its text), and for the lambdas that R8 merged into the same class: kind 14 is Firebase Messaging's transformer of a delivery record, which the stand-in's transport does not use.
package K5

class i_2 private constructor(@JvmField val kind: Int, private val transform: ((String) -> String)?) {
    constructor(transform: (String) -> String) : this(-1, transform)

    /** a merged lambda of the given kind */
    constructor(kind: Int) : this(kind, null)

    fun filter(text: String): String = transform!!.invoke(text)
}
