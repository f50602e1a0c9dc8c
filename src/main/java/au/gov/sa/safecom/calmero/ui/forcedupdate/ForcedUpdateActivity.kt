package au.gov.sa.safecom.calmero.ui.forcedupdate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import au.gov.sa.safecom.calmero.R
import databinding.ForcedUpdateActivityBinding

/**
 * Tells that this version is below the minimum and must be updated; the older main screen leaves
 * for it when the version check fails.
 */
class ForcedUpdateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ForcedUpdateActivityBinding>(this, R.layout.forced_update_activity)
    }
}
