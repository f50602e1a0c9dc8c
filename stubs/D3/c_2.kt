// Stand-in for the content lambda of app/util5's PageRoute under its machine name. Its body is not in the tree (the notification-permission pages that it shows come with a later screen), so composing it fails.
package D3

import androidx.compose.runtime.Composer

class c_2(private val flag: Boolean, private val model: V3.u_2?, private val page: p3.k_2) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        throw UnsupportedOperationException("PageRoute's content is not stood in: the notification-permission pages are not in the tree")
    }
}
