// Stand-in for the support FragmentManager (androidx.fragment) on the framework's android.app.FragmentManager.
package androidx.fragment.app

class FragmentManager(val framework: android.app.FragmentManager)
