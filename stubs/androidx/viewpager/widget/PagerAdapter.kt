// Stand-in for AndroidX ViewPager's PagerAdapter: the pages' count and titles.
package androidx.viewpager.widget

abstract class PagerAdapter {
    abstract fun getCount(): Int

    open fun getPageTitle(position: Int): CharSequence? = null
}
