// Stands in for androidx.room.util.TableInfo (room-runtime).
package schema

/** Indices are compared only when both sides have them. */
class TableSchema(
    @JvmField val name: String,
    @JvmField val columns: Map<String, TableColumn>,
    @JvmField val foreignKeys: Set<*>,
    @JvmField val indices: Set<*>?
) {
    data class ForeignKey(
        val referenceTable: String,
        val onDelete: String,
        val onUpdate: String,
        val columnNames: List<String>,
        val referenceColumnNames: List<String>
    )

    /**
     * Equal only on an exact name, unlike Room's Index, which treats any two names starting with
     * index_ as equal.
     */
    data class Index(val name: String, val unique: Boolean, val columns: List<String>, val orders: List<String>)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableSchema) return false
        if (name != other.name || columns != other.columns || foreignKeys != other.foreignKeys) return false
        return indices == null || other.indices == null || indices == other.indices
    }

    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    override fun toString(): String =
        "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"
}
