/*
 * Tags a no-argument callback with an int type, and invoking it runs that callback.
 */
package radio

class RadioClickCallback(val type: Int, val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
