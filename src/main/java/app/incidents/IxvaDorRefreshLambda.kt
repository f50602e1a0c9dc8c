/*
 * One suspend function object serves as a Ktor client interceptor, a hazard-map refresh step and
 * an engine send step, and the integer fixed at construction picks which one runs. The
 * constructors set owner to the HttpClient or view model and target to the plugin, the engine or
 * null. Each call casts its two untyped arguments to what the chosen branch expects, so a caller
 * that passes other types gets a ClassCastException. Branch 2 reads and writes view-model state
 * and saved-state keys that persist between calls, so what it does depends on earlier calls.
 */
package app.incidents

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsScreen
import app.ixvador.GoToLocation
import app.ixvador.IxvaDorViewModel2
import app.ixvador.IncidentNotFound
import app.ixvador.LoadIncidentMarkers
import app.ixvador.NavigateToIncidentDetails
import app.ixvador.RefreshIncidentsCoroutine
import app.ixvador.SendNotificationCoroutine
import app.map.marker.IncidentMapIcon
import app.map.marker.PriviNiaMapIcon
import app.notification.GenericNotificationInitBundle
import app.notification.IncidentNotificationInitBundle
import app.notification.readInitBundle
import au.gov.sa.safecom.calmero.domain.model.LiveIncidents
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.CLIENT_CONFIG
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.executeWithinCallContext
import io.ktor.client.plugins.ALLOWED_FOR_REDIRECT
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.client.utils.HttpRequestIsReadyForSending
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.client.utils.HttpResponseReceived
import io.ktor.http.HttpHeaders
import io.ktor.http.UnsafeHeaderException
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend lambda shared by several call sites; [kind] selects redirect handling (0),
 * request timeouts (1), merging live incidents with watch zones on the hazard map (2)
 * or sending a request through the engine (3).
 */
