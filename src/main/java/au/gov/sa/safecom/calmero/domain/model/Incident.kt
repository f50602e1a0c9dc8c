/*
 * Models one emergency incident for map display and supplies test fixtures for building one.
 * Incident holds display text, a single point, optional polygon outlines and timestamps, and
 * rankDisplayPriority maps its severity to a float used to order incidents when drawn. The mock
 * extension on the companion fills every field with a default, parses the effective and expires
 * strings through Timestamp.parse, and takes its outline from mockPolygon. Callers pass named
 * arguments to change only the fields a case depends on.
 */
package au.gov.sa.safecom.calmero.domain.model

import time.Timestamp
import com.google.android.gms.maps.model.LatLng

/**
 * As a data class, equality, hashCode and copy cover all the constructor properties below. Only
 * id, isCrossBorder, severity and coordinates are non-null. Each inner list of polygons is one
 * outline.
 */
data class Incident(
    val id: String,
    val title: String?,
    val isCrossBorder: Boolean,
    val severity: Severity,
    val location: String?,
    val coordinates: LatLng,
    val polygons: List<List<LatLng>>?,
    val updated: Timestamp?,
    val obdeVanDistrict: String?,
    val type: String?,
    val status: String?,
    val size: String?,
    val agency: String?,
    val openingTime: String?,
    val closingTime: String?,
    val servicesAvailable: String?,
    val sandAvailable: String?,
    val assistanceAvailable: String?,
    val webFireUpdateUrl: String?,
    val incidentCategory: Category?,
    val callToAction: String?,
    val details: String?,
    val effective: Timestamp?,
    val expires: Timestamp?
) {
    // Higher values are shown in front of lower ones.
    fun rankDisplayPriority(): Float {
        // The when has no else branch and is used as an expression, so each new Severity value
        // must get its own branch here or this will not compile. Ranks step by one from 1 to 6, so
        // for example a WATCH at 5.0 draws in front of an ADVICE at 4.0.
        return when (severity) {
            Severity.EMERGENCY -> 6.0f
            Severity.WATCH -> 5.0f
            Severity.ADVICE -> 4.0f
            Severity.UPDATE -> 3.0f
            Severity.PUBLIC_NOTICE -> 2.0f
            Severity.INCIDENT -> 1.0f
        }
    }

    /**
     * Declared empty so that extension functions such as mock can be called as Incident.mock().
     */
    companion object
}

/**
 * Builds an Incident from defaults, so a caller overrides only the fields it needs. Status and
 * details accept null. Size defaults to an empty string.
 */
fun Incident.Companion.mock(
    id: String = "15838072024-04-30T14:26:00+09:30",
    title: String = "HARROGATE : Grass Fire",
    isCrossBorder: Boolean = false,
    severity: Severity = Severity.INCIDENT,
    location: String = "HARROGATE ROAD, HARROGATE",
    coordinates: LatLng = LatLng(-34.9362031095176, 139.011120198471),
    polygons: List<List<LatLng>> = listOf(mockPolygon()),
    updated: Timestamp = Timestamp.parse("2024-04-30T14:26+09:30"),
    obdeVanDistrict: String = "MOUNT LOFTY RANGES",
    type: String = "Grass Fire",
    status: String? = "GOING",
    size: String = "",
    agency: String = "South Australian Country Fire Service",
    webFireUpdateUrl: String = "https://www.cfs.sa.gov.au/incidents",
    incidentCategory: Category = Category.FIRE,
    openingTime: String = "10:00",
    closingTime: String = "18:00",
    servicesAvailable: String = "Emergency Accommodation",
    sandAvailable: String = "Yes",
    assistanceAvailable: String = "Yes",
    callToAction: String = "Leave immediately",
    details: String? = "A fire has started There is no immediate danger. Stay up to date in case the situation changes",
    effective: String = "2024-04-30T14:26+09:30",
    expires: String = "2024-04-30T14:26+09:30"
): Incident {

    // Effective and expires arrive as text and are parsed here, so callers override them with
    // strings, while updated must already be a Timestamp.
    val effectiveTime = Timestamp.parse(effective)
    val expiresTime = Timestamp.parse(expires)


    // Most mock parameters are non-null types, so a mock always fills title, location, type and
    // the other text fields. To test a null value in one of those fields, copy the result or call
    // the constructor directly. The default polygons list holds exactly one outline.
    return Incident(
        id = id,
        title = title,
        isCrossBorder = isCrossBorder,
        severity = severity,
        location = location,
        coordinates = coordinates,
        polygons = polygons,
        updated = updated,
        obdeVanDistrict = obdeVanDistrict,
        type = type,
        status = status,
        size = size,
        agency = agency,
        openingTime = openingTime,
        closingTime = closingTime,
        servicesAvailable = servicesAvailable,
        sandAvailable = sandAvailable,
        assistanceAvailable = assistanceAvailable,
        webFireUpdateUrl = webFireUpdateUrl,
        incidentCategory = incidentCategory,
        callToAction = callToAction,
        details = details,
        effective = effectiveTime,
        expires = expiresTime
    )
}

