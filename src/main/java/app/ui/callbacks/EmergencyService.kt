package app.ui.callbacks

/**
 * The entries of the important contacts, each with the number it dials as shown; the radio entry
 * has no number and offers the emergency radio stations instead.
 */
enum class EmergencyService(val phoneNumber: String?) {
    EMERGENCY("000"),
    SES("132 500"),
    POLICE_ASSISTANCE("131 444"),
    BUSHFIRE_INFORMATION("1800 362 361"),
    POWER_OUTAGES("131 366"),
    HOTLINE("1800 427 532"),
    RADIO(null),
}

/** The important contacts' view model under the name that its screen's callbacks use. */
typealias EmergencyServicesViewModel = ContactSyncManager

/** The radio entry's command. */
typealias ListenToRadio = ContactsRequest
