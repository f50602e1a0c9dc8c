/*
 * Keeps the fire danger uiState in step with the rating feed and opens a district named by a
 * notification. For each feed update it rebuilds the state in a compare-and-set loop, then checks
 * the saved arguments. Once the data is at least as new as the notification time, the named
 * district is selected, shown on the map and moved a day ahead if asked, and the arguments are
 * removed. While the data is older, it refreshes and keeps the arguments.
 */
package app.obdevan.ui

import analytics.AnalyticsSource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.util5.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.logEvent

/**
 * Rebuilds uiState from each fire-danger feed update, keeping the chosen day where the new forecast
 * still has it, and opens the district that a notification named (district_id, notification_time,
 * notification_is_tomorrow in the saved state) once the data is as new as the notification.
 */
internal suspend fun ObdeVanMapViewModel.observeViewModelState(savedStateHandle: SavedStateHandle) {
    valdeVelRatingManager.updateChannel.collect { ui ->
        do {
            // The loop rereads and retries when another writer changed uiState between the read
            // and compareAndSet, so that writer's change is not overwritten.
            val old = uiState.value
            val districts = ui.latestObdeVanDistrictInfo
            val maxIndex = districts?.firstOrNull()?.dailyForecast?.size ?: 0
            // Days come from the first district's forecast, and a chosen day past the end resets
            // to the first. With 3 days maxIndex is 3, so index 3 becomes 0 while index 2 is kept
            // and its forward button is off.
            val index = if (old.selectedDayIndex > maxIndex - 1) 0 else old.selectedDayIndex
            val selectedDate = districts?.firstOrNull()?.dailyForecast?.getOrNull(index)?.date
            // On a feed error the list is emptied and the stored districts are left as they were.
            val districtItems = if (ui.latestException != null) {
                emptyList()
            } else {
                obdeVanDistricts = districts
                buildDistrictItems(selectedDate)
            }
            val newState = old.copy(
                districtItems = districtItems,
                exception = ui.latestException,
                isLowDataMode = isLowDataMode,
                updateTime = (ui.latestUpdateTime ?: time.Timestamp.now()).millis(),
                selectedDayIndex = index,
                formattedDate = selectedDate?.let { AppUtils.formatDateShort(it) },
                forecastDate = selectedDate?.let { AppUtils.formatRelativeDate(it) },
                forwardButtonEnabled = index < maxIndex - 1,
                backButtonEnabled = index > 0,
            )
        } while (!uiState.compareAndSet(old, newState))

        val districtId = savedStateHandle.get<String>("district_id")
        val notificationTime = savedStateHandle.get<Long>("notification_time")
        val isTomorrow = savedStateHandle.get<Boolean>("notification_is_tomorrow") ?: false
        // A missing notification time, data that is new enough, or a feed still loading each lead
        // to the lookup. A null or unknown district_id finds nothing and leaves the arguments for
        // the next update.
        if (notificationTime == null || uiState.value.updateTime >= notificationTime || ui.isLoading) {
            val targetCard = uiState.value.districtItems.find { it.id == districtId }
            if (targetCard != null) {
                savedStateHandle.remove<Any>("district_id")
                savedStateHandle.remove<Any>("notification_time")
                savedStateHandle.remove<Any>("notification_is_tomorrow")
                selectDistrict(targetCard)
                // The camera move is emitted on the main dispatcher, after the district is
                // selected.
                viewModelScope.launch(Dispatchers.Main) { events.emit(GoToLocation(targetCard.polygon)) }
                if (isTomorrow) {
                    shiftForecastDay(true)
                }
            }
        } else {
            // The data is older than the notification: refresh, keeping the arguments for the next update.
            viewModelScope.launch { ReleaseResourcesAction(this@observeViewModelState).invoke(this) }
            logEvent(analytics, "Refresh", if (uiState.value.isLowDataMode) AnalyticsSource.FDR_LIST else AnalyticsSource.FDR_MAP)
        }
    }
}
