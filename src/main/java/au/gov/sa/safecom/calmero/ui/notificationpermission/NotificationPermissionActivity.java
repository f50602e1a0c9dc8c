/*
 * Asks the user to allow notifications. The allow button checks the current grant state and does
 * one of three things: it logs that the permission is granted, it shows a dialog leading to the
 * app's system settings page, or, from API 33, it issues the runtime permission request and
 * closes. The cancel button just closes. Both click listeners are wired onto a view binding
 * inflated in onCreate.
 */
package au.gov.sa.safecom.calmero.ui.notificationpermission;

import dialog.DialogUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import databinding.ActivityNotificationPermissionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionActivity extends AppCompatActivity {
    private ActivityNotificationPermissionBinding binding;
    private final String logTag = "NotificationPermission";

    /**
     * Order matters. A granted permission only logs and leaves the screen open, and a pending
     * rationale goes to settings before any request. The runtime request is tried only from API
     * 33, where POST_NOTIFICATIONS is a runtime permission; older devices go straight to settings.
     * The comparison with 0 checks for PackageManager.PERMISSION_GRANTED.
     */
    private static final void onAllowClicked(NotificationPermissionActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
            Log.d(activity.logTag, "User accepted the notifications!");
        } else if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            Log.d(activity.logTag, "Need to show rational");
            activity.showSettingsDialog();
        } else if (Build.VERSION.SDK_INT >= 33) {
            // Request code 1 is passed, and the activity finishes right after issuing the request
            // rather than waiting for the answer.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
            activity.finish();
        } else {
            activity.showSettingsDialog();
        }

    }

    private static final void onCancelClicked(NotificationPermissionActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Opens this app's details page in system settings. The new-task flag (268435456) lets the
     * settings screen start in its own task, and this activity then finishes.
     */
    private final void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(268435456);
        // The package id is written out as a literal, so it must match the app's actual package
        // for the right settings page to open.
        Uri uri = Uri.parse("package:" + "au.gov.sa.safecom.calmero");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(\"package:${BuildConfig.APPLICATION_ID}\")");
        intent.setData(uri);
        this.startActivity(intent);
        this.finish();
    }

    private final void showSettingsDialog() {
        // The only listener supplied routes its click to openAppSettings. The built dialog is
        // handed to DialogUtils and shown through the support fragment manager with no tag.
        AlertDialog dialog = (new AlertDialog.Builder(this)).p(this.getString(2131689546)).h(this.getString(2131689545)).l(17039370, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface clickedDialog, int which) {
                NotificationPermissionActivity.this.openAppSettings(clickedDialog, which);
            }
        })).j(this.getString(2131689514), null).a();
        DialogUtils.newInstance(dialog).show(this.getSupportFragmentManager(), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView uses this binding's root, so the buttons wired below belong to the
        // displayed layout.
        ActivityNotificationPermissionBinding inflated = ActivityNotificationPermissionBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;

        ActivityNotificationPermissionBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        this.setContentView(currentBinding.getRoot());
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.l();
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.allowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NotificationPermissionActivity.onAllowClicked(NotificationPermissionActivity.this, it);
            }
        });
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NotificationPermissionActivity.onCancelClicked(NotificationPermissionActivity.this, it);
            }
        });
    }
}
