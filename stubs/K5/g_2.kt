// Stand-in for FirebaseApp under its machine name, on the FirebaseApp stand-in: f is initializeApp.
package K5

import android.content.Context
import com.google.firebase.FirebaseApp

class g_2(val app: FirebaseApp) {
    companion object {
        @JvmStatic
        fun f(context: Context): g_2 = g_2(FirebaseApp.initializeApp(context))
    }
}
