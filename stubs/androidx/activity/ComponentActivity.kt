// Stand-in for androidx.activity's ComponentActivity on android.app.Activity: a lifecycle owner with a view-model store and result launchers.
package androidx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * This stub makes a new store for each instance, so view models do not outlive a configuration
     * change; the real ComponentActivity keeps its store across one.
     */
    private val store = ViewModelStore()
    private val pending = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextRequestCode = 0x10000

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore: ViewModelStore get() = store

    /** BackHandler's callbacks, last added first; Back goes to the activity when none is there. */
    val backHandlers = ArrayList<() -> Unit>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val handler = backHandlers.lastOrNull()
        if (handler != null) handler() else @Suppress("DEPRECATION") super.onBackPressed()
    }

    /** As Hilt's activities have it: the view models of the app's DI, with the intent's extras as their saved state; others by their no-argument constructor. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(
            this, intent?.extras, androidx.lifecycle.ViewModelProvider.NewInstanceFactory()
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) store.clear()
        super.onDestroy()
    }

    /** Registers a contract; its launcher starts the activity or asks for the permissions through the framework. */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> {
        // This stub has no lifecycle check; the real method throws IllegalStateException when it
        // is called once the activity is STARTED.
        val requestCode = nextRequestCode++
        pending[requestCode] = { resultCode, data -> callback.onActivityResult(contract.parseResult(resultCode, data)) }
        val activity = this
        return object : ActivityResultLauncher<I>() {
            override val contract: ActivityResultContract<I, *> get() = contract

            override fun launch(input: I, options: android.app.ActivityOptions?) {
                val synchronous = contract.getSynchronousResult(activity, input)
                if (synchronous != null) {
                    // This stub delivers the result inside launch; the real registry posts a
                    // synchronous result to the main thread instead.
                    callback.onActivityResult(synchronous.value)
                    return
                }
                val intent = contract.createIntent(activity, input)
                if (intent.action == ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS) {
                    val permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS) ?: emptyArray()
                    requestPermissions(permissions, requestCode)
                } else {
                    startActivityForResult(intent, requestCode, options?.toBundle())
                }
            }

            override fun unregister() {
                pending.remove(requestCode)
            }
        }
    }

    @Deprecated("Deprecated in the framework")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val handler = pending[requestCode]
        // Pending callbacks are not saved with the instance, so after recreation a result falls
        // through to the framework; the real registry restores its keys.
        if (handler != null) handler(resultCode, data) else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val handler = pending[requestCode]
        if (handler != null) {
            val data = Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
            handler(RESULT_OK, data)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
