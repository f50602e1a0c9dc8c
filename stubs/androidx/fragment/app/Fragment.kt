// Stand-in for AndroidX Fragment's Fragment (an Android library not served here), on the framework's fragment.
package androidx.fragment.app

open class Fragment : android.app.Fragment()
