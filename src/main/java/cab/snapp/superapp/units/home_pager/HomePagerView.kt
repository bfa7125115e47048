/*
 * Hosts the home screen's view pager and bottom tab layout and turns tab selection into fragment
 * swaps. The presenter supplies the tab items and fragments. onTabSelected maps a tab's tag back
 * to a SuperAppTab, asks the presenter for its fragment, shows it and reports the change. bind
 * must come before any method that touches the binding, and setupHomeViewPager before tab
 * selection can switch pages.
 */
package cab.snapp.superapp.units.home_pager

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import cab.tallano.arch.protocol.BaseViewWithBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.tab.TallanoTabLayout
import cab.snapp.superapp.data.models.SuperAppTab
import cab.tallano.superapp.databinding.SuperAppViewHomePagerBinding
import cab.snapp.superapp.units.home_pager.adapter.HomePagerAdapter
import cab.snapp.superapp.units.home_pager.adapter.SelectTabAdapter

import com.google.android.material.tabs.TabLayout

internal class HomePagerView : ConstraintLayout, BaseViewWithBinding<HomePagerPresenter, SuperAppViewHomePagerBinding>, SelectTabAdapter {
    private var _binding: SuperAppViewHomePagerBinding? = null
    /**
     * The non-null accessor throws if used before bind or after unBind.
     */
    private val binding get() = _binding!!

    private var homePagerAdapter: HomePagerAdapter? = null

    val currentTab: Fragment?
        get() = homePagerAdapter?.currentItem

    private var presenter: HomePagerPresenter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun addTabs(tabs: ArrayList<TallanoTabLayout.TabItemModel>): TallanoTabLayout {
        return binding.homeTabLayout.apply {
            visible()
            addItems(tabs)
        }
    }

    /**
     * The shimmer's own counterpart, showShimmers, only shows the shimmer and leaves the top bar
     * group as it is.
     */
    fun hideShimmers() {
        binding.homePagerTopBarGroup.setVisibility(View.VISIBLE)
        binding.superAppViewHomePagerShimmer.root.setVisibility(View.GONE)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
        // Tabs are matched by tag, so a null tab or a tag with no SuperAppTab is ignored.
        val superAppTab = SuperAppTab.values().find { it.tag == tab?.tag }
        superAppTab?.let {
            val tabInstance = presenter?.getTab(it)
            if (tabInstance != null) {
                // Reselecting the tab already showing does nothing, so its badge stays and no
                // duplicate tab event is reported.
                if (homePagerAdapter?.currentItem != tabInstance) {
                    homePagerAdapter?.currentItem = tabInstance
                    // The badge is cleared before the presenter is notified, and only on an actual
                    // switch.
                    binding.homeTabLayout.removeBadge(it.tag)
                    presenter?.tabChanged(it)
                }
            }
        }
    }

    /**
     * Hides the layout as well as emptying it; addTabs is what shows it again.
     */
    fun removeAllTabs(): TallanoTabLayout {
        return binding.homeTabLayout.apply {
            removeAllTabs()
            gone()
        }
    }

    /**
     * Every tab whose tag matches is selected; with no match the selection is left unchanged.
     */
    fun setCurrentTab(tab: SuperAppTab) {
        for (i in 0 until binding.homeTabLayout.tabCount) {
            binding.homeTabLayout.getTabAt(i)?.let {
                if (it.tag == tab.tag) it.select()
            }
        }
    }

    fun setupHomeViewPager(fragmentManager: FragmentManager) {
        // The adapter is created once and reused on later calls, so its current item survives
        // repeated setup.
        if (homePagerAdapter == null) {
            homePagerAdapter = HomePagerAdapter(fragmentManager, 1, binding.homeViewPager)
        }

        binding.homeViewPager.apply {
            // Swiping is turned off, so pages change only through tab selection.
            offscreenPageLimit = 5
            setCanScroll(false)
            adapter = homePagerAdapter
            // The pager opens on the HOME fragment, provided the presenter returns one.
            presenter?.getTab(SuperAppTab.HOME)?.let {
                homePagerAdapter?.currentItem = it
            }
        }

        // Removing before adding keeps repeated setup calls from registering this listener twice
        // and reporting each tab change more than once.
        binding.homeTabLayout.removeOnTabSelectedListener(this)
        binding.homeTabLayout.addOnTabSelectedListener(this)
    }

    fun showShimmers() {
        binding.superAppViewHomePagerShimmer.root.setVisibility(View.VISIBLE)
    }

    override fun unBind() {
        _binding = null
    }

    /**
     * The tag picks which existing tab is replaced, so the item must carry the tag of a tab
     * already added.
     */
    fun updateTab(tabItem: TallanoTabLayout.TabItemModel) {
        binding.homeTabLayout.updateTab(tabItem.tag, tabItem)
    }

    override fun bind(binding: SuperAppViewHomePagerBinding?) {
        _binding = binding

        this.binding.apply {
            // Clicks are forwarded to whatever presenter is set at click time; with none set they
            // are dropped.
            tallanoLogoIv.setOnClickListener { presenter?.tallanoLogoClicked() }
            icProfile.setOnClickListener { presenter?.routToProfileSideMenu() }
            icAddWallet.setOnClickListener { presenter?.onAddCreditClick() }
        }
    }

    override fun setPresenter(presenter: HomePagerPresenter?) {
        this.presenter = presenter
    }

    companion object {
    }
}
