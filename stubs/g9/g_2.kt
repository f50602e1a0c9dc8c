// Stands in for kotlinx.serialization.Serializable.
package g9

typealias g_2 = kotlinx.serialization.Serializable
