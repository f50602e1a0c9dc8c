/*
 * Enumerates the incident and facility kinds as a fixed set of constants.
 */
package au.gov.sa.safecom.calmero.domain.model

enum class Category {
	FIRE,
	FLOOD,
	STORM,
	STORM_SURGE,
	DAM_FAILURE,
	HAZMAT,
	HEATWAVE,
	SANDBAG,
	TREE_DOWN,
	RECOVERY_CENTRE,
	RELIEF_CENTRE,
	RELIEF_RECOVERY_CENTRE,
	BURN_OFF
}
