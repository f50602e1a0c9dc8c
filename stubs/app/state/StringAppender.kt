// Stand-in for the build's outlined string-concatenation helper under the name app.state.StringAppender: appends two strings and returns the whole.
package app.state

object StringAppender {
    @JvmStatic
    fun concat(sb: StringBuilder, a: String?, b: String?): String {
        sb.append(a); sb.append(b)
        return sb.toString()
    }
}
