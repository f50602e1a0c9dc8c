package app.ui.util

import android.content.res.Resources

/** A length in dp as pixels of this display. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
