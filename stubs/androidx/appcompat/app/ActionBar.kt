// Stand-in for AppCompat's ActionBar on the framework's android.app.ActionBar: t and x show the up button, v sets its icon, l hides the bar (their machine names).
package androidx.appcompat.app

class ActionBar(private val bar: android.app.ActionBar) {
    fun t(showHomeAsUp: Boolean) = bar.setDisplayHomeAsUpEnabled(showHomeAsUp)

    fun v(resId: Int) = setHomeAsUpIndicator(resId)

    fun setHomeAsUpIndicator(resId: Int) = bar.setHomeAsUpIndicator(resId)

    fun l() = bar.hide()

    /** setDisplayHomeAsUpEnabled under another machine name. */
    fun x(showHomeAsUp: Boolean) = bar.setDisplayHomeAsUpEnabled(showHomeAsUp)

    fun setDisplayHomeAsUpEnabled(showHomeAsUp: Boolean) = bar.setDisplayHomeAsUpEnabled(showHomeAsUp)

    var title: CharSequence?
        get() = bar.title
        set(value) {
            bar.title = value
        }

    var subtitle: CharSequence?
        get() = bar.subtitle
        set(value) {
            bar.subtitle = value
        }
}
