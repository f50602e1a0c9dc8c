// Stands in for androidx.room.RoomDatabase under the name persistence.DatabaseBase.
package persistence

typealias DatabaseBase = Z1.E_2
