package places

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * A place's card: its name over its address, then the two distance texts (kilometres and miles) side by side. A tap runs
 * [onClick] (the watch-zone list opens the zone; the incident details hand theirs in).
 */
@Composable
fun AddressCard(
    name: String,
    address: String,
    kilometres: String,
    miles: String,
    modifier: Modifier?,
    onClick: () -> Unit,
    composer: Composer = currentComposer,
    changed: Int = 0,
) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick)) {
        Text(name)
        Text(address)
        Row {
            Text(kilometres)
            Text(miles)
        }
    }
}
