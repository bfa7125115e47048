/*
 * Feeds a view pager from a list of tab items, each supplying its fragment and a title string
 * resource, using the parent fragment's child fragment manager.
 */
package app.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.support2.TabItem

// Fragment pager adapter base; behavior 1 resumes only the current fragment.
internal class SupportPagerAdapter(
    private val parent: Fragment,
    private val pages: List<TabItem>
) : FragmentPagerAdapter(parent.childFragmentManager, 1) {

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].fragment

    /**
     * Returns "" while the parent fragment has no context, such as when it is not attached.
     */
    override fun getPageTitle(position: Int): CharSequence {
        parent.context?.let {
            return it.getString(pages[position].title) ?: ""
        }
        return ""
    }
}
