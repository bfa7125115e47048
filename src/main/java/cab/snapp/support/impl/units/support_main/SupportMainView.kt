/*
 * Shows the three support tabs in a ViewPager linked to a tab layout, and reports each page
 * selection to the presenter. bind must run before any accessor or setupViewPager, because every
 * accessor unwraps _binding and throws while it is null. unBind removes the page listener first,
 * since reaching viewPager still needs the binding, and then drops it. setupViewPager can reverse
 * the tab order, which moves help and history but keeps the middle tab at index 1, so both badge
 * methods still reach it.
 */
package cab.snapp.support.impl.units.support_main

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import support.ui.ActiveTicketsController
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.tab.TallanoTabLayout
import cab.tallano.snappuikit.toolbar.TallanoToolbar
import app.support.viewbinding.SupportMainBinding
import support.help.SupportHelpController
import app.support.history.SupportHistoryController
import app.support.SupportMainPresenter
import app.support.SupportPagerAdapter
import supportresources.R
import app.support2.TabItem

class SupportMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseViewWithBinding<SupportMainPresenter, SupportMainBinding> {
    private val binding: SupportMainBinding get() = _binding!!
    private val tabLayout: TallanoTabLayout get() = binding.supportTabLayout
    private val toolbar: TallanoToolbar get() = binding.supportToolbar
    private val viewPager: ViewPager get() = binding.supportViewPager

    private var presenter: SupportMainPresenter? = null
    private var _binding: SupportMainBinding? = null
    /**
     * This is a var so setupViewPager can swap in the reversed list; the three child controllers
     * are created along with the view.
     */
    private var tabs = listOf(
        TabItem(
            HELP_PAGE_POSITION,
            R.string.support_help,
            SupportHelpController()
        ),
        TabItem(
            ACTIVE_TICKETS_PAGE_POSITION,
            R.string.support_active_tickets,
            ActiveTicketsController()
        ),
        TabItem(
            HISTORY_PAGE_POSITION,
            R.string.support_history,
            SupportHistoryController()
        )
    )

    companion object {
        const val HELP_PAGE_POSITION = 0
        const val ACTIVE_TICKETS_PAGE_POSITION = 1
        const val HISTORY_PAGE_POSITION = 2
        const val PAGE_COUNT = 3
    }

    /**
     * It forwards the raw pager index, not TabItem's position, so in reversed mode index 0 is the
     * history tab.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageSelected(position: Int) {
            presenter?.onTabSelected(position)
        }
    }

    fun removeTabBadge() {
        tabLayout.removeBadge(ACTIVE_TICKETS_PAGE_POSITION)
    }

    fun setupViewPager(controller: SupportMainController?, shouldReverseViewPager: Boolean) {
        tabLayout.setupWithViewPager(viewPager)
        // A limit of 3 pages on each side covers all tabs, so no page is destroyed while swiping.
        viewPager.offscreenPageLimit = PAGE_COUNT
        viewPager.addOnPageChangeListener(pageChangeListener)
        if (shouldReverseViewPager) tabs = tabs.reversed()
        controller?.let { viewPager.adapter = SupportPagerAdapter(controller, tabs) }
        if (shouldReverseViewPager) {
            // ViewPager clamps an index past the end to the last page, so with three tabs this
            // lands on index 2, which is help after reversal; moving away from 0 also dispatches
            // onPageSelected.
            viewPager.currentItem = PAGE_COUNT
        } else {
            // Setting the page that is already current dispatches no selection, so only this
            // branch needs the posted manual report.
            viewPager.currentItem = HELP_PAGE_POSITION
            // Report the initially selected tab once the pager is laid out
            post { pageChangeListener.onPageSelected(viewPager.currentItem) }
        }
    }

    override fun unBind() {
        viewPager.removeOnPageChangeListener(pageChangeListener)
        _binding = null
    }

    override fun bind(binding: SupportMainBinding?) {
        _binding = binding
        toolbar.setNavigationOnClickListener { presenter?.onBackClick() }
    }

    override fun setPresenter(presenter: SupportMainPresenter?) {
        this.presenter = presenter
    }

    fun setTabBadge() {
        tabLayout.setTabBadgeNumberAndColor(ACTIVE_TICKETS_PAGE_POSITION, 0, R.attr.colorOnSecondary)
    }
}
