// Stand-in for Room's DBUtil (room-runtime) under its machine name: a drops the triggers of full-text-search tables that Room keeps in sync.
package Q

object b_2 {
    @JvmStatic
    fun a(db: S.g_2) {
        val triggers = ArrayList<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) triggers += cursor.getString(0)
        }
        triggers.filter { it.startsWith("room_fts_content_sync_") }.forEach { db.u("DROP TRIGGER IF EXISTS $it") }
    }
}
