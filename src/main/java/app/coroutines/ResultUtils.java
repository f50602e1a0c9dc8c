/*
 * Turns a CompletionState into a Kotlin failure result that carries its cause; any other value
 * passes through unchanged.
 */
package app.coroutines;

import kotlin.ResultKt;

public abstract class ResultUtils {
    public static final Object unwrapFailure(Object obj) {
        if (obj instanceof CompletionState) {
            return ResultKt.createFailure(((CompletionState) obj).cause);
        }
        return obj;
    }
}
