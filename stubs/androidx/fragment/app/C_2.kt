// Stand-in for AndroidX's FragmentPagerAdapter under its machine name C_2: a pager adapter whose pages are fragments, added by the ViewPager stand-in.
package androidx.fragment.app

import androidx.viewpager.widget.PagerAdapter

abstract class C_2(val fragmentManager: FragmentManager) : PagerAdapter() {
    abstract fun getItem(position: Int): Fragment
}
