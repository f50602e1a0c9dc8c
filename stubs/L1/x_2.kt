// Stand-in for androidx lifecycle's LifecycleOwner under its machine name.
package L1

typealias x_2 = androidx.lifecycle.LifecycleOwner
