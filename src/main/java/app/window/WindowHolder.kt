/*
 * Pairs a view with an optional window and creates a WindowInsetsHelper only when the window is
 * non-null.
 */
package app.window

import android.view.View
import android.view.Window
import insets.WindowInsetsHelper

class WindowHolder(
    view: View,
    val window: Window?
) {
    val insetsHelper: WindowInsetsHelper? = window?.let {
        WindowInsetsHelper(view, it)
    }
}
