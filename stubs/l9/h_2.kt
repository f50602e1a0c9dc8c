// Stands in for kotlinx.serialization.json.JsonBuilder under its machine name: a wrapper whose fields are the builder's settings (c ignoreUnknownKeys).
package l9

import kotlinx.serialization.json.JsonBuilder

class h_2(@JvmField val builder: JsonBuilder) {
    /** ignoreUnknownKeys */
    var c: Boolean
        get() = builder.ignoreUnknownKeys
        set(value) {
            builder.ignoreUnknownKeys = value
        }
}
