// Stand-in for androidx.activity.compose: setContent fills the activity with the views that the content emits; launchers remembered in a composition.
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: () -> Unit) {
    val existing = (window.decorView.findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0) as? ComposeView
    if (existing != null) {
        // This stub drops the parent argument for an existing view, which the real setContent
        // passes on to it.
        existing.setContent(content)
        return
    }
    val view = ComposeView(this)
    if (parent != null) view.setParentCompositionContext(parent)
    setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    view.setContent(content)
}

/** A launcher remembered in the composition; it registers on the activity that hosts the composition. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val launcher: ActivityResultLauncher<I>,
    override val contract: ActivityResultContract<I, O>
) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: android.app.ActivityOptions?) = launcher.launch(input, options)
    override fun unregister() = launcher.unregister()
}

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val currentOnResult = rememberUpdatedState(onResult)
    // This stub never unregisters the launcher when it leaves the composition; the real launcher
    // unregisters on dispose.
    return remember(contract) {
        ManagedActivityResultLauncher(activity.registerForActivityResult(contract) { currentOnResult.value(it) }, contract)
    }
}
