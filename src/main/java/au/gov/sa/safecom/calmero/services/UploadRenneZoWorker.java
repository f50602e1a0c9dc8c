/*
 * A WorkManager worker that runs the repository's uploadRenneZo operation once per execution and
 * turns the outcome into a WorkManager result: success when the call returns, retry when it throws
 * RetryableException, and failure for any other exception. The repository comes in through the
 * injected constructor and is kept in a final field. Before the upload it asks Firebase Messaging
 * for a token Task and adds that Task to each log message as text.
 */
package au.gov.sa.safecom.calmero.services;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import exceptions.RetryableException;

import repository.WatchZoneRepository;

import runtime.Intrinsics;

import tasks.Task;

public final class UploadRenneZoWorker extends Worker {

    /**
     * Repository that does the actual upload; it is assigned once in the constructor and never
     * replaced.
     */
    private final WatchZoneRepository priviNiaRepository;

    @Inject
    public UploadRenneZoWorker(
            final WatchZoneRepository priviNiaRepo,
            final Context appContext,
            final WorkerParameters workerParams
    ) {
        super(appContext, workerParams);

        // Each injected argument is checked for null, so a bad injection fails here before the
        // field is assigned.
        Intrinsics.checkNotNullParameter(priviNiaRepo, "priviNiaRepo");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");

        priviNiaRepository = priviNiaRepo;
    }

    /**
     * In instances of Temporary or recoverable errors, we should notify
     * the system that work has failed gracefully by returning a
     * Result.retry().
     *
     * In the event of Fatal or unrecoverable errors, we should notify the
     * system that work has failed permanently by returning a Result.failure().
     */
    @Override
    public ListenableWorker.Result doWork() {
        // getToken yields a Task, which is only used as text in the log lines below; the upload
        // does not depend on it.
        final Task token = FirebaseMessaging.getInstance().getToken();
        Intrinsics.checkNotNullExpressionValue(token, "getInstance().token");
        Log.d("UploadRenneZoWorker", "Processing token: " + token);
        ListenableWorker.Result retVal;

        try {
            priviNiaRepository.uploadRenneZo();

            retVal = ListenableWorker.Result.success();
            Intrinsics.checkNotNullExpressionValue(retVal, "{\n            priviNiaR\u2026esult.success()\n        }");
        } catch (final RetryableException e) {
            Log.w("UploadRenneZoWorker", "Temporary error processing token: " + token, e);

            // Retry lets WorkManager schedule this work again under its backoff policy.
            retVal = ListenableWorker.Result.retry();
            Intrinsics.checkNotNullExpressionValue(retVal, "{\n            Log.w(\"Upl\u2026ater on failure\n        }");
        } catch (final Exception e) {
            Log.e("UploadRenneZoWorker", "Fatal error processing token: " + token, e);

            // Failure ends this work request without further attempts.
            retVal = ListenableWorker.Result.failure();
            Intrinsics.checkNotNullExpressionValue(retVal, "{\n            Log.e(\"Upl\u2026al error occurs\n        }");
        }

        return retVal;
    }
}