class IxvaDorRefreshLambda private constructor(
    private val kind: Int,
    private val owner: Any,
    private val target: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * kind is passed through unchanged, so only 0 or 1 reaches the branches that cast target to a
     * plugin.
     */
    constructor(plugin: Any, client: HttpClient, kind: Int) : this(kind, client, plugin)

    /**
     * target stays null because branch 2 reads only owner.
     */
    constructor(viewModel: IxvaDorViewModel2) : this(2, viewModel, null)

    /**
     * kind 3 is not matched by name below and falls to the else branch, which casts target to the
     * engine.
     */
    constructor(client: HttpClient, engine: HttpClientEngine) : this(3, client, engine)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Follows redirects only for the methods that allow it.
            0 -> {
                val sender = first as Sender
                val request = second as HttpRequestBuilder
                // Every request is executed once before the method is checked. Calls whose method
                // is in ALLOWED_FOR_REDIRECT go to handleCall with the first response and the
                // client. All other calls return that first response unchanged.
                val origin = sender.execute(request)
                if (origin.request.method !in ALLOWED_FOR_REDIRECT) {
                    origin
                } else {
                    HttpRedirect.handleCall(sender, request, origin, owner as HttpClient)
                }
            }

            // Applies the configured timeouts to every request except web sockets.
            1 -> {
                val sender = first as Sender
                val request = second as HttpRequestBuilder
                val protocolName = request.url.protocol.name
                // WebSocket requests skip all timeout work and are sent as they are.
                if (protocolName == "ws" || protocolName == "wss") {
                    sender.execute(request)
                } else {
                    val plugin = target as HttpTimeout
                    // A per-request HttpTimeoutCapabilityConfiguration may already sit in the
                    // capabilities map, and its non-null fields take priority over the plugin's.
                    val capabilities = request.attributes.getOrNull(ENGINE_CAPABILITIES_KEY)
                    var configuration =
                        capabilities?.get(HttpTimeout) as HttpTimeout.HttpTimeoutCapabilityConfiguration?
                    if (configuration == null &&
                        (plugin.requestTimeoutMillis != null ||
                            plugin.connectTimeoutMillis != null ||
                            plugin.socketTimeoutMillis != null)
                    ) {
                        // A new configuration is created only when the request has none and the
                        // plugin sets at least one timeout. computeIfAbsent also creates the
                        // capabilities map if it is missing. When the plugin sets no timeout,
                        // configuration stays null and the request is sent with no timeouts.
                        configuration = HttpTimeout.HttpTimeoutCapabilityConfiguration()
                        request.attributes.computeIfAbsent(ENGINE_CAPABILITIES_KEY) { mutableMapOf() }[HttpTimeout] =
                            configuration
                    }
                    if (configuration != null) {
                        // Each field keeps its per-request value and falls back to the plugin's.
                        // For example, a request socket timeout of 5000 and a plugin connect
                        // timeout of 10000 give connect 10000 and socket 5000.
                        configuration.connectTimeoutMillis =
                            configuration.connectTimeoutMillis ?: plugin.connectTimeoutMillis
                        configuration.socketTimeoutMillis =
                            configuration.socketTimeoutMillis ?: plugin.socketTimeoutMillis
                        configuration.requestTimeoutMillis =
                            configuration.requestTimeoutMillis ?: plugin.requestTimeoutMillis
                        val requestTimeout = configuration.requestTimeoutMillis ?: plugin.requestTimeoutMillis
                        // Long.MAX_VALUE means no request timeout.
                        if (requestTimeout != null && requestTimeout != Long.MAX_VALUE) {
                            val executionContext = request.executionContext
                            // The watchdog runs in the client's scope. After requestTimeout ms it
                            // cancels the request's execution context, with
                            // HttpRequestTimeoutException as the cause.
                            val killer = (owner as HttpClient).launch {
                                delay(requestTimeout)
                                val cause = HttpRequestTimeoutException(request)
                                executionContext.cancel(cause.message!!, cause)
                            }
                            // When the execution context finishes first, whether normally or by
                            // failure, the watchdog is cancelled. With a 30000 ms timeout and a
                            // response at 2000 ms, it stops at 2000 ms and never fires.
                            request.executionContext.invokeOnCompletion { killer.cancel() }
                        }
                    }
                    // The send happens after the watchdog is armed, so the timeout covers the
                    // whole execution.
                    sender.execute(request)
                }
            }

            // Rebuilds the hazard map markers from the live incidents and watch zones.
            2 -> {
                val incidents = first as LiveIncidents
                val renneZo = second as List<PriviNia>
                val viewModel = owner as IxvaDorViewModel2
                // The marker list is rebuilt from scratch on each call. Zone icons come first,
                // with the radius turned from km to metres (2.5 km gives 2500), and incident
                // markers are appended after them.
                viewModel.markers.clear()
                viewModel.markers.addAll(renneZo.map { zone ->
                    PriviNiaMapIcon(zone.center, zone.nickName, zone.address, true, zone.id, zone.radiusKm * 1000)
                })
                val markers = viewModel.markers
                // LoadIncidentMarkers runs on the Main dispatcher, and its result is appended only
                // after the zone icons are in place.
                markers.addAll(withContext(Dispatchers.Main, LoadIncidentMarkers(incidents, viewModel)))
                // The flag is set when there are 10 or more zones.
                viewModel.hasManyRenneZo = renneZo.size > 9
                // sameRenneZo compares against lastRenneZo before that field is overwritten below,
                // so the order matters. When the zones change, the zone selection is cleared and a
                // selected zone icon is dropped, but a selected incident marker is kept. Markers
                // pass through the current filters before they reach the UI state.
                viewModel.mutableUiState.update { state ->
                    val sameRenneZo = renneZo == viewModel.lastRenneZo
                    state.copy(
                        markers = IxvaDorViewModel2.filterMarkers(state.filters, viewModel.markers),
                        priviNiaSelection = if (sameRenneZo) state.priviNiaSelection else null,
                        selectedMarker = if (!sameRenneZo && state.selectedMarker is PriviNiaMapIcon) {
                            null
                        } else {
                            state.selectedMarker
                        },
                        lastUpdated = incidents.latestUpdateTime?.k() ?: C9.u_2.n().k(),
                        error = incidents.latestException,
                        notificationHandled = viewModel.notificationHandled
                    )
                }
                // This is recorded after the state update so that the next call compares against
                // this call's zones.
                viewModel.lastRenneZo = renneZo
                val savedStateHandle = viewModel.savedStateHandle
                // A notification the screen was opened with is read back from saved state on each
                // refresh, until its keys are cleared.
                val initBundle = readInitBundle(savedStateHandle)
                if (initBundle is IncidentNotificationInitBundle) {
                    val latestUpdateTime = incidents.latestUpdateTime
                    // This is true only when the data carries an update time later than the
                    // notification's time. A missing update time counts as not newer.
                    val isNewerThanNotification =
                        latestUpdateTime != null && latestUpdateTime.k() > initBundle.notificationTime!!
                    // Nothing is done while incidents are still loading or the bundle has no
                    // incident id. The keys stay in saved state, so a later call retries.
                    if (!incidents.isLoading && initBundle.incidentId != null) {
                        // The search runs over the markers just rebuilt, and only incident icons
                        // can match the notified id.
                        val marker = viewModel.markers.firstOrNull {
                            it is IncidentMapIcon && it.incidentId == initBundle.incidentId
                        }
                        if (marker != null) {
                            // Open the incident the notification points to.
                            val incidentMarker = marker as IncidentMapIcon
                            // The marker is selected, the map moves to it, and the notification is
                            // marked handled. All six notification keys are then cleared so the
                            // next refresh does not act on it again, and only then does navigation
                            // to the details run.
                            viewModel.selectMarker(marker)
                            viewModel.sendEvent(GoToLocation(incidentMarker.position, incidentMarker.polygon))
                            viewModel.notificationHandled = true
                            savedStateHandle.set<Any>("incident_id", null)
                            savedStateHandle.set<Any>("should_refresh", null)
                            savedStateHandle.set<Any>("notification_time", null)
                            savedStateHandle.set<Any>("notification_url", null)
                            savedStateHandle.set<Any>("notification_body", null)
                            savedStateHandle.set<Any>("notification_title", null)
                            viewModel.mutableUiState.update { it.copy(notificationHandled = true) }
                            viewModel.sendEvent(NavigateToIncidentDetails(incidentMarker.incidentId))
                        } else if (initBundle.shouldRefresh != true && isNewerThanNotification) {
                            // The incident is gone from data newer than the notification.
                            savedStateHandle.set<Any>("incident_id", null)
                            // The incident was not found, no refresh was requested, and the data
                            // is newer than the notification, so the notification is dropped and
                            // IncidentNotFound is reported.
                            savedStateHandle.set<Any>("should_refresh", null)
                            savedStateHandle.set<Any>("notification_time", null)
                            savedStateHandle.set<Any>("notification_url", null)
                            savedStateHandle.set<Any>("notification_body", null)
                            savedStateHandle.set<Any>("notification_title", null)
                            viewModel.sendEvent(IncidentNotFound)
                        } else {
                            // Writing false before launching the refresh means a later pass that
                            // reads this key no longer takes this branch on that condition. If the
                            // incident is still missing from newer data, that pass reports not
                            // found instead of refreshing again.
                            savedStateHandle["should_refresh"] = false
                            viewModel.viewModelScope.launch(block = RefreshIncidentsCoroutine(viewModel))
                            viewModel.analytics.logEvent("Refresh", AnalyticsScreen.HAZARD_MAP_SCREEN, emptyMap())
                        }
                    }
                } else if (initBundle is GenericNotificationInitBundle) {
                    // The coroutine is handed the bundle before the keys are cleared, so clearing
                    // them does not affect the notification being sent.
                    viewModel.viewModelScope.launch(block = SendNotificationCoroutine(viewModel, initBundle))
                    savedStateHandle.set<Any>("incident_id", null)
                    savedStateHandle.set<Any>("should_refresh", null)
                    savedStateHandle.set<Any>("notification_time", null)
                    savedStateHandle.set<Any>("notification_url", null)
                    savedStateHandle.set<Any>("notification_body", null)
                    savedStateHandle.set<Any>("notification_title", null)
                }
                // The function type returns Any?, so this branch returns Unit explicitly.
                Unit
            }

            // Builds the request data, executes it on the engine and proceeds with the call.
            else -> {
                // first is the send pipeline's context and second is its current subject, which
                // becomes the request body.
                val context = first as PipelineContext<Any, HttpRequestBuilder>
                val content = second
                val client = owner as HttpClient
                val builder = HttpRequestBuilder()
                // The builder copies the pipeline's request, including its execution context, so
                // cancelling that context cancels this call.
                builder.takeFromWithExecutionContext(context.context)
                // A null body becomes NullBody. An OutgoingContent body is used as is, with no
                // type info. Any other body keeps its value with Any type info, but it then fails
                // the OutgoingContent check below with IllegalStateException.
                when (content) {
                    null -> {
                        builder.body = NullBody
                        builder.bodyType = typeInfo<Any>()
                    }
                    is OutgoingContent -> {
                        builder.body = content
                        builder.bodyType = null
                    }
                    else -> {
                        builder.body = content
                        builder.bodyType = typeInfo<Any>()
                    }
                }
                // The event is raised with the builder before the request data is frozen, so
                // listeners can still change it.
                client.monitor.raise(HttpRequestIsReadyForSending, builder)
                val requestData = HttpRequestData(
                    builder.url.build(),
                    builder.method,
                    builder.headers.build(),
                    builder.body as? OutgoingContent
                        ?: throw IllegalStateException("No request transformation found: ${builder.body}"),
                    builder.executionContext,
                    builder.attributes
                )
                requestData.attributes.put(CLIENT_CONFIG, client.config)
                // Any header listed in UnsafeHeadersList stops the call before the engine is
                // reached. The exception message lists every offending name.
                val unsafeRequestHeaders = requestData.headers.names().filter { it in HttpHeaders.UnsafeHeadersList }
                if (unsafeRequestHeaders.isNotEmpty()) {
                    throw UnsafeHeaderException(unsafeRequestHeaders.toString())
                }
                val engine = target as HttpClientEngine
                // Each required capability, such as the HttpTimeout entry that kind 1 stores in
                // the capabilities map, must be supported by this engine, or the call fails before
                // it is executed.
                for (requestedExtension in requestData.requiredCapabilities) {
                    if (!engine.supportedCapabilities.contains(requestedExtension)) {
                        throw IllegalArgumentException("Engine doesn't support $requestedExtension")
                    }
                }
                val responseData = engine.executeWithinCallContext(requestData)
                val call = HttpClientCall(client, requestData, responseData)
                val response = call.response
                client.monitor.raise(HttpResponseReceived, response)
                // HttpResponseCancelled is raised only when the response job ends with a cause.
                // Normal completion raises nothing.
                response.coroutineContext.job.invokeOnCompletion { cause ->
                    if (cause != null) {
                        client.monitor.raise(HttpResponseCancelled, response)
                    }
                }
                // The finished call replaces the subject, so later pipeline stages receive the
                // HttpClientCall.
                context.proceedWith(call)
                Unit
            }
        }
    }
}
