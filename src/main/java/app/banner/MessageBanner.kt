package app.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.obdevan.ui.BannerStyle

/** The message banner above the fire danger map: its title and text; a tap hands its link to [onClick]. */
@Composable
fun MessageBanner(
    icon: Any?,
    onClick: (Any?) -> Unit,
    link: String?,
    style: BannerStyle?,
    title: String,
    message: String,
    composer: T.r_2,
    changed: Int,
) {
    Column(Modifier.clickable { onClick(link) }) {
        Text(title)
        Text(message)
    }
}
