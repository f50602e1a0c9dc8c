package common

import android.content.Context

/** Hands the application's context to the class that holds it; kind tells the holders apart. */
class AppContextHolder(val context: Context, val kind: Int)
