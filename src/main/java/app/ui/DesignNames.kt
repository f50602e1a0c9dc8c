package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity

/** The design system's colours and text styles under the names that the host's files import. */
fun appColors(): app.designsystem.AppColors = app.designsystem.appColors()

fun appTypography(): app.theme.AppTypography = app.designsystem.appTypography()

/** An incident's mark in a list row: its warning level (the category and status go with it in the card). */
@Composable
fun IncidentIcon(modifier: Modifier, category: Category?, severity: Severity, status: String?) {
    Text(severity.level, modifier)
}
