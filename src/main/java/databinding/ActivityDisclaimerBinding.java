/*
 * Holds the inflated root of activity_disclaimer and its text view, found once when the binding is
 * built; inflate attaches nothing, so the caller shows getRoot itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import au.gov.sa.safecom.calmero.R;

/**
 * The views of activity_disclaimer, as a view binding names them.
 */
public final class ActivityDisclaimerBinding {
    private final View root;
    public final TextView disclaimerText;

    private ActivityDisclaimerBinding(View root) {
        this.root = root;
        // findViewById yields null if the layout has no view with this id.
        this.disclaimerText = root.findViewById(R.id.disclaimer_text);
    }

    public static ActivityDisclaimerBinding inflate(LayoutInflater inflater) {
        return new ActivityDisclaimerBinding(inflater.inflate(R.layout.activity_disclaimer, null, false));
    }

    public View getRoot() {
        return root;
    }
}
