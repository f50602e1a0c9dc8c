package E0

import android.view.MenuItem

/**
 * Menu item helpers of the older screens.
 */
object MenuItemExtensions {
    /** A tap on the item runs the action. */
    @JvmStatic
    fun setOnClick(item: MenuItem, action: () -> Any?) {
        item.setOnMenuItemClickListener {
            action()
            true
        }
    }
}
