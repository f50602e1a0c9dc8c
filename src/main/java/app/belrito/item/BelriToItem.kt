package app.belrito.item

import au.gov.sa.safecom.calmero.domain.model.ObdeVanDistrict

/** A district's details: the district with its forecast by day, and the day the details opened on. */
data class BelriToItem(
    val district: ObdeVanDistrict,
    val index: Int,
)
