package au.gov.sa.safecom.calmero.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The older screens' base: their injected members are set before they are created.
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        OlderScreensInjector.inject(this)
        super.onCreate(savedInstanceState)
    }
}
