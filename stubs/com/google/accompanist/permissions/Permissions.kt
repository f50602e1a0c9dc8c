// Stand-in for accompanist's permission state: the status comes from the framework's permission check, the request goes through a result launcher.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPermissionsApi

sealed interface PermissionStatus {
    object Granted : PermissionStatus
    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

val PermissionStatus.isGranted: Boolean get() = this == PermissionStatus.Granted

val PermissionStatus.shouldShowRationale: Boolean
    get() = when (this) {
        PermissionStatus.Granted -> false
        is PermissionStatus.Denied -> shouldShowRationale
    }

interface PermissionState {
    val permission: String
    val status: PermissionStatus
    fun launchPermissionRequest()

    /** launchPermissionRequest, as the notification page's checker calls it */
    fun launch() = launchPermissionRequest()

    /** launchPermissionRequest, as the onboarding's effect handler calls it */
    fun launchNotifications() = launchPermissionRequest()
}

private fun Context.findActivity(): Activity {
    var c = this
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    error("Permissions should be called in the context of an Activity")
}

class MutablePermissionState(
    override val permission: String,
    private val context: Context,
    private val activity: Activity
) : PermissionState {
    private val state = mutableStateOf(currentStatus())
    var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null

    override val status: PermissionStatus get() = state.value

    fun refresh() {
        state.value = currentStatus()
    }

    /** refresh, as the map screen's permission state calls it */
    fun refreshPermissionStatus() = refresh()

    private fun currentStatus(): PermissionStatus =
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) PermissionStatus.Granted
        else PermissionStatus.Denied(activity.shouldShowRequestPermissionRationale(permission))

    override fun launchPermissionRequest() {
        launcher?.launch(permission) ?: error("ActivityResultLauncher cannot be null")
    }
}

@ExperimentalPermissionsApi
fun rememberPermissionState(permission: String, onPermissionResult: (Boolean) -> Unit = {}): PermissionState {
    val context = LocalContext.current
    // Unlike accompanist, which reads the status again each time the lifecycle resumes, this stub
    // reads it again only when a request's result comes back.
    val state = remember(permission) { MutablePermissionState(permission, context, context.findActivity()) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        state.refresh()
        onPermissionResult(it)
    }
    // The launcher is set straight during composition and is never cleared, unlike accompanist,
    // which sets it in a DisposableEffect and sets it back to null on dispose.
    state.launcher = launcher
    return state
}

/** Reads the permission's status again once the composition has applied (the lifecycle's resume is not stood in). */
fun PermissionStatusEffect(permissionState: MutablePermissionState) {
    androidx.compose.runtime.SideEffect { permissionState.refresh() }
}
