package au.gov.sa.safecom.calmero.ui.feature.hostactivity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.hostactivity.MainActivityViewModel
import app.hostactivity.ViewModelDefaultsManager
import app.hostactivity.hostStartupLambda
import app.ixvador.HostEntry
import kotlinx.coroutines.launch

/**
 * The host: its view model decides what shows (onboarding, what's new, force upgrade, error, or
 * the main screen); deep links wait until the main screen is ready.
 */
class MainActivity : ComponentActivity() {
    val viewModelLazy: Lazy<MainActivityViewModel> = ViewModelLazy(
        MainActivityViewModel::class,
        { ViewModelDefaultsManager(this, 1)() as androidx.lifecycle.ViewModelStore },
        { ViewModelDefaultsManager(this, 0)() as androidx.lifecycle.ViewModelProvider.Factory },
        { ViewModelDefaultsManager(this, 2)() as androidx.lifecycle.viewmodel.CreationExtras }
    )

    /** True until the view model has decided what to show. */
    var isLoading: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModelLazy.value
        viewModel.pendingDeepLink = intent?.data
        lifecycleScope.launch { hostStartupLambda(this@MainActivity) }
        setContent { HostEntry(Modifier, viewModel) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val viewModel = viewModelLazy.value
        viewModel.pendingDeepLink = intent.data
        viewModel.handlePendingDeepLink()
    }
}
