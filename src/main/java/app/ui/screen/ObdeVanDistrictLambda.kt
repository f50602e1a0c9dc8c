/*
 * Wraps ObdeVanDistrictLabel in a private composable lambda whose six parameters, district id
 * first and modifier second, are passed on by name, with color as a Long.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support.ObdeVanDistrictLabel

private val obdeVanDistrictLambda = @Composable { districtId: String, modifier: Modifier, width: Float, color: Long, elevation: Float, selected: Boolean ->
    ObdeVanDistrictLabel(
        districtId = districtId,
        modifier = modifier,
        width = width,
        color = color,
        elevation = elevation,
        selected = selected
    )
}
