/*
 * Pages a ViewPager2 over tab objects that also serve as fragments, using each tab's pageId as the
 * stable item id.
 */
package ui.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.superapp.api.PageIdProvider

class TabsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    private var tabIds: ArrayList<Long> = arrayListOf()
    var tabs: List<PageIdProvider> = emptyList()
        set(value) {
            // Ids are rebuilt on every assignment so getItemId and containsItem follow the current
            // tabs, letting FragmentStateAdapter keep or drop fragments by id.
            tabIds = ArrayList(value.map { it.pageId })
            field = value
        }

    override fun getItemId(position: Int) = tabIds[position]

    override fun containsItem(itemId: Long): Boolean {
        return tabIds.contains(itemId)
    }

    // Each tab is itself the fragment shown for its page.
    override fun createFragment(position: Int): Fragment {
        return tabs[position] as Fragment
    }

    override fun getItemCount() = tabs.size
}
