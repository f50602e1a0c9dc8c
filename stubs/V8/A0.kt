// Stand-in for kotlinx-coroutines' JobNode (a completion handler that a job holds) under its machine name: invoke is b.
package V8

abstract class A0 {
    /** invoke(cause) */
    abstract fun b(cause: Throwable?)
}
