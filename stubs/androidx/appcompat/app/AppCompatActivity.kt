// Stand-in for AppCompat's AppCompatActivity on androidx.activity's ComponentActivity (android.app.Activity): the support action bar and fragment manager are the framework's, and up goes to onSupportNavigateUp.
package androidx.appcompat.app

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager

open class AppCompatActivity : ComponentActivity() {
    val supportActionBar: ActionBar?
        get() = actionBar?.let { ActionBar(it) }

    val supportFragmentManager: FragmentManager
        get() = FragmentManager(fragmentManager)

    open fun onSupportNavigateUp(): Boolean = super.onNavigateUp()

    /** The toolbar becomes the action bar, unless the window's theme already gives one, which then stays. */
    fun setSupportActionBar(toolbar: androidx.appcompat.widget.Toolbar?) {
        if (!window.hasFeature(android.view.Window.FEATURE_ACTION_BAR)) setActionBar(toolbar)
    }

    fun supportFinishAfterTransition() = finishAfterTransition()

    fun supportNavigateUpTo(upIntent: android.content.Intent) {
        navigateUpTo(upIntent)
    }

    override fun onNavigateUp(): Boolean = onSupportNavigateUp()
}
