// Stands in for androidx.core's BundleCompat.getParcelable on API 34 and later, for the class f.a_2, which R8 placed in o1.a_2.
package o1

import android.os.Bundle

object a_2 {
    @JvmStatic
    fun a(key: String, bundle: Bundle): f.a_2? = bundle.getParcelable(key, f.a_2::class.java)
}
