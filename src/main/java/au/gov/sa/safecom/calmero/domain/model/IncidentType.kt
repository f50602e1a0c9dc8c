/*
 * Six incident categories, whose declaration order fixes each constant's ordinal and comparison
 * order.
 */
package au.gov.sa.safecom.calmero.domain.model

enum class IncidentType {
    FIRE,
    BURN_OFF,
    FLOOD,
    STORM,
    TREE_DOWN,
    HAZMAT
}
