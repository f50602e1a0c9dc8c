package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A district's label on the fire danger map: its id on its rating's colour. Nothing is drawn, so the elevation and the selection change nothing here. */
@Composable
fun ObdeVanDistrictLabel(districtId: String, modifier: Modifier, width: Float, color: Long, elevation: Float, selected: Boolean) {
    Box(modifier.width(width).background(color)) {
        Text(districtId)
    }
}
