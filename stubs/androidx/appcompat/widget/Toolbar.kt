// Stand-in for AppCompat's Toolbar (androidx.appcompat.widget) on the framework's android.widget.Toolbar.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

open class Toolbar(context: Context, attrs: AttributeSet?) : android.widget.Toolbar(context, attrs)
