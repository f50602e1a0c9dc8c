// Stand-in for Material's Snackbar on the framework's Toast: N (show, under its machine name) shows the text for the length given.
package com.google.android.material.snackbar

import android.view.View
import android.widget.Toast

class Snackbar private constructor(private val view: View, private val text: CharSequence, private val duration: Int) {
    fun N() {
        Toast.makeText(view.context, text, if (duration == LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0

        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int) = Snackbar(view, text, duration)
    }
}
