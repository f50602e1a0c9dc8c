package app.fragment

import androidx.fragment.app.Fragment

/**
 * This is the base for exceptions tied to a fragment. The message may be null.
 */
public abstract class FragmentException(fragment: Fragment, message: String?) : RuntimeException(message) {
    /** The [Fragment] associated with this exception.  */
    private val fragment: Fragment

    /**
     * Get the [Fragment] associated with this exception.
     *
     * @return The [Fragment] associated with this exception.
     */
    fun getFragment(): Fragment {
        return fragment
    }

    init {
        this.fragment = fragment
    }
}
