// Stand-in for the navigation-icon lambdas that R8 merged into C3.j_2 (kinds 3 and 4, the search and web screens): a back button that calls its click.
package C3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

class j_2(private val kind: Int, private val onClick: Function0<*>?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            3, 4 -> IconButton(onClick = { onClick?.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            else -> throw UnsupportedOperationException("navigation icon $kind is not stood in")
        }
    }
}
