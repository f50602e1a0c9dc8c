/*
 * A pass-through activity that reads push-notification extras from its launching intent, opens the
 * matching detail screen and finishes itself. An alertType of INCIDENT opens incident detail with
 * the id of the Alert parsed from the JSON alert extra. Any other alertType, including a missing
 * one, opens notification detail with title, body and url, each replaced by an empty string when
 * absent.
 */
package au.gov.sa.safecom.calmero.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import au.gov.sa.safecom.calmero.domain.model.Alert;
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailActivity;
import au.gov.sa.safecom.calmero.ui.notificationdetail.NotificationDetailActivity;

import json.JsonConverter;

import runtime.DefaultConstructorMarker;

/**
 * An activity to handle push notifications.
 */
public final class HandlePushNotificationActivity extends AppCompatActivity {

    private static final Companion companion = new Companion(null);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calling equals on the literal means a missing alertType is simply false and takes the
        // notification branch.
        if ("INCIDENT".equals(getIntent().getStringExtra("alertType"))) {
            final String alert = getIntent().getStringExtra("alert");
            // Only the id of the parsed Alert is used to open the incident screen.
            final Alert start = new JsonConverter().fromJson(alert, Alert.class);
            openIncidentDetail(start.getId());
        } else {
            String title = getIntent().getStringExtra("title");
            if (title == null) {
                title = "";
            }

            String body = getIntent().getStringExtra("body");
            if (body == null) {
                body = "";
            }

            final String url = getIntent().getStringExtra("url");

            openNotificationDetail(title, body, url);
        }
    }

    private final void openNotificationDetail(final String title, final String body, final String url) {
        final Intent intent = NotificationDetailActivity.Companion.createIntent(
            this,
            title,
            body,
            url == null ? "" : url
        );

        // finish comes before startActivity so this screen does not stay in the back stack under
        // the detail screen; the start still happens because finish only schedules the close.
        finish();
        startActivity(intent);
    }

    private final void openIncidentDetail(final String alertId) {
        final Intent intent = IncidentDetailActivity.Companion.createIntent(
            this,
            alertId,
            true,
            true
        );

        finish();
        startActivity(intent);
    }

    private static final class Companion {
        private Companion() {}

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
