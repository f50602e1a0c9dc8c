/*
 * Empty abstract base type; it declares no fields or methods.
 */
package app.coroutines;

public abstract class JobNode {
}
