// Stand-in for androidx.core's WindowInsetsControllerCompat under another name: the window's own insets controller.
package insets

import android.view.View
import android.view.Window

class WindowInsetsHelper(val view: View, window: Window) {
    val controller = window.insetsController
}
