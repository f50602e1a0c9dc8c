package app.obdevan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Unspecified
import androidx.compose.ui.unit.Unspecified

/** A district's label with its text alone: app.support's label at no set width or colour, not raised, not selected. */
@Composable
fun ObdeVanDistrictLabel(label: String) =
    app.support.ObdeVanDistrictLabel(label, Modifier, Float.Unspecified, Long.Unspecified, 0f, false)
