/*
 * Extends DailyForecast's companion with a factory whose parameters all have defaults.
 */
@file:JvmName("FDRDistrictFeedItemKt")

package au.gov.sa.safecom.calmero.domain.model

import datetime.Timestamp

/**
 * Default arguments are evaluated on each call, so every call parses the default timestamp again.
 */
fun DailyForecast.Companion.mock(
	date: Timestamp = Timestamp.parse("2024-03-04T00:00:00+10:30"),
	valdeVelRating: ValdeVelRating = ValdeVelRating.MODERATE,
	isObdeVanDistrict: Boolean = false
) = DailyForecast(
	date = date,
	valdeVelRating = valdeVelRating,
	isObdeVanDistrict = isObdeVanDistrict
)
