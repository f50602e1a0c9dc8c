// Stand-in for RxJava's CompletableObserver under its machine name.
package a8

interface b_2 {
    /** onComplete */
    fun b()

    /** onSubscribe */
    fun c(d: c8.b_2?)

    fun onError(e: Throwable)
}
