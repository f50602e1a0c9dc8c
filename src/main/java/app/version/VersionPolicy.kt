package app.version

/** The DI's TaggedFunction, under the name that MainActivityViewModel gives its parameter. */
typealias VersionPolicy = support.TaggedFunction
