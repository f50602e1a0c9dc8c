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

    override fun onNavigateUp(): Boolean = onSupportNavigateUp()
}
