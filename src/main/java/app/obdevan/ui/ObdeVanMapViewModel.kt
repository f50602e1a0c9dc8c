/*
 * Keeps the screen state in a MutableStateFlow that each method changes by copying the current
 * value. Selecting a district, clearing it and dismissing the banner each change only a few
 * fields. shiftForecastDay moves the day index within the first district's forecast, works out the
 * selected district's rating again for that day and rebuilds every district item for the matching
 * date.
 */
package app.obdevan.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.context.AppContextHolder
import app.obdevan.model.ObdeVanDistrictItem
import app.valdevel.PoleOfInaccessibility
import app.helpers.addStringValue
import app.location.monitor.DistrictRefresher
import app.location.monitor.LocationMonitor
import app.telemetry.TelemetryAdapter
import app.time.Timestamp
import app.util5.AppUtils
import au.gov.sa.safecom.calmero.domain.model.ObdeVanDistrict
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Map and list state for fire ban districts. uiState is rebuilt from obdeVanDistricts. While that
 * list is null, district lists are empty and ratings fall back to NO_RATING.
 */
internal class ObdeVanMapViewModel(
    val valdeVelRatingManager: DistrictRefresher,
    val locationManager: LocationMonitor,
    val analytics: TelemetryAdapter,
    appContextHolder: AppContextHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * This is read fresh on each call, so a change here only shows after the next shiftForecastDay
     * or buildDistrictItems.
     */
    var obdeVanDistricts: List<ObdeVanDistrict>? = null

    val uiState = MutableStateFlow(ObdeVanViewState())

    val events = MutableSharedFlow<UiEvent>()

    var isLowDataMode = false
    /**
     * isLocationReady can return true only after this is set to true and the location monitor also
     * reports location as enabled.
     */
    var locationPermitted = false

    init {
        isLowDataMode = appContextHolder.isLowDataMode()
        // This runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            observeViewModelState(savedStateHandle)
        }
    }

    fun isLocationReady(): Boolean {
        return locationPermitted && locationManager.isLocationEnabled()
    }

    /**
     * The item is stored as given, and its rating is not looked up again for the current day
     * index.
     */
    fun selectDistrict(obdeVanDistrictItem: ObdeVanDistrictItem) {
        with (uiState) {
            update {
                it.copy(
                    selectedDistrict = obdeVanDistrictItem,
                )
            }
        }
    }

    fun shiftForecastDay(goForward: Boolean) {

        val state = uiState.value
        val districtId = state.selectedDistrict?.id

        val currentIndex = state.selectedDayIndex
        // The day count comes from the first district only.
        val maxIndex = obdeVanDistricts?.let {
            it.firstOrNull()?.dailyForecast?.size
        } ?: 0

        // The index is clamped to the range from 0 to maxIndex - 1. For example, with 3 forecast
        // days, going forward from index 2 stays at 2, and going back from 0 stays at 0.
        val newIndex = if (goForward) minOf(currentIndex + 1, maxIndex - 1)
        else maxOf(currentIndex - 1, 0)

        // The date is taken by position from the first district, and buildDistrictItems then
        // matches every district to it by epoch day.
        val currentDate = obdeVanDistricts?.let { it.firstOrNull()?.dailyForecast?.getOrNull(newIndex)?.date }

        with (uiState) {
            // This is a manual compare-and-set loop: if uiState changes in the meantime, the whole
            // copy, item list included, is rebuilt from the new value and tried again.
            do {
                val oldValue = value
                // Unlike the item list, the selected district's rating comes from position
                // newIndex in its own forecast, not from a date match.
                val updatedItem = oldValue.selectedDistrict?.let {
                    it.copy(
                        valdeVelRating = obdeVanDistricts?.let {
                            // A district no longer in the list, or a day it lacks, has no rating.
                            it.firstOrNull { it.id == districtId }?.dailyForecast?.getOrNull(newIndex)?.valdeVelRating
                        } ?: ValdeVelRating.NO_RATING,
                        isObdeVanDistrict = obdeVanDistricts?.let {
                            it.firstOrNull { it.id == districtId }?.dailyForecast?.getOrNull(newIndex)?.isObdeVanDistrict
                        } ?: false
                    )
                }

                // For example, with maxIndex 3 and newIndex 1, both buttons are enabled, and with
                // newIndex 2 only the back button is.
                val isForwardEnabled = newIndex < (maxIndex - 1)
                val isPreviousEnabled = newIndex > 0

                // When no date is found, formattedDate and forecastDate become null and
                // districtItems is empty.
                val result = oldValue.copy(
                    districtItems = buildDistrictItems(currentDate),
                    formattedDate = currentDate?.let { AppUtils.formatDateShort(currentDate) },
                    forecastDate = currentDate?.let { AppUtils.formatRelativeDate(currentDate) },
                    selectedDistrict = updatedItem,
                    forwardButtonEnabled = isForwardEnabled,
                    backButtonEnabled = isPreviousEnabled,
                    selectedDayIndex = newIndex
                )
            } while (!compareAndSet(oldValue, result))
        }
    }

    /** ActionRefFunction kind 5: the message banner is closed. */
    fun dismissBanner() {
        uiState.update { it.copy(title = null, subtitle = null, bannerLink = null, bannerStyle = null) }
    }

    fun clearSelectedDistrict() {
        with (uiState) {
            update {
                it.copy(
                    selectedDistrict = null,
                )
            }
        }
        // The value is read after the update and tags the Preview analytics value as list or map
        // according to the current view.
        val viewTypeStringValue = if (uiState.value.isListView) AnalyticsEvent.FDR_LIST else AnalyticsEvent.FDR_MAP
        addStringValue(analytics, "Preview", viewTypeStringValue)
    }

    fun buildDistrictItems(selectedDate: Timestamp?): List<ObdeVanDistrictItem> {
        // An empty list also comes back when obdeVanDistricts is null.
        if (selectedDate == null) return emptyList()

        val items = obdeVanDistricts?.let { list ->
            list.map { district ->
                ObdeVanDistrictItem(
                    id = district.id,
                    name = district.name,
                    center = PoleOfInaccessibility.findPole(district.coordinates[0]),
                    polygon = district.coordinates,
                    valdeVelRating = district.dailyForecast.find {
                        // Matching by epoch day ignores the time of day, and a district with no
                        // forecast for that day gets NO_RATING and false.
                        it.date.toEpochDay() == selectedDate.toEpochDay()
                    }?.valdeVelRating ?: ValdeVelRating.NO_RATING,
                    areas = district.areas,
                    isObdeVanDistrict = district.dailyForecast.find {
                        it.date.toEpochDay() == selectedDate.toEpochDay()
                    }?.isObdeVanDistrict ?: false
                )
            }
        }

        return if (items != null) {
            // Items are ordered by name, and the order of the source list is not kept.
            items.sortedBy { it.name }
        } else emptyList()
    }

}
