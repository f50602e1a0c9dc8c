package app.ui.alert

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout

/**
 * The content of TitledSurfaceLambda's card: its texts in a column, in the order given, in the
 * card's colour. A tap calls onClick and a long press onLongClick.
 */
class TitleLambda(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val address: String?,
    val phone: String?,
    val onClick: Function0<*>,
    val onLongClick: Function0<*>,
    val tag: String?,
    val color: Long
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val column = emitLayout(true, Modifier.clickable { onClick.invoke() }, composer) {
            for (text in listOf(title, subtitle, description, address, phone)) {
                if (text != null) Text(text, color = color)
            }
        }
        column.setOnLongClickListener {
            onLongClick.invoke()
            true
        }
    }
}
