/*
 * Keeps the incident details state in step with the incident manager's live feed for a single
 * incident. Each emission is searched for the incident whose id matches the key. On a match,
 * selectedIncidentId is set first, then uiState is rebuilt in one update: a display name, a
 * category and severity title, and info rows filtered by the incident's kind. After the update, a
 * fetch for that incident runs when device location is enabled. Emissions with no matching
 * incident, or a null list, leave the state as it was.
 */
package app.calmero.lambdas

import app.calmero.navigation.IncidentKey

import app.util5.categoryLabelRes
import app.util5.formatFullDate
import app.util5.severityLabelRes

import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Suspends for as long as the collection runs, so the caller must launch it in a scope that
 * outlives the screen; it returns only when the flow completes or the caller is cancelled.
 */
suspend fun IncidentDetailsViewModel.IncidentLoadCoroutine(
    incidentKey: IncidentKey
) {
    // collectLatest cancels the block still running for an older emission when a newer one
    // arrives, so only the most recent incident list ends up in the state.
    incidentManager.updateChannel.collectLatest { liveIncidents ->
        liveIncidents.latestIncidents?.find { it.id == incidentKey.id }?.let { incident ->
            val loading = liveIncidents.isLoading
            // This is assigned before uiState.update because showWebLink and showMoreButton both
            // read it inside the copy; an empty or null URL hides both.
            selectedIncidentId = incident.webFireUpdateUrl
            uiState.update { currentState ->
                currentState.copy(
                    isLoading = loading,
                    incidentName = run {
                        // The category label is the fallback name and the prefix of
                        // labelledLocation; for example, label L with location "Adelaide" gives
                        // "L: Adelaide".
                        val default =
                            settingsRepository.context.getString(categoryLabelRes(incident.incidentCategory))
                        // "<category>: <location>" when both are known
                        val labelledLocation =
                            if (incident.incidentCategory != null && incident.location != null) {
                                "$default: ${incident.location}"
                            } else {
                                null
                            }
                        // UPDATE incidents and SANDBAG incidents prefer their own title; every
                        // other incident prefers the labelled location.
                        if (incident.severity != Severity.UPDATE && incident.incidentCategory != Category.SANDBAG) {
                            if (listOf(
                                    Category.RECOVERY_CENTRE,
                                    Category.RELIEF_CENTRE
                                ).contains(incident.incidentCategory)
                            ) {
                                // Recovery and relief centres never use the title; without both a
                                // category and a location they fall back to the bare category
                                // label.
                                labelledLocation ?: default
                            } else {
                                // A blank title is skipped here, so "   " falls through to the
                                // category label.
                                labelledLocation ?: incident.title?.takeIf { it.isNotBlank() } ?: default
                            }
                        } else {
                            // Only a null title falls through here; a blank title is kept as the
                            // name.
                            incident.title ?: labelledLocation ?: default
                        }
                    },
                    locationOnMap = incident.coordinates,
                    warningLevel = incident.severity.level,
                    severity = incident.severity,
                    showWebLink = !selectedIncidentId.isNullOrEmpty(),
                    polygon = incident.polygons,
                    category = incident.incidentCategory,
                    eventType = incident.type,
                    details = incident.details,
                    incidentInfoItems = listOfNotNull(
                        IncidentInfoItem(
                            IncidentInfoField.LOCATION,
                            incident.location
                        ),
                        IncidentInfoItem(
                            IncidentInfoField.FIRE_BAN_DISTRICT,
                            incident.obdeVanDistrict
                        ),
                        if (incident.status != null) {
                            // STATUS is the only row dropped entirely when its value is null,
                            // which is what listOfNotNull removes; the other rows stay with null
                            // bodies.
                            IncidentInfoItem(
                                IncidentInfoField.STATUS,
                                incident.status
                            )
                        } else {
                            null
                        },
                        IncidentInfoItem(IncidentInfoField.TYPE, incident.type),
                        IncidentInfoItem(
                            IncidentInfoField.RESPONSE_AGENCY,
                            incident.agency
                        ),
                        IncidentInfoItem(
                            IncidentInfoField.OPENING_TIME,
                            incident.openingTime?.replace(
                                ",",
                                "\n"
                            )
                        ),
                        IncidentInfoItem(
                            IncidentInfoField.CLOSING_TIME,
                            incident.closingTime?.replace(
                                ",",
                                "\n"
                            )
                        ),
                        IncidentInfoItem(
                            IncidentInfoField.SERVICES_AVAILABLE,
                            incident.servicesAvailable?.replace(
                                ",",
                                "\n"
                            )
                        ),
                        IncidentInfoItem(
                            IncidentInfoField.SAND_AVAILABLE,
                            incident.sandAvailable
                        ),
                        IncidentInfoItem(
                            IncidentInfoField.ASSISTANCE_AVAILABLE,
                            incident.assistanceAvailable
                        ),
                        IncidentInfoItem(
                            IncidentInfoField.PUBLISHED,
                            incident.updated?.let { formatFullDate(date = it) }),
                        IncidentInfoItem(
                            IncidentInfoField.ACTIVE_FROM,
                            incident.effective?.let { formatFullDate(date = it) }),
                        IncidentInfoItem(
                            IncidentInfoField.EXPIRES,
                            incident.expires?.let { formatFullDate(date = it) })).let { it2 ->
                        // Only the fields relevant to the incident's kind are shown
                        when {
                            // Severity is tested first, so an UPDATE incident uses obdeVanFields
                            // whatever its category, including centres and storms.
                            incident.severity == Severity.UPDATE -> {
                                it2.filter { item ->
                                    obdeVanFields.contains(
                                        item.title
                                    )
                                }
                            }

                            // This list also matches RELIEF_RECOVERY_CENTRE, which the naming rule
                            // above does not treat as a centre.
                            listOf(
                                Category.RECOVERY_CENTRE,
                                Category.RELIEF_CENTRE,
                                Category.RELIEF_RECOVERY_CENTRE
                            ).contains(incident.incidentCategory) -> {
                                it2.filter { item ->
                                    servicesFields.contains(
                                        item.title
                                    )
                                }
                            }

                            // Cross-border incidents get typeFields unless an earlier branch,
                            // UPDATE severity or a centre category, has already matched.
                            listOf(
                                Category.STORM, Category.STORM_SURGE,
                                Category.DAM_FAILURE, Category.FLOOD, Category.TREE_DOWN
                            ).contains(incident.incidentCategory)
                                    || incident.isCrossBorder -> {
                                it2.filter { item ->
                                    typeFields.contains(
                                        item.title
                                    )
                                }
                            }

                            // Heatwaves keep only the rows in expiryFields.
                            incident.incidentCategory == Category.HEATWAVE -> {
                                it2.filter { item ->
                                    expiryFields.contains(
                                        item.title
                                    )
                                }
                            }

                            // FIRE uses the same obdeVanFields set as UPDATE severity.
                            incident.incidentCategory == Category.FIRE -> {
                                it2.filter { item ->
                                    obdeVanFields.contains(
                                        item.title
                                    )
                                }
                            }

                            // BURN_OFF shares obdeVanFields with FIRE and UPDATE.
                            incident.incidentCategory == Category.BURN_OFF -> {
                                it2.filter { item ->
                                    obdeVanFields.contains(
                                        item.title
                                    )
                                }
                            }

                            // SANDBAG keeps the rows in activeFieldsOne.
                            incident.incidentCategory == Category.SANDBAG -> {
                                it2.filter { item ->
                                    activeFieldsOne.contains(
                                        item.title
                                    )
                                }
                            }

                            // HAZMAT keeps the rows in statusFields; any category not listed falls
                            // to else and keeps every row.
                            incident.incidentCategory == Category.HAZMAT -> {
                                it2.filter { item ->
                                    statusFields.contains(
                                        item.title
                                    )
                                }
                            }

                            else -> it2
                        }
                    }.map { it2 ->
                        IncidentInfoItem(
                            it2.title,
                            if (it2.body?.isNotEmpty() == true) {
                                // Empty bodies become null so that "" and a missing value are
                                // treated the same; a whitespace-only body is not empty and is
                                // kept.
                                it2.body
                            } else {
                                null
                            }
                        )
                    },
                    title = run {
                        // The title is "<category> <severity>", with both parts resolved through
                        // the app context.
                        val severityLabel = when (incident.severity) {
                            // These three severities share one fixed string resource instead of
                            // their per-severity labels.
                            Severity.EMERGENCY, Severity.WATCH, Severity.ADVICE ->
                                settingsRepository.context.getString(2131689778)

                            else -> settingsRepository.context.getString(severityLabelRes(incident.severity))
                        }
                        // With no category this is empty, so the title becomes " <severity>" with
                        // a leading space.
                        val categoryLabel = incident.incidentCategory?.let {
                            settingsRepository.context.getString(
                                categoryLabelRes(it)
                            )
                        }.orEmpty()
                        "$categoryLabel $severityLabel"
                    },
                    callToAction = incident.callToAction,
                    showMoreButton = !(selectedIncidentId.isNullOrEmpty()),
                    headline = incident.title
                )
            }
            // The fetch runs in this collector, so a new emission cancels it before another
            // fetch starts.
            if (locationManager.isLocationEnabled()) {
                // The fetch object is built with the view model and the matched incident and
                // invoked at once; it is skipped entirely when location services are off.
                IncidentFetchLambda(
                    this@IncidentLoadCoroutine, incident
                )()
            }
        }
    }
}
