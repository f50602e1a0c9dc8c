package app.ui.alert

import androidx.compose.runtime.Composable
import app.ui.icon.AppIcon
import au.gov.sa.safecom.calmero.R

/**
 * The map legend's alert icons and the legend bar's options, which app.settings.SettingsUtils reads
 * under the name ScreenLambda (app/ui/alert/ScreenLambda.java, the restart lambda of its
 * showSection, stays out of the build).
 */
object LegendIcons {
    private fun legendIcon(icon: Int): @Composable () -> Unit = { AppIcon(icon, null, size = 24) }

    val amberAlertIcon = legendIcon(R.drawable.ic_legend_amber)
    val healthAlertIcon = legendIcon(R.drawable.ic_legend_health)
    val nwsAlertIcon = legendIcon(R.drawable.ic_legend_nws)
    val geoAlertIcon = legendIcon(R.drawable.ic_legend_geo)
    val heatAlertIcon = legendIcon(R.drawable.ic_legend_heat)
    val userAlertIcon = legendIcon(R.drawable.ic_legend_user)
    val sensorAlertIcon = legendIcon(R.drawable.ic_legend_sensor)
    val missingAlertIcon = legendIcon(R.drawable.ic_legend_missing)
    val safetyAlertIcon = legendIcon(R.drawable.ic_legend_safety)
    val crimeAlertIcon = legendIcon(R.drawable.ic_legend_crime)

    /** The legend bar has no options of its own. */
    val defaultOptions: @Composable () -> Unit = {}
}
