// Stand-in for the measure spec under its machine name that maps-compose measures a marker's ComposeView with: any size (a).
package d7

import android.view.View

object r0_2 {
    @JvmField
    val a: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
}
