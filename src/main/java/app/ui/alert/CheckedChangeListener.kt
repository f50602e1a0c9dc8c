/*
 * Turns a two-argument checked callback into a one-argument one by always passing the stored idx
 * as the second argument.
 */
package app.ui.alert

class CheckedChangeListener(
    val onCheckedChange: Function2<Boolean, Int, *>,
    val idx: Int) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onCheckedChange.invoke(checked, idx)
    }
}
