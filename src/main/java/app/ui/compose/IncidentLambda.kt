/*
 * Captures every argument of one IncidentCard call so Compose can re-run it on restart. invoke
 * passes them back in the same order, together with the composer that Compose supplies.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity

/** Restart lambda that re-invokes [IncidentCard] with updated changed flags. */
internal class IncidentLambda(
    private val modifier: Modifier,
    private val incidentName: String,
    private val description: String,
    private val location: String,
    private val details: String,
    private val severity: Severity,
    private val category: Category,
    private val source: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored; the stored mask is replayed with bit 0 set so IncidentCard
     * recomposes rather than skips.
     */
    override fun invoke(composer: Composer, flags: Int) {
        IncidentCard(
            modifier,
            incidentName,
            description,
            location,
            details,
            severity,
            category,
            source,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
