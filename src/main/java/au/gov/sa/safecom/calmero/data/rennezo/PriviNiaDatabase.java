/*
 * Holds one shared PriviNiaDatabase in a volatile static field. Companion.getDatabase creates it
 * on first demand: it checks the field, locks, checks again, and only then builds it from the
 * application context under the name "RFS.db".
 */
package au.gov.sa.safecom.calmero.data.rennezo;

import O.t_2;
import O.u_2;

import android.content.Context;

import dao.WatchZoneDao;
import v5.g_2;
import v5.l_2;

public abstract class PriviNiaDatabase extends u_2 {
    public static final PriviNiaDatabase getInstance() {
        return instance;
    }

    public static final void setInstance(PriviNiaDatabase priviNiaDatabase) {
        instance = priviNiaDatabase;
    }

    /**
     * Volatile, so a thread that reads a non-null value outside the lock sees a fully published
     * instance. setInstance writes it without locking.
     */
    private static volatile PriviNiaDatabase instance;

    public abstract WatchZoneDao priviNiaDao();

    /**
     * Creates the database lazily and hands out the single shared instance.
     */
    public static final class Companion {
        private Companion () {
        }

        private PriviNiaDatabase buildDatabase(Context context) {
            final Context appContext = context.getApplicationContext();
            return (PriviNiaDatabase) t_2.a(appContext, PriviNiaDatabase.class, "RFS.db").d();
        }

        public PriviNiaDatabase getDatabase(Context context) {
            l_2.f(context, "context");
            PriviNiaDatabase instance = getInstance();
            if (instance == null) {
                // The lock is this Companion, normally the static instance below. Re-reading
                // inside the lock stops two threads that both saw null from each building a
                // database.
                synchronized (this) {
                    instance = PriviNiaDatabase.getInstance();
                    if (instance == null) {
                        instance = PriviNiaDatabase.Companion.buildDatabase(context);
                        PriviNiaDatabase.setInstance(instance);
                    }
                }
            }
            return instance;
        }

        /**
         * Ignores its argument and only delegates to the private constructor.
         */
        public Companion(g_2 marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
