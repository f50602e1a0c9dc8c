/*
 * Builds semantics blocks for accessibility: each private function takes a string and returns a
 * lambda that, when run on a SemanticsPropertyReceiver, sets the content description from it. Most
 * pass the string as given; one strips asterisks and one also marks the node as a button. The
 * string is captured when the function is called and only written when the returned block runs.
 */
package app.ui.screen

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * The block sets only contentDescription and leaves every other semantics property as it is.
 */
private fun currentDaySemantics(currentDayContentDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = currentDayContentDescription
}

// Asterisks are dropped so they are not read out.
private fun obdeVanTextSemantics(obdeVanText: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = obdeVanText.replace("*", "")
}

/**
 * Its body matches titleClearedSemantics line for line; the two differ only in which semantics
 * modifier they are used with.
 */
private fun titleSemantics(titleContentDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = titleContentDescription
}

/**
 * The description is passed through unchanged.
 */
private fun districtSemantics(districtContentDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = districtContentDescription
}

/**
 * The status text is passed through unchanged.
 */
private fun totalBanStatusSemantics(totalBanStatusDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = totalBanStatusDescription
}

// Used with clearAndSetSemantics.
private fun titleClearedSemantics(titleContentDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = titleContentDescription
}

/**
 * Sets only the description, with no role, unlike incidentSemantics.
 */
private fun sortBySemantics(sortByContentDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = sortByContentDescription
}

// Used with clearAndSetSemantics.
private fun incidentSemantics(incidentContentDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = incidentContentDescription
    role = Role.Button
}

/**
 * Text is passed through unchanged, unlike obdeVanTextSemantics, which strips asterisks before
 * they are read out.
 */
private fun descriptiveTextSemantics(descriptiveText: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = descriptiveText
}

// Used with clearAndSetSemantics.
private fun priviNiaBadgeSemantics(priviNiaBadgeContentDescription: String): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = priviNiaBadgeContentDescription
}
