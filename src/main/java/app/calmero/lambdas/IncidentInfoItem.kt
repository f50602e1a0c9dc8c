/*
 * Pairs an info field with its optional display text.
 */
package app.calmero.lambdas

data class IncidentInfoItem(
    val title: IncidentInfoField,
    val body: String?
)
