package app.effects

import com.google.accompanist.permissions.PermissionStatus

/** A permission's status as the screen hands it to the view model, when it is first seen and each time it changes. */
class PermissionEffect(val permissionState: PermissionStatus)
