// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner under its machine name.
package L1

typealias k0_2 = androidx.lifecycle.ViewModelStoreOwner
