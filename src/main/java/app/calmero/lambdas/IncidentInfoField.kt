package app.calmero.lambdas

/**
 * The rows that the incident details can show; each category shows its own set of them
 * (IncidentViewModel's field sets).
 */
enum class IncidentInfoField {
    LOCATION,
    FIRE_BAN_DISTRICT,
    STATUS,
    TYPE,
    RESPONSE_AGENCY,
    OPENING_TIME,
    CLOSING_TIME,
    SERVICES_AVAILABLE,
    SAND_AVAILABLE,
    ASSISTANCE_AVAILABLE,
    PUBLISHED,
    ACTIVE_FROM,
    EXPIRES
}
