/*
 * A job service that the dispatcher runs under UPLOAD_WATCH_ZONES_JOB_TAG to retry the watch-zone
 * upload scheduled by InstanceIdService. onRunJob calls the repository upload and maps the outcome
 * to a result code: 0 on success, 1 for RetryableException and 2 for any other exception.
 */
package au.gov.sa.safecom.calmero.services;

import android.util.Log;

import au.gov.sa.safecom.calmero.domain.exceptions.RetryableException;
import au.gov.sa.safecom.calmero.repository.PriviNiaRepository;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.SimpleJobService;
import com.google.firebase.iid.FirebaseInstanceId;

import i.a.a.c_2;

import javax.inject.Inject;

public final class UploadRenneZoService extends SimpleJobService implements i.a.a.a {
    /**
     * InstanceIdService both schedules and cancels the job by this tag.
     */
    public static final String UPLOAD_WATCH_ZONES_JOB_TAG = "UPLOAD_WATCH_ZONES";

    @Inject
    public PriviNiaRepository priviNiaRepo;

    @Override
    public String a() {
        return i.a.a.a.a_2.a(this);
    }

    @Override
    public void onCreate() {
        e.a.a.b(this);
        super.onCreate();
    }

    @Override
    public int onRunJob(JobParameters job) {
        final FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        // The token appears only in log messages; the upload call does not receive it.
        final String token = instance.q();

        if (Log.isLoggable(a(), Log.DEBUG)) {
            Log.d(a(), "Processing token: " + token);
        }

        try {
            priviNiaRepo.uploadRenneZo();
        } catch (RetryableException e) {
            c_2.d(this, "Temporary error processing token: " + token, e);
            return 1; // "We hit a recoverable error, reschedule it for later."
        } catch (Exception e) {
            c_2.b(this, "Fatal error processing token: " + token, e);
            return 2; // Unrecoverable error, do not retry.
        }

        // Everything was successful.
        return 0;
    }
}
