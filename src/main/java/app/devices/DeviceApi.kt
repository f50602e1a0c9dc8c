package app.devices

import app.rennezo.model.UpdateRenneZoRequest

/** Registers this device, its push token and its watch zones with the server. */
interface DeviceApi {
    suspend fun registerDevice(request: UpdateRenneZoRequest?)
}
