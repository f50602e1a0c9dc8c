package au.gov.sa.safecom.calmero.domain.model

/**
 *  enum class for the severity levels, each with its level text.
 */
enum class Severity(val level: String) {
    INCIDENT("Incident"),
    ADVICE("Advice"),
    WATCH("Watch and Act"),
    EMERGENCY("Emergency Warning"),
    UPDATE("Update"),
    PUBLIC_NOTICE("Public Notice");

    companion object {
        /**
         * Matches level text ignoring case; null or unrecognised input returns null.
         */
        fun parse(s: String?) =
            entries.firstOrNull { it.level.lowercase() == s?.lowercase() }
    }
}
