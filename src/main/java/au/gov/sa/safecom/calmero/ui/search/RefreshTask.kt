/*
 * When posted after typing pauses, it runs the activity's search on the current text.
 */
package au.gov.sa.safecom.calmero.ui.search

internal class RefreshTask(private val activity: SearchActivity) : () -> Unit {
    override fun invoke() {
        activity.performSearch()
    }
}
