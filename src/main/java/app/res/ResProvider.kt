package app.res

import android.Manifest
import android.content.pm.PackageManager

/** The incident list's name for the application context holder that app/di2 passes it. */
typealias ResProvider = common.AppContextHolder

fun ResProvider.getString(resId: Int): String = context.getString(resId)

fun ResProvider.hasLocationPermission(): Boolean =
    context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
