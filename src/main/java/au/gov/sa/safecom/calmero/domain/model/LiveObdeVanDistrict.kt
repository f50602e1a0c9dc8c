package au.gov.sa.safecom.calmero.domain.model

import datetime.Timestamp

/** Latest fire ban district info together with metadata, such as the loading state and
 * whether there is an unresolved exception.
 */
data class LiveObdeVanDistrict(
    val isLoading: Boolean,
    val latestObdeVanDistrictInfo: List<ObdeVanDistrict>? = null,
    val latestException: Exception? = null,
    val latestUpdateTime: Timestamp? = null
) {
}
