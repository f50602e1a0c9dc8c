// Stand-in for androidx.sqlite framework's FrameworkSQLiteDatabase companion under the name that the files use: the reflective look-up of SQLiteDatabase.getThreadSession.
package app.ui.util2

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

object PriviNiaCreateUseCase {
    @JvmField
    val threadSessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) {
        try {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").also { it.isAccessible = true }
        } catch (t: Throwable) {
            null
        }
    }
}
