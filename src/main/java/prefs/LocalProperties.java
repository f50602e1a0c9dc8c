package prefs;

import android.content.Context;

/**
 * The older main screen's name for what the older versions keep on the device.
 */
public class LocalProperties extends au.gov.sa.safecom.calmero.properties.LocalProperties {
    public LocalProperties(Context context) {
        super(context);
    }
}
