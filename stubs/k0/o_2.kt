// Stand-in for Compose UI's FocusRequester under its machine name: the requests are counted (the stand-in's views take focus as the framework gives it).
package k0

open class o_2 {
    /** how many times focus was asked for */
    var requests: Int = 0
        private set

    /** requestFocus */
    fun requestFocus() {
        requests++
    }

    /** requestFocus, as the notification pager's focus clearer calls it after clearing focus */
    fun c() = requestFocus()

    /** freeFocus: gives up a captured focus; nothing is captured here */
    fun b() {}
}
