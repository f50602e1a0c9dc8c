// Stand-in for AndroidX ViewPager on a FrameLayout: a fragment adapter's pages are added into it once, and only the current page is shown; no swiping.
package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.C_2

open class ViewPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    interface OnPageChangeListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
        fun onPageSelected(position: Int)
        fun onPageScrollStateChanged(state: Int)
    }

    private val listeners = ArrayList<OnPageChangeListener>()
    private var pages: List<androidx.fragment.app.Fragment> = emptyList()

    var adapter: PagerAdapter? = null
        set(value) {
            field = value
            if (id == View.NO_ID) id = View.generateViewId()
            if (value is C_2) {
                pages = (0 until value.getCount()).map { value.getItem(it) }
                val transaction = value.fragmentManager.framework.beginTransaction()
                pages.forEach { transaction.add(id, it) }
                transaction.commitNowAllowingStateLoss()
            }
            show()
        }

    var currentItem: Int = 0
        set(value) {
            val changed = field != value
            field = value
            show()
            if (changed) listeners.toList().forEach { it.onPageSelected(value) }
        }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        listeners += listener
    }

    /** A page's view comes in when its fragment makes it: only the current page is shown. */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        show()
    }

    private fun show() {
        pages.forEachIndexed { index, page -> page.view?.visibility = if (index == currentItem) View.VISIBLE else View.GONE }
    }
}
