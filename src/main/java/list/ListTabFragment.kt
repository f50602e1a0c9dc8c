/*
 * Builds the list tab's view in code as a vertical LinearLayout, without inflating a layout, and
 * refills it from the main view model's load state. The view model comes from the host activity's
 * provider, so this tab and the map tab share one instance.
 */
package list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailActivity
import au.gov.sa.safecom.calmero.ui.main.MainActivity
import au.gov.sa.safecom.calmero.ui.main.MainViewModel
import base.BaseTabFragment

/**
 * The older main screen's list tab: the incidents by title; a tap opens the incident's detail.
 */
class ListTabFragment : BaseTabFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val activity = activity as MainActivity
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel::class.java)
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // Each new state clears all rows first, so incidents missing from the latest result
        // disappear; null data or a null result leaves the list empty.
        viewModel.loadState.observe(viewLifecycleOwner) { state ->
            list.removeAllViews()
            state.data?.result?.forEach { incident ->
                list.addView(TextView(activity).apply {
                    text = incident.title
                    setOnClickListener {
                        startActivity(IncidentDetailActivity.Companion.createIntent(activity, incident.id, false, false))
                    }
                })
            }
        }
        return list
    }
}
