// Stand-in for Material's TabLayout on a LinearLayout: one tab (a TextView with the page's title) per page of the ViewPager it is set up with; selecting a tab turns the pager.
package com.google.android.material.tabs

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

open class TabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    inner class Tab internal constructor(val position: Int, val view: TextView) {
        fun select() {
            selectedTabPosition = position
            pager?.currentItem = position
            tabs.forEach { it.view.isSelected = it.position == position }
        }
    }

    private val tabs = ArrayList<Tab>()
    private var pager: ViewPager? = null

    var selectedTabPosition: Int = -1
        private set

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    fun setupWithViewPager(viewPager: ViewPager?) {
        pager = viewPager
        removeAllViews()
        tabs.clear()
        val adapter = viewPager?.adapter ?: return
        for (position in 0 until adapter.getCount()) {
            val view = TextView(context).apply { text = adapter.getPageTitle(position) }
            val tab = Tab(position, view)
            view.setOnClickListener { tab.select() }
            tabs += tab
            addView(view)
        }
        tabs.getOrNull(viewPager.currentItem)?.select()
    }
}
