// Stands in for androidx.sqlite.SQLiteConnection (androidx.sqlite), the connection that Room's generated code is handed.
package androidx.sqlite

interface SQLiteConnection {
    fun prepare(sql: String): SQLiteStatement

    // ---- what app/ui/callbacks/ConfigLambda names: prepare under its machine name
    /** prepare */
    fun N0(sql: String): SQLiteStatement = prepare(sql)
}
