// Stands in for datastore-core's InitializerApi under its machine name: the update that a store's initializers run on its data.
package A1

interface B_2 {
    /** updateData: the data after transform */
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
