// Stand-in for androidx lifecycle's LifecycleObserver under its machine name.
package L1

typealias v_2 = androidx.lifecycle.LifecycleObserver
