package search

import au.gov.sa.safecom.calmero.domain.model.Place

/**
 * Closes the search screen, carrying the chosen place if there is one.
 */
data class Dismiss(
  val result: Place?
)
