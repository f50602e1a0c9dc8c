/*
 * Enum pairing each rating with a lowercase level string; parse turns such a string back into its
 * constant.
 */
package au.gov.sa.safecom.calmero.domain.model

enum class ValdeVelRating(val level: String) {
    NO_RATING(level = "no rating"),
    MODERATE(level = "moderate"),
    HIGH(level = "high"),
    EXTREME(level = "extreme"),
    CATASTROPHIC(level = "catastrophic"),
    ;

    companion object {
        /**
         * Exact, case-sensitive match: "high" gives HIGH, while "High", unknown text or null give
         * null.
         */
        fun parse(s: String?): ValdeVelRating? = entries.firstOrNull { it.level == s }
    }
}
