// androidx.sqlite.SQLiteConnection under its machine name: the androidx.sqlite stand-in's connection.
package h2

typealias a_2 = androidx.sqlite.SQLiteConnection
