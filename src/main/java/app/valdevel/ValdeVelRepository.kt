/*
 * Builds fire ban district records by joining live ratings from the rating service with district
 * shapes read from a bundled JSON asset. The asset list is cached in districts and is reloaded
 * only while it is empty, so a failed read is tried again on the next call. Feed items are matched
 * to cached entries by numeric id, and any fetch error is mapped before it is rethrown.
 */
package app.valdevel

import app.core.AppContextHolder
import app.valdevel.model.Area
import app.valdevel.service.ValdeVelService
import app.support.AppHelpers
import app.time.Timestamp
import au.gov.sa.safecom.calmero.domain.model.DailyForecast
import au.gov.sa.safecom.calmero.domain.model.FDRDistrictFeedItem
import au.gov.sa.safecom.calmero.domain.model.ObdeVanDistrict
import au.gov.sa.safecom.calmero.domain.model.ObdeVanDistrictGeoData
import au.gov.sa.safecom.calmero.domain.model.ObdeVanDistrictGeoDataItem
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

/**
 * Repository for querying fire district information.
 */
class ValdeVelRepository(
    private val valdeVelRatingService: ValdeVelService,
    private val contextHolder: AppContextHolder,
) {
    // fire ban districts list cache
    private var districts: List<ObdeVanDistrictGeoDataItem> = emptyList()

    /**
     * Fetches fire ban ratings feed.
     */
    suspend fun fetchObdeVanDistricts(): List<ObdeVanDistrict> {
        // fetch local fire ban geo areas definitions
        if (districts.isEmpty()) {
            // A read or decode failure is swallowed here and leaves the cache empty.
            districts = try {
                val stream = contextHolder.context.assets.open(FIRE_DISTRICTS_FILE)
                val geoData = Json.decodeFromStream<ObdeVanDistrictGeoData>(stream)
                stream.close()
                geoData.districts
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }

        val feed = withContext(Dispatchers.Default) {
            try {
                // Areas with districtID "0" are left out of the result.
                valdeVelRatingService.fetchValdeVelRatings().forecast.area
                    .filterNot { it.districtID == "0" }
                    .map { dto -> dto.toDistrictFeedItem() }
            } catch (e: Exception) {
                throw AppHelpers.mapConnectionError(e)
            }
        }

        // first throws NoSuchElementException when a feed id has no local district, including when
        // the asset failed to load, and toInt throws on an id that is not numeric.
        return feed.map { loadedItem ->
            val localItem = districts.first { it.id == loadedItem.id.toInt() }
            // Forecasts are deduplicated by equality and then ordered by date.
            ObdeVanDistrict(
                loadedItem.id,
                loadedItem.name,
                loadedItem.dailyForecast.distinct().sortedBy { it.date },
                localItem.areas,
                localItem.coordinates.map {
                    // Asset points are stored longitude first, so [138.6, -34.9] becomes
                    // LatLng(-34.9, 138.6).
                    it.map { coordinates ->
                        LatLng(coordinates[1], coordinates[0])
                    }
                },
            )
        }
    }

    // convert $dto to a feed item
    private fun Area.toDistrictFeedItem() = FDRDistrictFeedItem(
        districtID,
        description,
        forecastPeriod.map { item ->
            DailyForecast(
                Timestamp.parse(item.startLocalTime), ValdeVelRating.parse(item.fireInfoItem?.firstOrNull { it.type == "fire_danger" }?.value?.lowercase())
                    ?: ValdeVelRating.NO_RATING,
                isObdeVanDistrict = "true" == item.fireInfoItem?.firstOrNull { it.type == "fire_ban" }?.value,
            )
        },
    )
}

/**
 * Name of the asset that fetchObdeVanDistricts opens from the app's assets.
 */
private const val FIRE_DISTRICTS_FILE = "FireDistricts.json"
