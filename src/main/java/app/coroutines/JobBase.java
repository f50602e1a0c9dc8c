/*
 * Abstract subclass of A0 that adds no members of its own.
 */
package app.coroutines;

import V8.A0;

public abstract class JobBase extends A0 {
}
