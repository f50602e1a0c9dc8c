package remoteconfig

/** The remote config client under the name that the DI uses. */
typealias RemoteConfigApi = RemoteConfigFetcher
