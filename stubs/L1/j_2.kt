// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory under its machine name.
package L1

typealias j_2 = androidx.lifecycle.HasDefaultViewModelProviderFactory
