// Stand-in for Google datatransport's SQLiteEventStore.Function (Google's transport can't be had here) under the name that app/eventstore gives it: a step run on the database.
package app.eventstore

fun interface DatabaseTransaction {
    fun apply(input: Any?): Any?
}
