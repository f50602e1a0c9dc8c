// Stands in for androidx.sqlite.SQLiteConnection (androidx.sqlite), the connection that Room's generated code is handed.
package androidx.sqlite

interface SQLiteConnection {
    fun prepare(sql: String): SQLiteStatement
}
