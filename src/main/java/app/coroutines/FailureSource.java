/*
 * Single-method contract for objects that can report a Throwable cause.
 */
package app.coroutines;

public interface FailureSource {
    Throwable getCause();
}
