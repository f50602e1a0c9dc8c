// Stand-in for Room's DatabaseConfiguration (room-runtime) under its machine name: a is the context, b the file name, c the open-helper factory.
package O

import android.content.Context

class f_2(@JvmField val a: Context, @JvmField val b: String?, @JvmField val c: S.h_2.c_2)
