package app.calmero.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.IncidentIcon
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity

/** The pin of an alert's map marker (ActionContentLambda, kind 0): the incident icon of its severity and category, with its title. */
class MarkerContent(val severity: Severity, val category: Category?, val title: String?, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        IncidentIcon(Modifier, category, severity, title)
    }
}
