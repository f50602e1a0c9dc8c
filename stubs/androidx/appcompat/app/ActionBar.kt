// Stand-in for AppCompat's ActionBar on the framework's android.app.ActionBar: t shows the up button, v sets its icon, l hides the bar (their machine names).
package androidx.appcompat.app

class ActionBar(private val bar: android.app.ActionBar) {
    fun t(showHomeAsUp: Boolean) = bar.setDisplayHomeAsUpEnabled(showHomeAsUp)

    fun v(resId: Int) = setHomeAsUpIndicator(resId)

    fun setHomeAsUpIndicator(resId: Int) = bar.setHomeAsUpIndicator(resId)

    fun l() = bar.hide()
}
