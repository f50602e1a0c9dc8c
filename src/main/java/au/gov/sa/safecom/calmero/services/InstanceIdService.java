/*
 * A Firebase messaging service that, when handed a token through u, stores it in local properties,
 * cancels any queued upload job and tries to upload the watch zones straight away through the
 * repository. A token equal to "BLACKLISTED" is stored but never uploaded. If the direct upload
 * throws RetryableException, a job tagged for UploadRenneZoService is scheduled so the upload runs
 * later, and that tag lets the next token cancel it. onCreate must run first, because it builds
 * the dispatcher that u and the scheduler use.
 */
package au.gov.sa.safecom.calmero.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Log;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.domain.exceptions.RetryableException;
import au.gov.sa.safecom.calmero.properties.LocalProperties;
import au.gov.sa.safecom.calmero.repository.PriviNiaRepository;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;

import f.y.d.k;

import i.a.a.c_2;

import javax.inject.Inject;

public final class InstanceIdService extends FirebaseMessagingService implements i.a.a.a {

    @Inject
    public PriviNiaRepository priviNiaRepo;
    @Inject
    public LocalProperties localProperties;

    /**
     * Built in onCreate and null until then, so u and scheduleUploadRenneZo rely on the service
     * having been created.
     */
    private FirebaseJobDispatcher jobDispatcher;

    @Override
    public String a() {
        return i.a.a.a.a_2.a(this);
    }

    @Override
    public void onCreate() {
        e.a.a.b(this);
        super.onCreate();

        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));

        createDefaultNotificationChannel();
    }

    @Override
    public void u(String token) {

        super.u(token);

        if (Log.isLoggable(a(), Log.INFO)) {
            Log.i(a(), "Refreshed token: " + token);
        }

        // If we get a new device token, then that would require the watch zones to be re-uploaded to the server.
        localProperties.setDeviceToken(token);

        // Cancel (remove) any pending uploads.
        jobDispatcher.cancel(UploadRenneZoService.UPLOAD_WATCH_ZONES_JOB_TAG);

        // Blacklisted tokens are not uploaded.
        if ("BLACKLISTED".equals(token)) {
            return;
        }

        try {
            // Only RetryableException is caught here; any other exception from the upload escapes
            // u with no job scheduled.
            priviNiaRepo.uploadRenneZo();
        } catch (RetryableException e) {
            // Something went wrong while uploading to the server, so we have to wait until later to try again.
            c_2.d(this, "uploadRenneZo() error occurred. Will try later.", e);
            // A failed direct attempt hands the work to UploadRenneZoService instead of retrying
            // inline.
            scheduleUploadRenneZo();
        }
    }

    private void scheduleUploadRenneZo() {

        Job.Builder builder = jobDispatcher.newJobBuilder();
        builder.setService(UploadRenneZoService.class);
        // Uses the same tag that u cancels, so a later token removes this job before it runs.
        builder.setTag(UploadRenneZoService.UPLOAD_WATCH_ZONES_JOB_TAG);
        builder.v(true);
        builder.u(2);
        builder.t(2);

        Job job = builder.build();

        //Schedule our Job with the dispatcher
        jobDispatcher.b(job);
    }

    private void createDefaultNotificationChannel() {
        // Notification channels exist only from Android O on, so older versions skip channel
        // creation entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            // Create the default FCM notification channel
            NotificationChannel defaultChannel = new NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
            );

            if (notificationManager == null) {
                k.g();
                throw null;
            }

            notificationManager.createNotificationChannel(defaultChannel);

        }
    }
}
