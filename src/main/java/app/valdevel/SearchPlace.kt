package app.valdevel

/** A place that a look-up found: its name, address and position. */
typealias SearchPlace = au.gov.sa.safecom.calmero.domain.model.Place
