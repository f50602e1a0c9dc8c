/*
 * Acts as one FlowCollector whose kind is fixed at construction and picks one of nine handlers for
 * every emitted value. Target and extra are untyped, and each branch casts them to what it needs,
 * so a wrong pairing fails with ClassCastException at the first emission. Kinds 2, 3, 5 and 6
 * transform the value and emit the result to target as a downstream collector. Other branches
 * update state holders or launch coroutines, either in a scope passed as extra or in the view
 * model's scope. Kind 0 moves an offset animation, kind 1 keeps a list of active actions and
 * starts a transition when its top changes, and kind 7 rebuilds the district screen state and acts
 * on a pending notification stored in a SavedStateHandle.
 */
package app.galratra

import analytics.AnalyticsSource
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.gov.sa.safecom.calmero.domain.model.LiveObdeVanDistrict
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import dates.formatDateShort
import dates.formatRelativeDate
import obdevan.ObdeVanViewModel
import obdevan.RefreshTask
import obdevan.ShowDistrictTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import settings.PreferenceKeys
import settings.StoredPreference
import tracking.logEvent
import rennezo.NoRenneZo
import rennezo.PriviNiaItem
import rennezo.RenneZoLoaded
import rennezo.RenneZoViewModel

class ObdeVanCollector(
    private val kind: Int,
    private val target: Any,
    private val extra: Any?
) : FlowCollector<Any?> {
    /**
     * Runs in the emitting coroutine, so any suspension inside a branch, such as snapTo or a
     * downstream emit, holds back the next upstream value until it returns.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val position = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                val saved = animatable.value
                // Animation runs only when both offsets are specified and the y values differ.
                // Saved (10, 20) and new (10, 40) animate. New (30, 20) keeps y, so it snaps even
                // though x changed.
                if (saved.isSpecified && position.isSpecified && saved.y != position.y) {
                    // The animation is launched in the scope passed as extra, so emit returns
                    // without waiting for the animation to finish.
                    val saver = OffsetSaveCoroutine(animatable, position)
                    (extra as CoroutineScope).launch { saver.invokeSuspend() }
                } else {
                    // snapTo also stops any animation still running from an earlier launch.
                    animatable.snapTo(position)
                }
            }
            1 -> {
                val action = value as A.k_2
                val isSubAction = action is A.o_2

                val vm = target as D5.b_2
                val scope = extra as CoroutineScope

                // These three action types go straight to the view model and never touch the
                // action list below.
                if (isSubAction) {
                    vm.t0(action as A.o_2, scope)
                } else if (action is A.p) {
                    vm.H0(action.a)
                } else if (action is A.n_2) {
                    vm.H0(action.a)
                } else {
                    val player = vm.p_2 as C.w_2
                    val isForwardAction = action is A.h_2
                    // player.d is used as a list ordered by arrival, and its last entry counts as
                    // the top.
                    val actions = player.d as ArrayList<A.k_2>
                    // Removal types drop the first entry equal to their wrapped action.a; if there
                    // is no such entry, the list stays as it was. Types outside these pairs return
                    // at once, and nothing is launched.
                    when {
                        isForwardAction -> actions.add(action)
                        action is A.i_2 -> actions.remove(action.a)
                        action is A.d_2 -> actions.add(action)
                        action is A.e_2 -> actions.remove(action.a)
                        action is A.b_2 -> actions.add(action)
                        action is A.c_2 -> actions.remove(action.a)
                        action is A.a_2 -> actions.remove(action.a)
                        else -> return
                    }
                    // A transition starts only when the top differs from player.e, the top
                    // recorded last time. Removing an entry below the top leaves the top
                    // unchanged, so nothing is launched.
                    val newTopAction = actions.lastOrNull()
                    if (player.e as A.k_2? != newTopAction) {
                        if (newTopAction != null) {
                            // The target alpha follows the incoming interaction, the spec the new top one
                            val fromValue = if (isForwardAction)
                                (player.b.value as Q.h_2).c
                            else if (action is A.d_2)
                                (player.b.value as Q.h_2).b
                            else if (action is A.b_2)
                                (player.b.value as Q.h_2).a
                            else
                                0f
                            // A.d_2 and A.b_2 tops get the same v.C0_2 spec, and every other top
                            // uses Q.t_2.a.
                            val toSpec = if (newTopAction is A.h_2) Q.t_2.a
                                else if (newTopAction is A.d_2) v.C0_2(45, v.B_2.c, 2)
                                else if (newTopAction is A.b_2) v.C0_2(45, v.B_2.c, 2)
                                else Q.t_2.a
                            // The transition runs in the scope passed as extra, and emit does not
                            // wait for it.
                            scope.launch(block = Q.x_2(player, fromValue, toSpec, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // When the list has emptied, the exit spec comes from the top recorded
                            // before this action, not from the action just removed.
                            val currentAction = player.e as A.k_2?
                            val exitFromSpec = if (currentAction is A.h_2) Q.t_2.a
                                else if (currentAction is A.d_2) Q.t_2.a
                                else if (currentAction is A.b_2) v.C0_2(150, v.B_2.c, 2)
                                else Q.t_2.a
                            scope.launch(block = Q.y_2(player, exitFromSpec, null) as suspend CoroutineScope.() -> Unit)
                        }
                        // Recorded after the launch so the next emission compares against this
                        // top; when the list is empty, it becomes null.
                        player.e = newTopAction
                    }
                }
            }
            2 -> {
                var action = value as A.k_2
                val autoCancel = extra as R.s0_2
                // An A.o_2 is rebuilt from action.a + autoCancel.a, and the original is kept as a
                // key in autoCancel.b. A later A.n_2 or A.p carrying that original can then be
                // swapped for the rebuilt one.
                if (action is A.o_2) {
                    val o = A.o_2(action.a + autoCancel.a)
                    autoCancel.b[action] = o
                    action = o
                } else if (action is A.n_2) {
                    // The mapping is removed on use, so a second A.n_2 or A.p for the same
                    // original is forwarded unchanged. The same happens when no mapping exists.
                    val o = autoCancel.b.remove(action.a) as A.o_2?
                    if (o != null) action = A.n_2(o)
                } else if (action is A.p) {
                    val o = autoCancel.b.remove(action.a) as A.o_2?
                    if (o != null) action = A.p(o)
                }
                (target as FlowCollector<Any?>).emit(action)
            }
            3 -> {
                val result = value as D1.b_2
                // A null from result.a gives a StoredPreference holding null, while a non-String
                // value throws ClassCastException.
                val t = StoredPreference(result.a(PreferenceKeys.VALUE) as String?)
                (target as FlowCollector<Any?>).emit(t)
            }
            4 -> {
                val event = value as c.b_2
                (target as MutableState<Boolean>).value = true
                // The state flag is already true by the time event.c_3 reaches h.g.
                val c = event.c_3
                val h = extra as T.k0_2
                h.g(c)
            }
            5 -> {
                val zones = value as List<PriviNia>
                val registry = extra as RenneZoViewModel

                // The radius is truncated, not rounded, before it becomes text: 2.9 gives "2".
                val monitors = zones.map { zone ->
                    PriviNiaItem(
                        id = zone.id,
                        geoPoint = zone.center,
                        title = zone.nickName,
                        address = zone.address,
                        locationRadiusKm = zone.radiusKm.toInt().toString()
                    )
                }

                // Unit is emitted downstream only after the state has been replaced.
                val uiState = registry.uiState
                // The loop ignores the current value and retries until its compare-and-set wins.
                // An empty list stores NoRenneZo. The flag on RenneZoLoaded is true from ten items
                // upward: 10 items give true, 9 give false.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current, if (monitors.isEmpty()) NoRenneZo else RenneZoLoaded(monitors, monitors.size > 9)))

                (target as FlowCollector<Any?>).emit(Unit)
            }
            6 -> {
                val trackedDeviceIds = value as Set<String>
                val districtNames = extra as Array<String>
                // Each district name is tested against each tracked id fragment through Q8.i_2.l0
                // with true as the third argument. The set keeps a name once even when several
                // fragments match it.
                val districtNamesSet = buildSet {
                    districtNames.forEach { it ->
                        trackedDeviceIds.forEach { idFragment ->
                            if (Q8.i_2.l0(it, idFragment, true)) {
                                add(it)
                            }
                        }
                    }
                }
                // An empty result emits nothing, so downstream never receives an empty set.
                val organizedIds: Set<String>? = districtNamesSet.ifEmpty { null }
                organizedIds?.let { (target as FlowCollector<Any?>).emit(it) }
            }
            7 -> {
                val ui = (value as LiveObdeVanDistrict)
                val owner = target as ObdeVanViewModel
                val uiState = owner.uiState
                do {
                    val old = uiState.value
                    // maxIndex is the forecast length of the first district only. It is 0 when
                    // there is no district info or no forecast.
                    val maxIndex = ui.latestObdeVanDistrictInfo?.firstOrNull()?.dailyForecast?.size ?: 0
                    // An out-of-range index resets to 0, not to the last day. With 7 days, index 8
                    // becomes 0 and index 3 stays. With no days, any index becomes 0.
                    val requestedIndex = if (old.selectedDayIndex > maxIndex - 1)
                        0
                    else
                        old.selectedDayIndex
                    val selectedDailyForecastAny = ui.latestObdeVanDistrictInfo?.firstOrNull()
                        ?.dailyForecast?.getOrNull(requestedIndex)
                    val selectedDate = selectedDailyForecastAny?.date
                    // On an error the district list is emptied and obdeVanDistricts keeps its
                    // previous value.
                    val districtItems = if (ui.latestException != null) {
                        emptyList()
                    } else {
                        // Assigned before buildDistrictItems is called, and assigned again on
                        // every retry of the compare-and-set loop.
                        owner.obdeVanDistricts = ui.latestObdeVanDistrictInfo
                        owner.buildDistrictItems(selectedDate)
                    }
                    val exceptionMessage = ui.latestException
                    val isLowData = owner.isLowDataMode
                    // When the emitted value has no update time, C9.u_2.n().k() supplies one.
                    val updateTime = ui.latestUpdateTime?.k() ?: C9.u_2.n().k()
                    val shortDate = selectedDate?.let { date -> formatDateShort(date) }
                    val relativeDate = selectedDate?.let { date ->
                        formatRelativeDate(date)
                    }
                    val newIndex = requestedIndex
                    // With 7 days and index 6, canGoPrev is true and canGoNext is false. With no
                    // days, both are false.
                    val canGoPrev = newIndex > 0
                    val canGoNext = newIndex < maxIndex - 1
                    val newState = old.copy(
                        districts = districtItems,
                        exception = exceptionMessage,
                        isLowDataMode = isLowData,
                        updateTime = updateTime,
                        selectedDayIndex = newIndex,
                        shortDate = shortDate,
                        relativeDate = relativeDate,
                        canGoNext = canGoNext,
                        canGoPrevious = canGoPrev
                    )
                } while (!uiState.compareAndSet(old, newState))

                // The loading flag is read from the emitted value, not from uiState.
                val isLoading = ui.isLoading
                val savedScope = extra as SavedStateHandle
                val districtId = savedScope.get<String>("district_id")
                val notificationTime = savedScope.get<Long>("notification_time")
                // An absent notification_time becomes -1, and -1 is then turned into null, so
                // either case means there is no notification time.
                val timestampMillis = notificationTime ?: -1L
                val isTomorrowArg = savedScope.get<Boolean>("notification_is_tomorrow") ?: false
                val batchTimeMillis = timestampMillis.takeIf { time -> time != -1L }

                // Open the notified district unless the data is older than the notification
                if (batchTimeMillis == null || uiState.value.updateTime >= batchTimeMillis || isLoading) {
                    // A notification at 1000 with updateTime 900 and no loading takes the refresh
                    // branch; updateTime 1000 or a null time reaches here. If no card has the id,
                    // the keys stay in the handle and a later emission can still open the card.
                    val targetCard = uiState.value.districts.find { card -> card.id == districtId }
                    if (targetCard != null) {
                        // The keys are removed before the card is opened, so later emissions don't
                        // open it again.
                        savedScope.remove<Any>("district_id")
                        savedScope.remove<Any>("notification_time")
                        savedScope.remove<Any>("notification_is_tomorrow")
                        owner.selectDistrict(targetCard)
                        // Launched on Dispatchers.Main in viewModelScope; emit does not wait for
                        // ShowDistrictTask.
                        owner.viewModelScope.launch(
                            Dispatchers.Main,
                            block = ShowDistrictTask(owner, targetCard, null) as suspend CoroutineScope.() -> Unit
                        )
                        // Called right after the launch, without waiting for ShowDistrictTask.
                        if (isTomorrowArg == true) {
                            owner.shiftForecastDay(true)
                        }
                    }
                } else {
                    // The refresh is launched without waiting. The event is logged with FDR_LIST
                    // in low-data mode and FDR_MAP otherwise.
                    owner.viewModelScope.launch(block = RefreshTask(owner, null) as suspend CoroutineScope.() -> Unit)
                    val source = if (uiState.value.isLowDataMode)
                        AnalyticsSource.FDR_LIST
                    else
                        AnalyticsSource.FDR_MAP
                    logEvent(owner.analytics, "Refresh", source)
                }
            }
            else -> {
                // Reached for any kind outside 0 to 7. The event and extra are passed to target's
                // b, and mismatched types throw ClassCastException.
                val event = value as u2.c_2
                val e = extra as y2.o_2
                (target as u2.e_2).b(e, event)
            }
        }
    }
}
