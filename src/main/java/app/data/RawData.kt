package app.data

/** A push's data keys and values. */
typealias RawData = Map<String, String>