/**
 * Returns a single outline whose first and last points are identical, so the ring closes on
 * itself. A caller that draws it as a polygon therefore gets the same shape whether or not the
 * renderer closes rings itself.
 */
fun mockPolygon(): List<LatLng> {
    return listOf(
        LatLng(-35.163583899962816, 138.4696676293865),
        LatLng(-35.152674570623226, 138.48434566563571),
        LatLng(-35.09919771416728, 138.53638597597427),
        LatLng(-35.100289429528935, 138.58442318551727),
        LatLng(-35.11448039878352, 138.59376375403963),
        LatLng(-35.14721935734653, 138.61111052415293),
        LatLng(-35.173401045412696, 138.6044386894933),
        LatLng(-35.2017550293225, 138.63246039506026),
        LatLng(-35.16249303286599, 138.67516013687646),
        LatLng(-35.10247281639474, 138.62045109267524),
        LatLng(-35.05114776792981, 138.69784437471668),
        LatLng(-35.050055394894954, 138.76589708823565),
        LatLng(-34.947307122702234, 138.80325936232498),
        LatLng(-34.96480529989556, 138.83928726948307),
        LatLng(-35.11448039878352, 138.81393429777864),
        LatLng(-35.12539484745419, 138.94069915629592),
        LatLng(-34.910111094657296, 138.9593802933406),
        LatLng(-34.900262264842745, 138.9140118176602),
        LatLng(-34.84004931196808, 138.89933378141103),
        LatLng(-34.86632947752189, 138.71118804403454),
        LatLng(-34.795134614665585, 138.67916323767196),
        LatLng(-34.732651560201916, 138.68983817312562),
        LatLng(-34.71510395785941, 139.1195043251501),
        LatLng(-34.659146125221035, 139.13151362753666),
        LatLng(-34.68109488125443, 138.72853481414631),
        LatLng(-34.64487631555495, 138.66982266914965),
        LatLng(-34.68548393454922, 138.6257885604021),
        LatLng(-34.68877557183011, 138.55506711301894),
        LatLng(-34.753484499769556, 138.59109502017697),
        LatLng(-34.768831724748665, 138.57641698392774),
        LatLng(-34.795134614665585, 138.465664528591),
        LatLng(-34.830192085917815, 138.45232085927472),
        LatLng(-34.85757035506515, 138.49235186722672),
        LatLng(-34.8608551353002, 138.4790081979089),
        LatLng(-34.88056106182959, 138.45498959313738),
        LatLng(-34.906828282636994, 138.47633946404625),
        LatLng(-34.96043110583291, 138.4803425648402),
        LatLng(-35.00088348977216, 138.52037357279374),
        LatLng(-35.07408422630615, 138.50702990347588),
        LatLng(-35.094830706527794, 138.49635496802227),
        LatLng(-35.14831042925971, 138.465664528591),
        LatLng(-35.163583899962816, 138.4696676293865)
    )
}
