// Stand-in for FirebaseApp under its machine name, on the FirebaseApp stand-in: f is initializeApp, c getInstance, a its context, c its options, b a component.
package K5

import android.content.Context
import com.google.firebase.FirebaseApp

class g_2(val app: FirebaseApp) {
    companion object {
        @JvmStatic
        fun f(context: Context): g_2 = g_2(FirebaseApp.initializeApp(context))

        // ---- what app/util5 calls (Firebase Messaging's delivery metrics)
        /** getInstance: the default app. */
        @JvmStatic
        fun c(): g_2 = g_2(FirebaseApp.getInstance())

        /** The implementation of each component interface that the callers ask for. */
        private val implementations: Map<Class<*>, Class<*>> = mapOf(H6.e_2::class.java to H6.d_2::class.java)
    }

    // ---- what app/util5 calls (Firebase Messaging's delivery metrics)
    /** checkNotDeleted: the stand-in's app is never deleted. */
    fun a() {}

    /** getApplicationContext */
    @JvmField
    val a: Context = app.applicationContext

    /** getOptions */
    @JvmField
    val c: Options = Options(a)

    /** get(component): the component's implementation, made once by the app. */
    fun b(type: Class<*>): Any? = app.get(implementations[type] ?: type)

    /** FirebaseOptions: the google-services values read from the app's string resources, as FirebaseOptions.fromResource reads them. */
    class Options(context: Context) {
        /** applicationId ("google_app_id"); empty when the app has none */
        @JvmField
        val b: String = stringResource(context, "google_app_id") ?: ""

        /** gcmSenderId ("gcm_defaultSenderId") */
        @JvmField
        val e: String? = stringResource(context, "gcm_defaultSenderId")

        private fun stringResource(context: Context, name: String): String? {
            val id = context.resources.getIdentifier(name, "string", context.packageName)
            return if (id == 0) null else context.getString(id)
        }
    }
}
