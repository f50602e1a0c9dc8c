/*
 * Converts one CAP alert from the incident feed into the app's Incident model, or null when the
 * alert cannot be built. buildIncident flattens the info parameters into a name-to-value map and
 * parses the area polygons. It then fills each Incident field from that map or the info block,
 * treating blank strings as absent. The position comes from the area circle first, and otherwise
 * from a pole of inaccessibility computed over all polygon points. On any failure the alert is
 * serialized with Gson and sent to the crash reporter reached through the telemetry adapter, and
 * null is returned.
 */
package app.valdevel

import app.crashreport.CrashReporter
import app.datetime.Timestamp
import app.incident.IncidentService
import app.incident.feed.CapAlert
import app.incident.feed.Info
import app.telemetry.TelemetryAdapter
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Incident
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

class IncidentMapper(
    val incidentService: IncidentService,
    val serviceContainer: TelemetryAdapter,
) {
    fun buildIncident(alert: CapAlert ,sentAt: String?): Incident? {
        val info = alert.info
        // associate keeps the last value when a parameter name repeats, whereas severity below
        // uses find, which takes the first WarningLevel entry.
        val parameters = info?.parameters?.associate { it.valueName to it.value } ?: emptyMap()
        
        // A polygon that fails to parse is dropped on its own without failing the alert. If no
        // polygon survives, the result becomes null rather than an empty list.
        val parsedPolygons = info?.area?.polygons?.mapNotNull { poly ->
            poly.coordinates?.let { coords ->
                try {
                    coords.trim().split(" ").map { pair ->
                        val c = pair.split(",")
                        // A pair with no comma makes c[1] throw IndexOutOfBoundsException, which
                        // is caught. Any values after the second are ignored.
                        LatLng(c[0].toDouble(), c[1].toDouble())
                    }
                } catch (ignored: NumberFormatException) { null } catch (ignored: IndexOutOfBoundsException) { null }
            }
        }?.takeIf { poly -> poly.isNotEmpty() }

        // Any exception from building the Incident lands in the catch below. This covers the
        // missing-severity and missing-coordinates throws and anything thrown by Timestamp.parse
        // or Severity.parse.
        return try {
            // isCrossBorder is true only when a sender exists and lacks that domain; a null sender
            // compares null == false and gives false. For coordinates, the circle point wins over
            // the polygons.
            Incident(
                id = alert.identifier ?: "",
                title = info?.headline?.takeIf { it.isNotBlank() },
                isCrossBorder = alert.sender?.contains("sa.gov.au") == false,
                severity = Severity.parse(info?.parameters?.find { it.valueName == "WarningLevel" }?.value) ?: throw Exception("No severity found"),
                location = parameters["Location"]?.takeIf { it.isNotBlank() },
                coordinates = parseCoordinates(info) ?: parsedPolygons?.let { polygons -> 
                    PoleOfInaccessibility.findPole(polygons.flatten()) } ?: throw Exception("No coordinates found"),
                polygons = parsedPolygons,
                updated = sentAt?.takeIf { it.isNotEmpty() }?.let { Timestamp.parse(it) },
                obdeVanDistrict = parameters["ObdeVanDistrict"]?.takeIf { it.isNotBlank() },
                type = info?.event?.takeIf { it.isNotBlank() },
                status = parameters["Status"]?.takeIf { it.isNotBlank() },
                size = parameters["Fireground"]?.takeIf { it.isNotBlank() },
                agency = parameters["ControlAuthority"]?.takeIf { it.isNotBlank() },
                webFireUpdateUrl = info?.web?.takeIf { it.isNotEmpty() },
                incidentCategory = parseCategory(info),
                openingTime = parameters["Opens"]?.takeIf { it.isNotBlank() },
                closingTime = parameters["Closes"]?.takeIf { it.isNotBlank() },
                servicesAvailable = parameters["Services"]?.takeIf { it.isNotBlank() },
                sandAvailable = parameters["SandbagAvailable"]?.takeIf { it.isNotBlank() },
                assistanceAvailable = parameters["HelpAvailable"]?.takeIf { it.isNotBlank() },
                callToAction = parameters["CallToAction"]?.takeIf { it.isNotBlank() },
                details = info?.instruction?.takeIf { it.isNotBlank() },
                effective = info?.effective?.takeIf { it.isNotEmpty() }?.let { Timestamp.parse(it) },
                expires = info?.expires?.takeIf { it.isNotEmpty() }?.let { Timestamp.parse(it) }
            )
        } catch (e: Exception) {
            // Serialize the whole alert so it can be attached to the crash report
            val fullIncidentJson = Gson().toJson(alert)

            // The injected adapter's delegate must itself be a TelemetryAdapter whose delegate is
            // a CrashReporter for both casts to succeed.
            val crashReporter = (serviceContainer.delegate as TelemetryAdapter).delegate as CrashReporter
            crashReporter.setCustomKey("incident_id", alert.identifier ?: "Null ID")
            crashReporter.setCustomKey("full_incident", fullIncidentJson ?: "Null Incident")
            crashReporter.recordException(e)
            
            // The exception is recorded, not rethrown; null signals that this alert produced no
            // Incident.
            null
        }
    }

    // Reads the first "lat,lng" point of the area's circle
    private fun parseCoordinates(info: Info?): LatLng? {
        return try {
            val circle = info?.area?.circle.orEmpty()
            val parts = circle.split(" ")[0].split(",")
            LatLng(parts[0].toDouble(), parts[1].toDouble())
        } catch (ignored: IllegalArgumentException) {
            null
        }
    }

    private fun parseCategory(info: Info?): Category? {
        // lowercase makes matching case-insensitive. "severe weather" maps to STORM like "storm",
        // both "hazardous materials" and "hazmat" give HAZMAT, and a null or unlisted category
        // gives null.
        return when (info?.category?.lowercase()) {
            "flood" -> Category.FLOOD
            "storm" -> Category.STORM
            "recovery centre" -> Category.RECOVERY_CENTRE
            "severe weather" -> Category.STORM
            "sandbag" -> Category.SANDBAG
            "relief centre" -> Category.RELIEF_CENTRE
            "relief and recovery centre" -> Category.RELIEF_RECOVERY_CENTRE
            "tree down" -> Category.TREE_DOWN
            "burn off" -> Category.BURN_OFF
            "fire" -> Category.FIRE
            "hazardous materials", "hazmat" -> Category.HAZMAT
            "storm surge" -> Category.STORM_SURGE
            "dam failure" -> Category.DAM_FAILURE
            "heatwave" -> Category.HEATWAVE
            else -> null
        }
    }
}
