package app.valdevel

/** The place look-ups' name for the app's place. */
typealias SearchPlace = au.gov.sa.safecom.calmero.domain.model.Place
