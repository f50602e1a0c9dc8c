/*
 * Two pieces of a map marker chip: a composable that passes its colors, text and description
 * straight to MapMarkerUi.MarkerChip, and a semantics function that marks the chip as a button and
 * builds its spoken description. The semantics function reads its four strings from shared
 * references each time it runs, so the description reflects their values at that moment.
 */
package app.map.marker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.map.marker.MapMarkerUi
import kotlin.jvm.internal.Ref

@Composable
private fun ChipContentLambda(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    chipContentDescription: String,
    chipText: String,
    chipBorderColor: Color
) {
    MapMarkerUi.MarkerChip(modifier, containerColor, contentColor, chipContentDescription, chipText, chipBorderColor)
}

/**
 * Each string is held in a reference whose element can be reassigned after this object is built.
 */
private class ChipSemanticsLambda(
    private val chipText: Ref.ObjectRef<String>,
    private val descriptionText: Ref.ObjectRef<String>,
    private val infoTextDescription: Ref.ObjectRef<String>,
    private val chipContentDescription: Ref.ObjectRef<String>
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
        // For example chip "Fire", blank description, info "2 km" and content "open" give "Fire, 2
        // km, open".
        val description = descriptionText.element
        // Joins chip text, description, info text and content description in that order. A blank
        // description is left out of the join.
        semantics.contentDescription = chipText.element + ", " +
            (if (description.isBlank()) "" else description + ", ") +
            infoTextDescription.element + ", " + chipContentDescription.element
    }
}
