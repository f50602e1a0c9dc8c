// Stand-in for androidx lifecycle's Lifecycle under its machine name: the served Lifecycle, with addObserver as a.
package L1

abstract class p : androidx.lifecycle.Lifecycle() {
    /** addObserver */
    fun a(observer: v_2) = addObserver(observer)
}
