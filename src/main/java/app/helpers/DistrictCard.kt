package app.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.obdevan.model.ObdeVanDistrictItem
import app.util4.toLabelRes
import au.gov.sa.safecom.calmero.R

/** A district's card in the fire danger list: its name, its rating for the chosen day and the total fire ban if there is one; a tap hands the district on. */
@Composable
fun renderAlertCard(item: ObdeVanDistrictItem, onClick: (ObdeVanDistrictItem) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp).clickable { onClick(item) }) {
        Text(item.name)
        Text(stringResource(item.valdeVelRating.toLabelRes()))
        if (item.isObdeVanDistrict) {
            Text(stringResource(R.string.total_fire_ban))
        }
    }
}
