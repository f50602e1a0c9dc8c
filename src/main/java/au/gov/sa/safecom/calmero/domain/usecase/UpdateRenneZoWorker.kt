/*
 * WorkManager worker that runs the remote update use case with notifications shown and reports
 * success when it finishes.
 */
package au.gov.sa.safecom.calmero.domain.usecase

import rennezo.UpdateRemoteRenneZoUseCase
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class UpdateRenneZoWorker(
    context: Context,
    workerParams: WorkerParameters,
    val updateRemoteRenneZoUseCase: UpdateRemoteRenneZoUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            updateRemoteRenneZoUseCase.execute(showNotification = true)
            Result.success()
        } catch (e: Exception) {
            // Any Exception makes WorkManager run this work again under its backoff policy.
            Result.retry()
        }
    }
}
