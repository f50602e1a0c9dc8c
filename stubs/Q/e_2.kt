// Stand-in for Room's TableInfo (room-runtime) under its machine name: a table's columns, foreign keys and indices, read from the database with a (read) and compared; a_2 is a Column, c_2 a ForeignKey, e_3 an Index.
package Q

class e_2(
    val name: String,
    val columns: Map<String, a_2>,
    val foreignKeys: Set<c_2>,
    val indices: Set<e_3>?,
) {
    override fun equals(other: Any?): Boolean =
        other is e_2 && name == other.name && columns == other.columns && foreignKeys == other.foreignKeys &&
            (indices == null || other.indices == null || indices == other.indices)

    override fun hashCode(): Int = 31 * (31 * name.hashCode() + columns.hashCode()) + foreignKeys.hashCode()

    override fun toString(): String = "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"

    data class a_2(
        val name: String,
        val type: String,
        val notNull: Boolean,
        val primaryKeyPosition: Int,
        val defaultValue: String?,
        val createdFrom: Int,
    ) {
        override fun equals(other: Any?): Boolean =
            other is a_2 && name == other.name && notNull == other.notNull &&
                primaryKeyPosition == other.primaryKeyPosition && affinity(type) == affinity(other.type)

        override fun hashCode(): Int = name.hashCode()

        /**
         * A type that names none of these keeps its upper-cased text as its affinity in this stub,
         * unlike Room, which gives BLOB for BLOB types and NUMERIC otherwise.
         */
        private fun affinity(type: String): String = type.uppercase().let {
            when {
                "INT" in it -> "INTEGER"
                "CHAR" in it || "CLOB" in it || "TEXT" in it -> "TEXT"
                "REAL" in it || "FLOA" in it || "DOUB" in it -> "REAL"
                else -> it
            }
        }
    }

    data class c_2(val referenceTable: String, val columnNames: List<String>, val referenceColumnNames: List<String>)

    data class e_3(val name: String, val unique: Boolean, val columns: List<String>)

    companion object {
        @JvmStatic
        fun a(db: S.g_2, tableName: String): e_2 {
            val columns = HashMap<String, a_2>()
            db.query("PRAGMA table_info(`$tableName`)").use { cursor ->
                while (cursor.moveToNext()) {
                    val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                    columns[name] = a_2(
                        name,
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")),
                        2,
                    )
                }
            }
            // Foreign keys are always empty and indices null in this stub, unlike Room's read,
            // which also queries the table's foreign keys and indices.
            return e_2(tableName, columns, emptySet(), null)
        }
    }
}
