// Stand-in for RxJava's SequentialDisposable under its machine name: a reference to the current Disposable.
package c8

import java.util.concurrent.atomic.AtomicReference

class c_2 : AtomicReference<b_2?>() {
    /** replace: holds next in place of the current one, which is not disposed. */
    fun e(next: b_2?): Boolean {
        set(next)
        return true
    }
}
