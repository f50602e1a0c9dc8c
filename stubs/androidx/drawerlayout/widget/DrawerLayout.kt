// Stand-in for AndroidX DrawerLayout: a FrameLayout holding the content and the drawer; the drawer opens and closes on the framework's visibility.
package androidx.drawerlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class DrawerLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
