// Stands in for androidx.sqlite.SQLiteStatement under the name sqlite.SqlStatement.
package sqlite

typealias SqlStatement = androidx.sqlite.SQLiteStatement
