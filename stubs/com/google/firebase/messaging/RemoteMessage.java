// Stand-in for Firebase Messaging's RemoteMessage (Google services can't be had here): the message the push host hands in, its extras (o) and the data map made from them once (p, read by getData).
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Map;

public final class RemoteMessage {
    /** The extras of the intent that the host delivered. */
    public final Bundle o;
    /** The data keys, built from the extras on first read and kept. */
    public Map<String, String> p;

    public RemoteMessage(Bundle bundle) {
        this.o = bundle;
    }

    /** The data keys: the string extras that are not Firebase's own, built once and kept in p. */
    public Map<String, String> getData() {
        if (p == null) {
            Map<String, String> data = new java.util.HashMap<>();
            for (String key : o.keySet()) {
                Object value = o.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
            p = data;
        }
        return p;
    }
}
