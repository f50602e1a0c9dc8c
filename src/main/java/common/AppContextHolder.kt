package common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/** Hands the application's context to the class that holds it; kind tells the holders apart. */
class AppContextHolder(val context: Context, val kind: Int) {
    fun getString(resId: Int): String = context.getString(resId)

    fun hasLocationPermission(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
