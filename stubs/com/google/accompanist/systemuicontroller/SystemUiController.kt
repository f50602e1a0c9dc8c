// Stand-in for Accompanist's system UI controller: the system bar colours, set on the framework's Window.
package com.google.accompanist.systemuicontroller

import android.view.Window
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class SystemUiController internal constructor(private val window: Window?) {
    /** Gives the status bar and the navigation bar this colour. */
    fun setSystemBarsColor(color: Color) {
        window?.statusBarColor = color.toArgb()
        window?.navigationBarColor = color.toArgb()
    }
}

fun rememberSystemUiController(window: Window?): SystemUiController = remember(window) { SystemUiController(window) }
