/*
 * Holds a growing list of fragments as pager pages and lets callers jump to a fragment by
 * instance, appending it first if absent. The pager reads count and pages from that list, and
 * setCurrentItem posts its work to the main looper, so list edits and page switches run on the UI
 * thread in posting order.
 */
package cab.snapp.superapp.units.home_pager.adapter

import android.os.Handler
import android.os.Looper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

class HomePagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val viewPager: ViewPager
) : FragmentStatePagerAdapter(fm, behavior) {
    private val tabs: MutableList<Fragment> = mutableListOf()

    override fun getCount(): Int {
        return tabs.size
    }

    val currentItem: Fragment?
        get() {
            val position = viewPager.currentItem
            // The range check makes an empty list or a stale pager index give null instead of
            // throwing.
            return if (position in 0 until tabs.size) {
                tabs[position]
            } else null
        }

    override fun getItem(position: Int): Fragment {
        return tabs[position]
    }

    // Adds the tab if it is not present yet, then switches to it on the main thread.
    fun setCurrentItem(tab: Fragment) {
        Handler(Looper.getMainLooper()).post {
            if (!tabs.contains(tab)) {
                tabs.add(tab)
                notifyDataSetChanged()
            }
            // After an append, indexOf finds the new tab; for example, the third tab added sits at
            // index 2.
            val index = tabs.indexOf(tab)
            if (index != viewPager.currentItem) {
                viewPager.setCurrentItem(index, false)
            }
        }
    }
}
