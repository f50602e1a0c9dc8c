package I2

/** The app's ApiException (a server call that failed) under the machine name with which checkMinVersion declares it. */
typealias a_2 = app.network.ApiException
