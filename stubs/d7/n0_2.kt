// Stand-in for maps-compose's NoDrawContainerView under its machine name: a view group that holds views that are composed but not drawn.
package d7

import android.content.Context
import android.widget.FrameLayout

class n0_2(context: Context) : FrameLayout(context) {
    init {
        setWillNotDraw(true)
    }
}
