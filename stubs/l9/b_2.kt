// Stands in for kotlinx.serialization.json.Json.
package l9

typealias b_2 = kotlinx.serialization.json.Json
