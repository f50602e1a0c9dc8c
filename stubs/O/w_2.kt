// Stand-in for Room's RoomOpenHelper (room-runtime) under its machine name: creates the tables through the delegate (b_2) on a new database, checks the stored identity hash on open, and has no migrations; c_2 is the delegate's ValidationResult.
package O

import S.g_2
import S.h_2

class w_2(
    private val config: f_2,
    private val delegate: b_2,
    private val identityHash: String,
    private val legacyHash: String,
) : h_2.a_2(delegate.version) {
    override fun onCreate(db: g_2) {
        delegate.a(db)
        delegate.c(db)
    }

    override fun onUpgrade(db: g_2, oldVersion: Int, newVersion: Int) {
        throw IllegalStateException(
            "A migration from $oldVersion to $newVersion was required but not found. Please provide the necessary Migration path"
        )
    }

    override fun onOpen(db: g_2) {
        val stored = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1").use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        if (identityHash != stored && legacyHash != stored) {
            throw IllegalStateException(
                "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number."
            )
        }
        delegate.d(db)
    }

    abstract class b_2(@JvmField val version: Int) {
        abstract fun a(db: g_2)

        abstract fun b(db: g_2)

        abstract fun c(db: g_2)

        abstract fun d(db: g_2)

        abstract fun e(db: g_2)

        abstract fun f(db: g_2)

        abstract fun g(db: g_2): c_2
    }

    class c_2(@JvmField val isValid: Boolean, @JvmField val expectedFoundMsg: String?)
}
