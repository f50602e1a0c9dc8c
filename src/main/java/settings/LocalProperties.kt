package settings

/** The zone preview's name for what the older versions keep on the device. */
typealias LocalProperties = au.gov.sa.safecom.calmero.properties.LocalProperties
