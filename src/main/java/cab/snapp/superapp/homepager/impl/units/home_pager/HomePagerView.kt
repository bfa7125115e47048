/*
 * Hosts a paged set of home fragments behind a custom tab bar, plus a top bar with logo, profile
 * and wallet buttons. bind stores the binding and wires the top-bar clicks. Binding must be
 * present before any other method that reads it, because the getter force-unwraps it.
 * setupHomeViewPager creates the adapter, opens the home tab and registers this view as the tab
 * listener. From then on, a tab selection is mapped through its tag to a SuperAppTab, the
 * presenter supplies the matching fragment, and the pager switches to it.
 */
package cab.snapp.superapp.homepager.impl.units.home_pager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import cab.tallano.arch.protocol.BaseViewWithBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.tab.TallanoTabLayout
import cab.tallano.superapp.homepager.SuperAppTab
import cab.snapp.superapp.homepager.impl.databinding.HomePagerBinding
import cab.snapp.superapp.homepager.impl.units.home_pager.adapter.HomePagerAdapter
import cab.snapp.superapp.homepager.impl.units.home_pager.adapter.HomePagerListener
import com.google.android.material.tabs.TabLayout

/**
 * View hosting the home pager, its tab layout and top bar.
 */
class HomePagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<HomePagerPresenter, HomePagerBinding>,
    HomePagerListener {

    /**
     * Null between unBind and the next bind; reading binding during that time throws.
     */
    private var _binding: HomePagerBinding? = null
    @JvmField
    var presenter: HomePagerPresenter? = null
    private var pagerAdapter: HomePagerAdapter? = null

    private val binding: HomePagerBinding
        get() = _binding!!

    /**
     * binds an already created view with this binding instance
     */
    override fun bind(binding: HomePagerBinding) {
        _binding = binding
        bindClickListeners()
    }

    /**
     * removes the binding reference
     * in order to prevent memory leaks
     */
    override fun unBind() {
        _binding = null
    }

    override fun setPresenter(presenter: HomePagerPresenter) {
        this.presenter = presenter
    }

    /**
     * Tabs whose tag matches no SuperAppTab, or for which the presenter returns no fragment, are
     * ignored. Reselecting the current fragment returns early, so badge removal and tabChanged run
     * only on a real switch.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
        SuperAppTab.values().firstOrNull { it.tag == tab?.tag }?.let {
            presenter?.getTab(it)?.let { fragment ->
                if (pagerAdapter?.getCurrentItem() == fragment) return
                pagerAdapter?.setCurrentItem(fragment)
                removeTabBadge(it)
                presenter?.tabChanged(it)
            }
        }
    }

    private fun bindClickListeners() {
        binding.tallanoLogoIv.setOnClickListener {
            presenter?.tallanoLogoClicked()
        }
        binding.icProfile.setOnClickListener {
            presenter?.routToProfileSideMenu()
        }
        binding.icAddWallet.setOnClickListener {
            presenter?.onAddCreditClick()
        }
    }

    fun setupHomeViewPager(fragmentManager: FragmentManager) {
        // The adapter is built once and reused on later calls, so it keeps the view pager from the
        // first setup.
        if (pagerAdapter == null)
            pagerAdapter = HomePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, binding.homeViewPager)
        // Keeps up to five pages on each side alive; swiping is disabled, so only tab selection
        // changes the page.
        binding.homeViewPager.offscreenPageLimit = 5
        binding.homeViewPager.canScroll = false
        binding.homeViewPager.adapter = pagerAdapter
        presenter?.getTab(SuperAppTab.HOME)?.let { pagerAdapter?.setCurrentItem(it) }
        // Removing before adding stops repeated setup calls from registering this listener twice.
        binding.homeTabLayout.removeOnTabSelectedListener(this)
        binding.homeTabLayout.addOnTabSelectedListener(this)
    }

    fun setCurrentTab(tab: SuperAppTab) {
        // Selecting a tab here goes through onTabSelected once the listener from
        // setupHomeViewPager is registered, and that is what switches the page.
        for (i in 0 until binding.homeTabLayout.tabCount) {
            val tabItem = binding.homeTabLayout.getTabAt(i)
            if (tabItem?.tag == tab.tag) tabItem?.select()
        }
    }

    fun getCurrentTab(): Fragment? {
        return pagerAdapter?.getCurrentItem()
    }

    fun addTabs(tabs: List<TallanoTabLayout.TabItem>): TallanoTabLayout {
        binding.homeTabLayout.visible()
        binding.homeTabLayout.addItems(tabs)
        setTabsWidth()
        return binding.homeTabLayout
    }

    fun removeAllTabs(): TallanoTabLayout {
        binding.homeTabLayout.removeAllTabs()
        binding.homeTabLayout.gone()
        return binding.homeTabLayout
    }

    fun updateTab(tabItem: TallanoTabLayout.TabItem) {
        binding.homeTabLayout.updateTab(tabItem.tag, tabItem)
    }

    private fun removeTabBadge(tab: SuperAppTab): Boolean {
        return binding.homeTabLayout.removeBadge(tab.tag)
    }

    private fun setTabsWidth(): TallanoTabLayout {
        with(binding.homeTabLayout) {
            // Give each tab an equal share of the screen width
            if (tabCount > 0) {
                // Integer division; for example, a 1080 px screen with 4 tabs gives 270 px each,
                // while 7 tabs give 154 px each and leave 2 px unused.
                val width = context.resources.displayMetrics.widthPixels / tabCount
                for (i in 0 until tabCount)
                    // Tabs without a custom view keep their width.
                    getTabAt(i)?.customView?.layoutParams?.width = width
            }
        }
        return binding.homeTabLayout
    }

    /**
     * Also reveals the top bar group; showShimmers only shows the shimmer and leaves the top bar
     * as it is.
     */
    fun hideShimmers() {
        binding.homePagerTopBarGroup.visibility = View.VISIBLE
        binding.superAppViewHomePagerShimmer.root.visibility = View.GONE
    }

    fun showShimmers() {
        binding.superAppViewHomePagerShimmer.root.visibility = View.VISIBLE
    }

    companion object
}
