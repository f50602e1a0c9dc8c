// Stand-in for androidx.savedstate's SavedStateRegistryOwner under its machine name (the owner that a view tree keeps under a tag); no member of it is called.
package g2

interface g_2 : androidx.lifecycle.LifecycleOwner
