package au.gov.sa.safecom.calmero.data.remoteConfigService.model

import kotlinx.serialization.Serializable

/** The remote config file: its "config" object. */
@Serializable
data class RemoteConfigResponse(
    val config: RemoteConfig,
)

/** The remote config values that the app reads. */
@Serializable
data class RemoteConfig(
    val minVersion: Int,
)
