package network

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import au.gov.sa.safecom.calmero.domain.usecase.UpdateRenneZoWorker
import javax.inject.Provider
import usecase.UpdateRemoteWatchZonesUseCase

internal class UpdateRenneZoWorkerFactory(
    private val useCaseProvider: Provider<UpdateRemoteWatchZonesUseCase>
) : WorkerFactory() {
    /**
     * Returns an UpdateRenneZoWorker whatever workerClassName says. Each worker gets a fresh
     * use case from the provider.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker = UpdateRenneZoWorker(
        appContext,
        workerParameters,
        useCaseProvider.get()
    )
}
