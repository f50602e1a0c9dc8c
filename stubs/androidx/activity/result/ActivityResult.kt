// Stand-in for androidx.activity's result API: launchers that hand on to the framework's startActivityForResult and requestPermissions.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

data class ActivityResult(val resultCode: Int, val data: Intent?)

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    fun launch(input: I) = launch(input, null)
    abstract fun launch(input: I, options: android.app.ActivityOptions?)
    abstract fun unregister()
    abstract val contract: ActivityResultContract<I, *>
}

fun ActivityResultLauncher<Unit>.launch() = launch(Unit)
