/*
 * Runs one of thirty callback bodies, chosen by caseIndex, so one class can serve as the function
 * reference for many unrelated screen, focus, key and database events. Each branch casts the
 * stored receiver and the argument p1 to the types it expects, so pairing an index with the wrong
 * receiver or argument fails with ClassCastException. Most branches change a view model's state
 * flow through update or launch a coroutine in its viewModelScope, then return Unit. The focus and
 * key branches return a Boolean or a focus result, and branch 25 returns what its suspend call
 * returns. Branches share no state beyond the receiver given at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks

import android.os.RemoteException
import android.util.Log
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.analytics.Screen
import app.analytics.trackLinkClick
import app.valdevel.ValdeVelSource
import app.valdevel.ValdeVelViewModel
import app.ixvador.HazardListViewModel
import app.ixvador.IxvaDorViewModel2
import app.ixvador.NavigateToEditPriviNiaScreen
import app.ixvador.NavigateToIncidentDetails
import app.hazards.HazardInfoViewModel
import app.hazards.HazardType
import app.help.HelpScreenTab
import app.help.HelpViewModel
import app.help.OpenFeedback
import app.incident.IncidentListItem
import app.incident.IncidentTypeItem
import app.incident.TerrainType
import app.map.marker.IncidentMapIcon
import app.map.marker.MapMarkerData
import app.map.marker.PriviNiaMapIcon
import app.map.ui.PriviNiaViewModel
import app.model.SelectableItem
import app.preferences.PreferencesViewModel
import app.preferences.model.PreferenceOption
import search.SearchViewModel
import app.search.UpdateSearchQuery
import au.gov.sa.safecom.calmero.domain.model.Place
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import map.settings.ui.SettingsViewModel
import map.settings.ui.ViewState

/**
 * The first six constructor arguments pass unchanged to FunctionReferenceImpl, which holds the
 * receiver used by every branch; caseIndex is fixed for the life of the instance, and any value
 * outside 0 to 28 runs the final else branch.
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?) -> Any?,
    SuspendFunction {
    /**
     * No type check comes before the casts, so the caller must pair caseIndex with a matching
     * receiver and argument type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val service = p1 as EmergencyService?
                val viewModel = receiver as EmergencyServicesViewModel
                // A null service and a service with no phone number both take the else path, which
                // emits ListenToRadio instead of dialling.
                val phoneNumber = service?.phoneNumber
                if (phoneNumber != null) {
                    // Spaces are removed before dialling, so a number stored as "12 34" is dialled
                    // as "1234".
                    val effect = DialNumber(phoneNumber.replace(" ", ""))
                    // The effect is emitted from a coroutine on viewModelScope, so it is bound to
                    // the view model's lifetime and is cancelled with that scope.
                    viewModel.viewModelScope.launch(block = EmitEmergencyEffect(viewModel, effect, null))
                    // Each listed service sends its own fixed tracking label, and any other
                    // service that has a number sends the label in the else branch.
                    when (service) {
                        EmergencyService.EMERGENCY -> viewModel.trackServiceSelected("000")
                        EmergencyService.SES -> viewModel.trackServiceSelected("132 500")
                        EmergencyService.POLICE_ASSISTANCE -> viewModel.trackServiceSelected("131 444")
                        EmergencyService.BUSHFIRE_INFORMATION -> viewModel.trackServiceSelected("1800 362 361")
                        EmergencyService.POWER_OUTAGES -> viewModel.trackServiceSelected("131 366")
                        else -> viewModel.trackServiceSelected("1800 427 532")
                    }
                } else {
                    viewModel.viewModelScope.launch(block = EmitEmergencyEffect(viewModel, ListenToRadio, null))
                    viewModel.trackServiceSelected("ABC Radio")
                }
                Unit
            }
            1 -> {
                val listener = p1 as () -> Unit
                val listeners = (receiver as E0.z_2).E0_3
                if (!listeners.i(listener)) {
                    listeners.b(listener)
                }
                Unit
            }
            2 -> {
                val direction = (p1 as k0.b_2).a
                val composeView = receiver as E0.z_2
                // moved stays false for the enter and exit directions, so they return false
                // without any focus search.
                var moved = false
                // Enter and exit are not passed on to the embedded Android views
                if (!k0.b_2.a(direction, 7) && !k0.b_2.a(direction, 8)) {
                    // A direction with no Android equivalent throws IllegalStateException instead
                    // of returning false.
                    val androidDirection = (k0.d_2.v(direction)
                        ?: throw IllegalStateException("Invalid focus direction")).toInt()
                    val focusRect = composeView.v()?.let { m0.E_2.y(it) }
                    val finder = FocusFinder.getInstance()
                    // With no focus rectangle the search starts from the view that currently holds
                    // focus inside composeView; otherwise it starts from that rectangle.
                    val nextView = if (focusRect == null) {
                        finder.findNextFocus(composeView, composeView.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(composeView, focusRect, androidDirection)
                    }
                    if (nextView != null) {
                        // The branch result is whatever k0.d_2.s returns for the found view; if no
                        // view is found, the result stays false.
                        moved = k0.d_2.s(nextView, androidDirection, focusRect)
                    }
                }
                moved
            }
            3 -> {
                val place = p1 as Place
                val viewModel = receiver as PriviNiaViewModel
                // A place with a null name is stored as an empty string, while address and
                // location are copied as given.
                viewModel.uiState.update { state ->
                    state.copy(
                        name = place.name ?: "",
                        address = place.address,
                        center = place.location,
                    )
                }
                // Tracking runs after the state update and sends no extra properties.
                viewModel.trackEvent("Address Search", emptyMap())
                Unit
            }
            4 -> {
                val query = p1 as String
                val viewModel = receiver as PriviNiaViewModel
                // A query longer than 32 characters is dropped and the previous query stays, so a
                // 33-character paste leaves the field unchanged.
                if (query.length <= 32) {
                    // A non-blank query sets searchResults to null, while a blank query keeps the
                    // old results.
                    viewModel.viewState.update { state ->
                        state.copy(
                            searchResults = if (query.isBlank()) state.searchResults else null,
                            searchQuery = query,
                        )
                    }
                }
                Unit
            }
            5 -> {
                // Any Number is accepted and converted to Float, so 2.5 becomes 2.5f and very
                // large Long values lose precision.
                val radius = (p1 as Number).toFloat()
                (receiver as PriviNiaViewModel).uiState.update { it.copy(radius = radius) }
                Unit
            }
            6 -> {
                (receiver as PriviNiaViewModel).onLocationSelected(p1 as LatLng)
                Unit
            }
            7 -> {
                val type = p1 as IncidentTypeItem
                val viewModel = receiver as PriviNiaViewModel
                // Only entries whose value equals the tapped type have isSelected flipped, and
                // every other entry is kept as the same object; if several entries equal the type,
                // all of them flip.
                viewModel.viewState.update { state ->
                    val items = state.incidentTypes.map { item ->
                        if (item.value == type) SelectableItem(type, !item.isSelected) else item
                    }
                    state.copy(incidentTypes = q2.p.C0(items))
                }
                Unit
            }
            8 -> {
                (receiver as PriviNiaViewModel).onEnabledChanged(p1 as Boolean)
                Unit
            }
            9 -> {
                val keyEvent = (p1 as v0.b_2).a
                val keyInput = receiver as I.w0_2
                // Only key-down events whose unicodeChar is not an ISO control character can
                // produce typed text; every other event goes to the key-command check below.
                val command = if (keyEvent.action == KeyEvent.ACTION_DOWN &&
                    !Character.isISOControl(keyEvent.unicodeChar)
                ) {
                    val combiner = keyInput.i
                    val unicodeChar = keyEvent.unicodeChar
                    // A dead key is remembered and combined with the next typed character
                    val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // The accent is stored with the combining flag masked off, and this key
                        // produces no text.
                        combiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val deadChar = combiner.a
                        if (deadChar != null) {
                            combiner.a = null
                            // getDeadChar returns 0 when the accent and character have no composed
                            // form; the plain character is then typed. The stored accent is
                            // cleared in both cases.
                            KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    // appendCodePoint writes code points above the Basic Multilingual Plane as two
                    // UTF-16 chars, so the string can be longer than one char.
                    codePoint?.let { S0.a_2(StringBuilder().appendCodePoint(it).toString(), 1) }
                } else {
                    null
                }
                val selectionState = keyInput.f
                val editable = keyInput.d
                var handled = false
                // Typed text is applied only when editable is true, and handled copies editable,
                // so on a read-only field the key is reported as not handled.
                if (command != null) {
                    if (editable) {
                        keyInput.a(w.z_2.d(command))
                        selectionState.a = null
                    }
                    handled = editable
                } else if (y2.f_2.u(v0.c_2.u(keyEvent), 2)) {
                    val keyCommand = keyInput.j.q(keyEvent)
                    // A key command of 0 means the event maps to no command, and handled stays
                    // false.
                    if (keyCommand != 0) {
                        // Commands that change the text only run when the field is editable
                        val changesText = when (keyCommand) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        if (!changesText || editable) {
                            // consumed starts true and is given to the command so the command can
                            // clear it; a command that leaves it alone counts as handled.
                            val consumed = Ref.BooleanRef()
                            consumed.element = true
                            val runCommand = I.v0_2(keyCommand, keyInput, consumed)
                            val layout = keyInput.a.d()
                            val value = keyInput.c
                            val offsetMapping = keyInput.g
                            val selection = M.O(value, offsetMapping, layout, selectionState)
                            runCommand.invoke(selection)
                            // keyInput.k is invoked only when either compared pair differs from
                            // value, so a command that leaves both unchanged sends no update.
                            if (!M0.I_2.a(selection.f, value.b) || selection.g != value.a_3) {
                                keyInput.k.invoke(S0.z_2.a(value, selection.g, selection.f, 4))
                            }
                            keyInput.h?.f = true
                            handled = consumed.element
                        }
                    }
                }
                handled
            }
            10 -> {
                val type = p1 as IncidentTypeItem
                val viewModel = receiver as SettingsViewModel
                // This is the same toggle as in branch 7, but applied inside mapLayers; the new
                // ViewState is built from the copied mapLayers alone.
                viewModel.viewState.update { state ->
                    val layers = state.mapLayers
                    val items = (layers.incidentTypes as Iterable<SelectableItem>).map { item ->
                        if (item.value == type) SelectableItem(type, !item.isSelected) else item
                    }
                    ViewState(layers.copy(incidentTypes = items))
                }
                Unit
            }
            11 -> {
                val terrain = p1 as TerrainType
                val viewModel = receiver as SettingsViewModel
                // Branches 11 to 13 each replace one field of mapLayers and build a new ViewState
                // around it.
                viewModel.viewState.update { state ->
                    ViewState(state.mapLayers.copy(terrainType = terrain))
                }
                Unit
            }
            12 -> {
                val enabled = p1 as Boolean
                (receiver as SettingsViewModel).viewState.update { state ->
                    ViewState(state.mapLayers.copy(showRenneZo = enabled))
                }
                Unit
            }
            13 -> {
                val enabled = p1 as Boolean
                (receiver as SettingsViewModel).viewState.update { state ->
                    ViewState(state.mapLayers.copy(showTraffic = enabled))
                }
                Unit
            }
            14 -> {
                val tab = p1 as HelpScreenTab?
                val viewModel = receiver as HelpViewModel
                // The feedback tab is never stored as the selected tab; it only launches
                // OpenFeedback, so the tab shown before stays selected.
                if (tab == HelpScreenTab.FEEDBACK) {
                    viewModel.viewModelScope.launch(block = OpenFeedback(viewModel, null))
                } else {
                    // A null tab is also stored, and the else branch below tracks it as the MORE
                    // screen.
                    viewModel.selectedTab.update { tab }
                    val tracker = viewModel.tracker
                    when (tab) {
                        // FAQ records both a screen view and a link click attributed to the MORE
                        // screen.
                        HelpScreenTab.FAQ -> {
                            tracker.trackScreen(Screen.FAQ)
                            trackLinkClick(tracker, "FAQ", Screen.MORE)
                        }
                        HelpScreenTab.DISCLAIMER -> tracker.trackScreen(Screen.DISCLAIMER)
                        else -> tracker.trackScreen(Screen.MORE)
                    }
                }
                Unit
            }
            15 -> {
                val value = p1 as S0.z_2
                val viewModel = receiver as SearchViewModel
                // The query update runs in a launched coroutine, so it is asynchronous to the
                // caller.
                viewModel.viewModelScope.launch(block = UpdateSearchQuery(viewModel, value, null))
                Unit
            }
            16 -> {
                val result = p1 as SearchPlaceResult
                val viewModel = receiver as SearchViewModel
                viewModel.onResultSelect(result)
                Unit
            }
            17 -> {
                (receiver as V8.s0_2).b(p1 as Throwable)
                Unit
            }
            18 -> {
                val tableIds = p1 as Set<*>
                val client = receiver as Z1.l_2
                // Observers are copied under the lock and looped over after unlocking, so the
                // remote calls below never run while the lock is held, and later changes to the
                // map do not affect this loop.
                val lock = client.e
                lock.lock()
                val observers = try {
                    client.d.values.toList()
                } finally {
                    lock.unlock()
                }
                for (observer in observers as List<Z1.v_2>) {
                    val observedIds = observer.b
                    // Matching depends on how many ids the observer watches. With none, nothing
                    // matches. With one, the whole set observer.d is used. With more,
                    // observer.c[index] is added for each changed id. For example, watching [x, y]
                    // with only y changed gives {c[1]}. observer.c needs at least as many entries
                    // as observer.b.
                    val invalidated: Set<String> = when (observedIds.size) {
                        0 -> emptySet()
                        1 -> if (tableIds.contains(observedIds[0])) observer.d else emptySet()
                        else -> buildSet {
                            observedIds.forEachIndexed { index, id ->
                                if (tableIds.contains(id)) {
                                    add(observer.c[index])
                                }
                            }
                        }
                    }
                    if (invalidated.isNotEmpty()) {
                        val service = observer.a.p as Z1.p
                        // When the flag in service.e is set, this observer is skipped and no call
                        // is made.
                        if (service.e.get()) {
                            continue
                        }
                        try {
                            val invalidationService = service.g
                            // A null invalidation service skips the broadcast without logging.
                            if (invalidationService != null) {
                                invalidationService.v(invalidated.toTypedArray(), service.f)
                            }
                        } catch (exception: RemoteException) {
                            Log.w("ROOM", "Cannot broadcast invalidation", exception)
                        }
                    }
                }
                Unit
            }
            19 -> {
                val direction = (p1 as k0.b_2).a
                val node = receiver as b1.o_2
                val view = b1.k_2.c(node)
                // If the view or one of its descendants already has focus, the branch returns
                // k0.o_2.b without moving focus.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (D0.o_2.g(node) as E0.z_2).focusOwner
                    val hostView = D0.o_2.g(node) as View
                    // Here k0.d_2.v(direction) is passed on even if it is null; branch 2 throws
                    // for null instead.
                    if (k0.d_2.s(view, k0.d_2.v(direction), b1.k_2.b(focusOwner, hostView, view))) {
                        k0.o_2.b
                    } else {
                        k0.o_2.c
                    }
                } else {
                    k0.o_2.b
                }
            }
            20 -> {
                val direction = (p1 as k0.b_2).a
                val node = receiver as b1.o_2
                val view = b1.k_2.c(node)
                // When the view holds no focus there is nothing to move, and the branch returns
                // k0.o_2.b.
                if (!view.hasFocus()) {
                    k0.o_2.b
                } else {
                    val focusOwner = (D0.o_2.g(node) as E0.z_2).focusOwner
                    val hostView = D0.o_2.g(node) as View
                    // A view that is not a ViewGroup has no children to search, so focus goes back
                    // to hostView; if hostView refuses focus, IllegalStateException is thrown.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        k0.o_2.b
                    } else {
                        val focusedRect = b1.k_2.b(focusOwner, hostView, view)
                        // Directions with no Android equivalent fall back to FOCUS_DOWN.
                        val androidDirection = k0.d_2.v(direction) ?: View.FOCUS_DOWN
                        val finder = FocusFinder.getInstance()
                        val focusedChild = node.B
                        // The search starts from node.B when it is set, and otherwise from the
                        // focused rectangle.
                        val nextView = if (focusedChild != null) {
                            finder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, focusedRect, androidDirection)
                        }
                        // Focus moves to the found view only when b1.k_2.a accepts the pair;
                        // otherwise focus returns to hostView, which throws if hostView refuses.
                        if (nextView != null && b1.k_2.a(view, nextView)) {
                            nextView.requestFocus(androidDirection, focusedRect)
                            k0.o_2.c
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            k0.o_2.b
                        }
                    }
                }
            }
            21 -> {
                val type = p1 as HazardType?
                val viewModel = receiver as HazardInfoViewModel
                // The type is stored even when it is null, but a null type sends no tracking
                // event.
                viewModel.selectedType.update { type }
                when (type) {
                    null -> {}
                    HazardType.FIRE -> viewModel.trackHazardSelected("Fire")
                    HazardType.FLOOD -> viewModel.trackHazardSelected("Flood")
                    HazardType.SEVERE_WEATHER -> viewModel.trackHazardSelected("Severe Weather")
                    HazardType.HEATWAVE -> viewModel.trackHazardSelected("Heatwave")
                    HazardType.EMERGENCY_RELIEF -> viewModel.trackHazardSelected("Emergency Relief and Recovery")
                }
                Unit
            }
            22 -> {
                val source = p1 as ValdeVelSource
                val viewModel = receiver as ValdeVelViewModel
                // The selected source is stored before the link click is tracked.
                viewModel.viewState.update { it.copy(selectedSource = source) }
                val tracker = viewModel.tracker
                when (source) {
                    ValdeVelSource.BOM -> trackLinkClick(tracker, "BOM", Screen.FDR_DETAILS)
                    ValdeVelSource.CFS_BUSHFIRE_READY ->
                        trackLinkClick(tracker, "CFS Bushfire Ready", Screen.FDR_DETAILS)
                }
                Unit
            }
            23 -> {
                (receiver as PreferencesViewModel).onToggleChanged(p1 as Boolean)
                Unit
            }
            24 -> {
                (receiver as PreferencesViewModel).onOptionSelected(p1 as PreferenceOption)
                Unit
            }
            25 -> {
                val continuation = p1 as Continuation<Any?>
                // Unlike the other branches, this one returns whatever Y8.Y_2.j returns for the
                // observed flow and continuation, not Unit.
                Y8.Y_2.j((receiver as PreferencesViewModel).repository.observe(), continuation)
            }
            26 -> {
                val item = p1 as IncidentListItem
                (receiver as HazardListViewModel).navigateToIncidentDetails(item)
                Unit
            }
            27 -> {
                val visible = p1 as Boolean
                val viewState = (receiver as HazardListViewModel).uiState
                // The current value is checked first, so repeated callbacks with the same
                // visibility do not copy the state.
                if (viewState.value.showScrollToTopFab != visible) {
                    viewState.update { it.copy(showScrollToTopFab = visible) }
                }
                Unit
            }
            28 -> {
                (receiver as IxvaDorViewModel2).onMapMarkerClicked(p1 as MapMarkerData)
                Unit
            }
            else -> {
                // Every caseIndex other than 0 to 28 reaches this branch; markers of any type
                // other than the two checked here are ignored.
                val marker = p1 as MapMarkerData
                val viewModel = receiver as IxvaDorViewModel2
                if (marker is IncidentMapIcon) {
                    viewModel.dispatch(NavigateToIncidentDetails(marker.incidentId))
                } else if (marker is PriviNiaMapIcon) {
                    viewModel.dispatch(NavigateToEditPriviNiaScreen(marker.priviNiaId, marker.coordinates))
                }
                Unit
            }
        }
}
