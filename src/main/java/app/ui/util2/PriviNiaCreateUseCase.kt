package app.ui.util2

import android.database.sqlite.SQLiteDatabase
import app.privinia.UpdateRemoteRenneZoUseCase
import app.util3.toPriviNiaModel
import app.valdevel.PriviNiaUpdateLambda
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import java.lang.reflect.Method

/**
 * Saves, changes and deletes watch zones on the device, then sends the zones to the registration
 * server. A failed send is thrown after the device's copy has changed.
 */
class PriviNiaCreateUseCase(
    private val repository: PriviNiaRepository,
    private val updateRemoteRenneZoUseCase: UpdateRemoteRenneZoUseCase,
) {
    /** Saves [priviNia] as a new zone and returns it with its new id. */
    suspend operator fun invoke(priviNia: PriviNia): PriviNia =
        PriviNiaUpdateLambda(repository, priviNia) { updateRemoteRenneZoUseCase(forceUpdate = true) }()

    suspend fun update(priviNia: PriviNia) {
        repository.dao.updatePriviNia(priviNia.toPriviNiaModel())
        updateRemoteRenneZoUseCase(forceUpdate = true)
    }

    suspend fun deletePriviNia(priviNia: PriviNia) {
        repository.dao.deletePriviNia(priviNia.toPriviNiaModel())
        updateRemoteRenneZoUseCase(forceUpdate = true)
    }

    companion object {
        /**
         * The framework's SQLiteDatabase.getThreadSession, looked up once; null where it can't be
         * reached. The build placed this sqlite helper here.
         */
        @JvmField
        val threadSessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) {
            try {
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").also { it.isAccessible = true }
            } catch (t: Throwable) {
                null
            }
        }
    }
}
