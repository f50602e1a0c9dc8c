package app.ixvador

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted

/** The map screens' helpers: what the location permission check reads. */
object FilterComposables {
    /** True when the permission is granted. */
    fun isGrantedState(status: PermissionStatus): Boolean = status.isGranted
}
