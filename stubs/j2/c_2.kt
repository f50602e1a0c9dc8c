// Stand-in for sqlite-framework's FrameworkSQLiteDatabase under its machine name: the framework database that it wraps (o).
package j2

import android.database.sqlite.SQLiteDatabase

class c_2(@JvmField val o: SQLiteDatabase)
