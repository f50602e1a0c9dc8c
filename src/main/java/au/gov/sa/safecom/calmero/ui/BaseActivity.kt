package au.gov.sa.safecom.calmero.ui

import analytics.Analytics
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

/**
 * The older screens' base: their injected members are set before they are created; the screens
 * with the navigation drawer hand its items to onDrawerItemSelected.
 */
abstract class BaseActivity : AppCompatActivity() {
    val analytics = Analytics()

    override fun onCreate(savedInstanceState: Bundle?) {
        OlderScreensInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    /** The title of the tab shown, for the screens with tabs. */
    open fun getCurrentTabTitle(): String? = null

    fun setupDrawer(drawer: DrawerLayout, toolbar: Toolbar, navigation: NavigationView) {
        navigation.setNavigationItemSelectedListener { item ->
            onDrawerItemSelected(item)
            true
        }
    }

    fun setupNavigationDrawer(drawer: DrawerLayout, toolbar: Toolbar, navigation: NavigationView) =
        setupDrawer(drawer, toolbar, navigation)

    protected open fun onDrawerItemSelected(item: MenuItem) {
    }
}
