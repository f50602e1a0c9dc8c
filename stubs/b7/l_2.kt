// Stand-in for the Maps SDK's creator loader under its machine name: hands out the creator of the stand-in map (Play services count as available).
package b7

import android.content.Context

object l_2 {
    @JvmStatic
    fun i0(context: Context): q5.d_2 = q5.d_2.instance
}
