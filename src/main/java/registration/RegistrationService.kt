package registration

/** The device registration service under the name that the DI uses: [app.devices.DeviceApi]. */
typealias RegistrationService = app.devices.DeviceApi

/** The device registration client under the name that the DI uses: [app.devices.DeviceRegistrar]. */
typealias RegistrationServiceClient = app.devices.DeviceRegistrar
