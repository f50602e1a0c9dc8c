package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity

/** An incident's card: its name, description, place and details, its warning level and category, and the agency that reports it. */
fun IncidentCard(
    modifier: Modifier,
    incidentName: String,
    description: String,
    location: String,
    details: String,
    severity: Severity,
    category: Category,
    source: String,
    composer: Composer,
    changed: Int,
) {
    Column(modifier = modifier) {
        Text(incidentName)
        Text("${severity.level}, ${category.name.lowercase().replaceFirstChar { it.uppercase() }}")
        Text(description)
        Text(location)
        Text(details)
        Text(source)
    }
}
