// Stand-in for Navigation's NavArgumentBuilder under its machine name: it keeps its NavArgument.Builder as a.
package R1

class h_2 {
    @JvmField
    val a = Builder()

    /** NavArgument.Builder: a isNullable, b defaultValuePresent, c type, d defaultValue. */
    class Builder {
        @JvmField
        var a = false

        @JvmField
        var b = false

        @JvmField
        var c: W_2? = null

        @JvmField
        var d: Any? = null
    }
}
