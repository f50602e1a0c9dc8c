/*
 * Holds the inflated root of activity_notification_permission and its allow and cancel buttons,
 * found once; the caller sets their click listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import au.gov.sa.safecom.calmero.R;

/**
 * The views of activity_notification_permission, as a view binding names them.
 */
public final class ActivityNotificationPermissionBinding {
    private final View root;
    public final Button allowButton;
    public final Button cancelButton;

    private ActivityNotificationPermissionBinding(View root) {
        this.root = root;
        this.allowButton = root.findViewById(R.id.allow_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static ActivityNotificationPermissionBinding inflate(LayoutInflater inflater) {
        // With no parent given, the layout_ attributes on the root are not applied until the
        // caller adds it to a container.
        return new ActivityNotificationPermissionBinding(inflater.inflate(R.layout.activity_notification_permission, null, false));
    }

    public View getRoot() {
        return root;
    }
}
