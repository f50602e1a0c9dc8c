/*
 * Lazily builds one shared data store per delegate instance and hands it out as a read-only
 * property on a Context. The first `getValue` call runs under a lock: it asks `produceMigrations`
 * for migrations using the application context, and uses a `DispatchLambda` of kind 0 to compute
 * the backing file from `name`. It wraps the pieces in a `DataStoreImpl` that runs in `scope`.
 * Later calls return the cached instance without locking.
 */
package app.datastore

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.corruption.NoopCorruptionHandler
import app.function.FunctionAdapter2
import app.telemetry.TelemetryAdapter
import app.ui.ContactSyncManager
import app.util2.CorruptionHandler
import app.util2.DataStoreImpl
import app.util2.LazyInitializer
import app.util2.MigrationSpec
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val name: String,
    private val corruptionHandler: FunctionAdapter2?,
    private val produceMigrations: (Context) -> List<Any>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, TelemetryAdapter> {
    /**
     * Volatile so the unlocked read in `getValue` sees a store that another thread has fully
     * published.
     */
    @Volatile
    private var cachedStore: TelemetryAdapter? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): TelemetryAdapter {
        // The field is read once into a local, so the fast path can't see it change between the
        // check and the return.
        val data = cachedStore
        if (data != null) {
            return data
        } else {
            synchronized(lock) {
                // Checked again under the lock: two threads can both miss the fast path, but only
                // the first one builds; the second finds the store already set.
                if (cachedStore == null) {
                    val appContext = thisRef.applicationContext
                    val produceFn = produceMigrations
                    val receivers = produceFn(appContext)
                    val receiver = this.scope
                    val receiver1 = DispatchLambda(
                        0,
                        appContext,
                        this,
                    )
                    val serializerKClass = LazyInitializer(receiver1, 12)
                    // A null handler passed to the constructor falls back to a no-op handler.
                    val corruptionHandler: CorruptionHandler =
                        this.corruptionHandler ?: NoopCorruptionHandler(1)
                    val migrationSpec = MigrationSpec(
                        receivers,
                        null,
                    )
                    cachedStore = TelemetryAdapter(
                        DataStoreImpl(
                            serializerKClass,
                            ContactSyncManager.wrapInList(migrationSpec),
                            corruptionHandler,
                            receiver,
                        ),
                        4,
                    )
                }
                // The value is non-null here, whether this thread or an earlier one set it.
                return cachedStore!!
            }
        }
    }
}
