// Stands in for androidx.room.RoomOpenDelegate under the name persistence.OpenDelegate.
package persistence

typealias OpenDelegate = Z1.I_2
