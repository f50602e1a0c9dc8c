package base

import android.content.Context
import androidx.fragment.app.Fragment
import au.gov.sa.safecom.calmero.ui.OlderScreensInjector

/**
 * The older main screen's tab fragments: their injected members are set when they are attached.
 */
abstract class BaseTabFragment : Fragment() {
    override fun onAttach(context: Context) {
        OlderScreensInjector.inject(this)
        super.onAttach(context)
    }
}
