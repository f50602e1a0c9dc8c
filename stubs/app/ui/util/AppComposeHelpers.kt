// Stands in for androidx.room.util.TableInfo.read (room-runtime) and Compose UI's stringResource, Compose UI's clip, and the app's radius slider (PriviNiaSizeSlider), Chip and ActionChip composables, which R8 placed in app.ui.util.AppComposeHelpers.
package app.ui.util

import androidx.compose.ui.draw.clip
import androidx.sqlite.SQLiteConnection
import schema.TableColumn
import schema.TableSchema

object AppComposeHelpers {
    /** stringResource(id, formatArgs) in the form that the compiled callers use: the arguments as an array, then the composer. */
    @JvmStatic
    fun getFormattedString(id: Int, formatArgs: Array<Any>, composer: androidx.compose.runtime.Composer): String =
        composer.context.resources.getString(id, *formatArgs)

    /** The app's content box: [content] in a Box, as MultiCaseFunction2 (case 5) calls it. */
    @JvmStatic
    fun ContentBox(content: androidx.compose.runtime.internal.ComposableLambdaImpl, composer: androidx.compose.runtime.Composer, changed: Int) {
        androidx.compose.foundation.layout.Box { content.invoke(composer, 0) }
    }

    /** Reads a table's columns, foreign keys and the indices made by CREATE INDEX, as SQLite reports them. */
    @JvmStatic
    fun readTableSchema(connection: SQLiteConnection, tableName: String): TableSchema {
        val columns = LinkedHashMap<String, TableColumn>()
        connection.prepare("SELECT name, type, \"notnull\", dflt_value, pk FROM pragma_table_info(?)").use { statement ->
            statement.bindText(1, tableName)
            while (statement.step()) {
                val name = statement.getText(0)
                columns[name] = TableColumn(
                    name,
                    statement.getText(1),
                    statement.getLong(2) != 0L,
                    statement.getLong(4).toInt(),
                    if (statement.isNull(3)) null else statement.getText(3),
                    2
                )
            }
        }
        // One foreign key spans as many rows as it has columns, all with its id, in seq order.
        val keyRows = LinkedHashMap<Long, MutableList<List<String>>>()
        connection.prepare("SELECT id, \"table\", \"from\", \"to\", on_delete, on_update FROM pragma_foreign_key_list(?) ORDER BY id, seq").use { statement ->
            statement.bindText(1, tableName)
            while (statement.step()) {
                keyRows.getOrPut(statement.getLong(0)) { ArrayList() }.add((1..5).map { statement.getText(it) })
            }
        }
        val foreignKeys = keyRows.values.map { rows ->
            TableSchema.ForeignKey(rows[0][0], rows[0][3], rows[0][4], rows.map { it[1] }, rows.map { it[2] })
        }.toSet()
        val indexNames = ArrayList<Pair<String, Boolean>>()
        connection.prepare("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = ?").use { statement ->
            statement.bindText(1, tableName)
            statement.bindText(2, "c")
            while (statement.step()) {
                indexNames.add(statement.getText(0) to (statement.getLong(1) != 0L))
            }
        }
        val indices = indexNames.map { (name, unique) ->
            val indexColumns = ArrayList<String>()
            val orders = ArrayList<String>()
            connection.prepare("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE key = ? ORDER BY seqno").use { statement ->
                statement.bindText(1, name)
                statement.bindLong(2, 1)
                while (statement.step()) {
                    indexColumns.add(statement.getText(0))
                    orders.add(if (statement.getLong(1) != 0L) "DESC" else "ASC")
                }
            }
            TableSchema.Index(name, unique, indexColumns, orders)
        }.toSet()
        return TableSchema(tableName, columns, foreignKeys, indices)
    }

    // ---- what app/ui/alert/RefreshIconLambda names: stringResource(id)
    /** stringResource(id): the string from the composition's resources. */
    @JvmStatic
    fun getStringResource(id: Int, composer: androidx.compose.runtime.Composer): String = composer.context.resources.getString(id)

    // ---- what app/ixvador/ComposeIconLambda names: stringResource(id)
    /** stringResource(id), as ComposeIconLambda names it */
    @JvmStatic
    fun loadString(id: Int, composer: androidx.compose.runtime.Composer): String = getStringResource(id, composer)

    // ---- what app/map/marker/IncidentItemContent names: stringResource(id) and stringResource(id, formatArgs)
    /** stringResource(id), with the composer of the running composition. */
    @JvmStatic
    fun getStringResource(id: Int): String = getStringResource(id, androidx.compose.runtime.currentComposer)

    /** stringResource(id, formatArgs): the string formatted with the arguments. */
    @JvmStatic
    fun getFormattedString(id: Int, vararg formatArgs: Any): String =
        androidx.compose.runtime.currentComposer.context.resources.getString(id, *formatArgs)

    // ---- what app/map/ui/ValueChangeContent names: the watch zone's radius slider
    /**
     * PriviNiaSizeSlider(value, onValueChange, modifier): a Slider in whole kilometres. The tree gives no range, so it spans
     * the zone radii that the code uses (a new zone's 5 km, PriviNia.mock's 10 km) from 1 km up.
     */
    @JvmStatic
    fun PriviNiaSizeSlider(value: Float, onValueChange: (Float) -> Unit, modifier: androidx.compose.ui.Modifier) =
        androidx.compose.material3.Slider(value, onValueChange, modifier, valueRange = 1f..10f, steps = 8)

    /** The app's chip: its text, described for screen readers by [contentDescription] (colours are not drawn here). */
    @JvmStatic
    fun Chip(
        modifier: androidx.compose.ui.Modifier,
        borderColor: androidx.compose.ui.graphics.Color,
        backgroundColor: androidx.compose.ui.graphics.Color,
        contentDescription: String,
        text: String,
        textColor: androidx.compose.ui.graphics.Color
    ) {
        androidx.compose.ui.platform.emitText(text, modifier).contentDescription = contentDescription
    }

    /** The same chip as its restart lambda (ChipRenderer) calls it, with the composer passed by hand: the label, when given, describes it. */
    @JvmStatic
    fun chip(
        modifier: androidx.compose.ui.Modifier?, color: Long, alpha: Float, background: Long, label: String?, chipText: String, borderColor: Long,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        androidx.compose.ui.platform.emitText(chipText, modifier, composer).contentDescription = label
    }

    // ---- what app/ui/alert/InnerTextFieldLayout names: Compose UI's clip and stringResource(id)
    /** Modifier.clip(shape) */
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = getStringResource(id, composer)

    // ---- what app/ui/alert/ActionButtonLambda names (kind 2): the app's action chip
    /** The app's action chip, the dialogs' one (dialog.DialogComposable.DialogActionChip). */
    @JvmStatic
    fun ActionChip(
        modifier: androidx.compose.ui.Modifier?, onClick: Function0<*>, enabled: Boolean, colors: material.ChipColors?,
        interactionSource: input.VisualTransformation?, label: String, composer: androidx.compose.runtime.Composer, changed: Int
    ) = dialog.DialogComposable.DialogActionChip(modifier, onClick, enabled, colors, interactionSource, label, composer, changed)
}
