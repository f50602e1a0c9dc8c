/*
 * Inflates privi_nia_info_activity and keeps its root and header view for the screen to use.
 */
package w0;

import android.view.LayoutInflater;
import android.view.View;

import au.gov.sa.safecom.calmero.R;

/**
 * The views of privi_nia_info_activity, as a view binding names them.
 */
public final class PriviNiaInfoActivityBinding {
    private final View root;
    public final View header;

    private PriviNiaInfoActivityBinding(View root) {
        this.root = root;
        this.header = root.findViewById(R.id.header);
    }

    public static PriviNiaInfoActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // attaches it, for example through setContentView.
        return new PriviNiaInfoActivityBinding(inflater.inflate(R.layout.privi_nia_info_activity, null, false));
    }

    public View getRoot() {
        return root;
    }
}
