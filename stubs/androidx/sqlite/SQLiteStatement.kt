// Stands in for androidx.sqlite.SQLiteStatement (androidx.sqlite): a prepared statement with 1-based binds and 0-based columns.
package androidx.sqlite

interface SQLiteStatement : AutoCloseable {
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindText(index: Int, value: String)
    fun step(): Boolean
    fun getLong(index: Int): Long
    fun getDouble(index: Int): Double
    fun getText(index: Int): String
    fun isNull(index: Int): Boolean
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    override fun close()

    // ---- what app/ui/callbacks/ConfigLambda names: the reads under their machine names
    /** step */
    fun D0(): Boolean = step()
    /** getLong */
    fun Z(index: Int): Long = getLong(index)
    /** getText */
    fun s(index: Int): String = getText(index)
    /** getDouble */
    fun K(index: Int): Double = getDouble(index)
}
