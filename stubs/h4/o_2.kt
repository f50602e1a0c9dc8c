// Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper.DBRefHolder under its machine name: the wrapper of the open database (p).
package h4

class o_2(@JvmField var p: j2.c_2?)
