/*
 * Pairs one list entry's text with its span values, compared by value.
 */
package app.ui.alert

data class UnOrderedListItem(
    val text: String,
    val spanValues: List<String>
)
