// Stand-in for Firebase Messaging's RemoteMessage (Google services can't be had here): the message the push host hands in, its extras (o) and the data map made from them once (p).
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
}
