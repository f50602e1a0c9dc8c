// Stands in for androidx.sqlite.SQLiteConnection under the name sqlite.SqlConnection.
package sqlite

typealias SqlConnection = androidx.sqlite.SQLiteConnection
