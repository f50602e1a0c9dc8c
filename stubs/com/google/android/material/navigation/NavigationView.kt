// Stand-in for Material's NavigationView: a FrameLayout that keeps the checked item and hands a selected item to its listener.
package com.google.android.material.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.widget.FrameLayout

open class NavigationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var checkedItemId: Int = 0
        private set

    private var listener: ((MenuItem) -> Boolean)? = null

    fun setCheckedItem(id: Int) {
        checkedItemId = id
    }

    fun setNavigationItemSelectedListener(listener: (MenuItem) -> Boolean) {
        this.listener = listener
    }
}
