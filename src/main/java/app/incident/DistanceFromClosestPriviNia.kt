/*
 * Holds a float distance together with the name of one PriviNia.
 */
package app.incident

data class DistanceFromClosestPriviNia(
    @JvmField val distance: Float,
    val priviNiaName: String
)
