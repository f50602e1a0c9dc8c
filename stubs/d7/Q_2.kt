// Stand-in for maps-compose's render handle of a compose view under its machine name: closing it takes the view out of its container again.
package d7

import android.view.View
import android.view.ViewGroup
import java.io.Closeable

class Q_2(private val container: ViewGroup, private val view: View) : Closeable {
    override fun close() {
        container.removeView(view)
    }
}
