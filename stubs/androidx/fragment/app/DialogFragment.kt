// Stand-in for the support DialogFragment (androidx.fragment) on the framework's android.app.DialogFragment: show takes the support FragmentManager.
package androidx.fragment.app

open class DialogFragment : android.app.DialogFragment() {
    fun show(manager: FragmentManager, tag: String?) = show(manager.framework, tag)
}
