// Stands in for androidx.room.util.TableInfo.Column (room-runtime).
package schema

/**
 * Columns are equal by name, affinity, NOT NULL and primary-key position. A default value counts
 * only where the entity side declares one. createdFrom is 1 for an entity and 2 for a database.
 */
class TableColumn(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val notNull: Boolean,
    @JvmField val primaryKeyPosition: Int,
    @JvmField val defaultValue: String?,
    @JvmField val createdFrom: Int
) {
    @JvmField
    val affinity: Int = findAffinity(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableColumn) return false
        if (primaryKeyPosition != other.primaryKeyPosition || name != other.name || notNull != other.notNull) return false
        if (createdFrom == 1 && other.createdFrom == 2 && defaultValue != null && defaultValue != other.defaultValue) return false
        if (createdFrom == 2 && other.createdFrom == 1 && other.defaultValue != null && other.defaultValue != defaultValue) return false
        return affinity == other.affinity
    }

    override fun hashCode(): Int = ((name.hashCode() * 31 + affinity) * 31 + if (notNull) 1231 else 1237) * 31 + primaryKeyPosition

    override fun toString(): String =
        "Column{name='$name', type='$type', affinity='$affinity', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition, defaultValue='${defaultValue ?: "undefined"}'}"

    private companion object {
        /** SQLite's affinity rules: 1 TEXT, 2 INTEGER, 3 REAL, 4 BLOB, 5 NUMERIC. */
        fun findAffinity(type: String): Int {
            val upper = type.uppercase()
            return when {
                "INT" in upper -> 2
                "CHAR" in upper || "CLOB" in upper || "TEXT" in upper -> 1
                "BLOB" in upper -> 4
                "REAL" in upper || "FLOA" in upper || "DOUB" in upper -> 3
                else -> 5
            }
        }
    }
}
