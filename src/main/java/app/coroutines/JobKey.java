/*
 * One shared CoroutineContext.Key instance, used as a key for context element lookups.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class JobKey implements CoroutineContext.Key {
    public static final JobKey instance = new JobKey();
}
