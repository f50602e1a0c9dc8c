// Stand-in for kotlinx-coroutines' CompletionHandler under its machine name: invoke is b.
package V8

interface s0_2 {
    /** invoke(cause) */
    fun b(cause: Throwable?)
}
