/*
 * Hosts the super-app home pager: a TabLayout of custom tab views and a ScrollableViewPager whose
 * pages come from HomePagerAdapter. Each tab and its custom view carry the tab name as their tag,
 * which is how selection, badges and the loyalty title find them later. The presenter adds tabs
 * and pushes titles and badges in. Selecting a tab moves the adapter to that page, reports the
 * tap, clears the tab's badge and asks the presenter to refresh the loyalty title. ButterKnife
 * binds the views in onFinishInflate, and setupHomeViewPager must run before selection can move
 * pages.
 */
package cab.snapp.superapp.units.home_pager2

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import cab.tallano.arch.protocol.BaseView
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.passenger.R
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.snapp.fintech.top_up.TopUpBottomSheetDialogFragment
import cab.tallano.snappuikit_old.ScrollableViewPager
import cab.snapp.snappuikit.loading.TallanoLoading
import cab.tallano.passenger.data.models.super_app.ServiceItem
import cab.snapp.superapp.units.home_pager2.adapter.HomePagerAdapter
import cab.snapp.superapp.units.home_pager2.adapter.SelectTabAdapter
import com.google.android.material.tabs.TabLayout

class HomePager2View : ConstraintLayout, BaseView<HomePager2Presenter>, SelectTabAdapter {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    lateinit var binder: Unbinder
    private var presenter: HomePager2Presenter? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binder = ButterKnife.bind(this)
    }

    override fun setPresenter(presenter: HomePager2Presenter) {
        this.presenter = presenter
    }

    @JvmField
    @BindView(R.id.home_tab_layout)
    var homeTabLayout: TabLayout? = null

    @JvmField
    @BindView(R.id.home_view_pager)
    var homeViewPager: ScrollableViewPager? = null

    private var homePagerAdapter: HomePagerAdapter? = null

    /**
     * Tabs without a String tag are ignored. The loyalty tab shows the club title while it is
     * selected, and shows the point balance while any other tab is selected.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        super.onTabSelected(tab)
        if (tab != null) {
            val tabName = tab.tag as? String
            if (tabName != null) {
                homePagerAdapter?.setCurrentItem(tabName)
                presenter?.reportTapOnTabToAppMetrica(tabName)
                // Opening a tab clears its badge.
                removeBadge(tabName)
                if (tabName == HomePager2Presenter.TAB_LOYALTY) {
                    presenter?.showClubAsLoyaltyTabTitle()
                } else {
                    presenter?.showPointAsLoyaltyTabTitle()
                }
            }
        }
    }

    /**
     * The adapter is created on the first call and reused after that. The pager then gets the
     * adapter and starts on the home page, and only then does this view start listening for tab
     * selection.
     */
    fun setupHomeViewPager(fragmentManager: FragmentManager) {
        if (homePagerAdapter == null) {
            homePagerAdapter = HomePagerAdapter(
                fm = fragmentManager,
                behavior = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                viewPager = homeViewPager
            )
        }
        homeViewPager?.apply {
            // Keeps up to five pages on each side of the current one alive, so switching tabs does
            // not recreate them.
            offscreenPageLimit = 5
            setCanScroll(false)
            adapter = homePagerAdapter
        }
        homePagerAdapter?.setCurrentItem(HomePager2Presenter.TAB_HOME)
        homeTabLayout?.addOnTabSelectedListener(this)
    }

    /**
     * Selects the tab whose tag equals tabName; TabLayout then calls onTabSelected here if that
     * tab was not already selected. An unknown name selects nothing.
     */
    fun setCurrentTab(tabName: String) {
        homeTabLayout?.apply {
            repeat(tabCount) {
                val tab = getTabAt(it)
                if (tab != null) {
                    if (tab.tag == tabName) tab.select()
                }
            }
        }
    }

    fun getCurrentTabName() = homePagerAdapter?.currentTabName

    fun prepareLoyaltyUnit(service: ServiceItem) =
        homePagerAdapter?.prepareLoyaltyUnit(service)

    /**
     * Finds the loyalty custom view by its tag anywhere under this view, sets its text and hides
     * its loading indicator. Nothing changes if the loyalty tab was never added.
     */
    fun updateLoyaltyTab(extendedTitle: Spannable?) =
        homeTabLayout?.apply {
            this@HomePager2View.findViewWithTag<View>(HomePager2Presenter.TAB_LOYALTY)?.apply {
                findViewById<TextView?>(R.id.tv_home_custom_tab_view)?.text = extendedTitle
                findViewById<TallanoLoading?>(R.id.loading_home_custom_tab_view)?.gone()
            }
        }

    /**
     * Shows the tab layout, inflates a custom tab view and fills in its title, icon and loading
     * state.
     */
    fun addTab(
        tabName: String,
        @DrawableRes iconRes: Int,
        title: Spannable?,
        showLoading: Boolean = false
    ) = homeTabLayout?.apply {
        visible()
        val customView = inflate(
            this@HomePager2View.context,
            cab.tallano.passenger.play.R.layout.super_app_layout_home_custom_tab_view,
            null
        )
        customView.findViewById<TextView?>(R.id.tv_home_custom_tab_view)?.text = title
        customView.findViewById<ImageView?>(R.id.iv_home_custom_tab_view)
            ?.setImageResource(iconRes)
        customView.findViewById<TallanoLoading?>(R.id.loading_home_custom_tab_view)?.apply {
            if (showLoading) {
                visible()
            } else {
                gone()
            }
        }
        // The view tag lets findViewWithTag locate this tab for badges and the loyalty title; the
        // tab tag is what onTabSelected and setCurrentTab read.
        customView.tag = tabName
        addTab(newTab().setCustomView(customView).setTag(tabName))
    }

    fun openCreditBottomSheet() {
        val creditBottomSheetDialogFragment =
            TopUpBottomSheetDialogFragment.newInstance(TopUpOpeningPlace.SUPER_APP_TOPUP)
        if (!creditBottomSheetDialogFragment.isAdded) {
            creditBottomSheetDialogFragment.show(
                (context as FragmentActivity).supportFragmentManager,
                "top_up_bottom_sheet"
            )
        }
    }

    @OnClick(R.id.tallano_logo)
    fun onClickTallanoLogo() {
        presenter?.tallanoLogoClicked()
    }

    @OnClick(R.id.tv_card)
    fun onClickProfile() {
        presenter?.routToProfileSideMenu()
    }

    @OnClick(R.id.iv_multi_pay)
    fun onClickWallet() {
        presenter?.onAddCreditClick()
    }

    /**
     * Both overloads show the badge: this one takes number text, and the resource overload takes
     * the max-value label.
     */
    fun setBadge(tabName: String, text: String) {
        getTabBadgeView(tabName)?.apply {
            visible()
            setText(text)
        }
    }

    fun setBadge(tabName: String, @StringRes textRes: Int) {
        getTabBadgeView(tabName)?.apply {
            visible()
            setText(textRes)
        }
    }

    fun removeBadge(tabName: String) {
        getTabBadgeView(tabName)?.apply {
            gone()
        }
    }

    /**
     * Finds the custom tab view by tag, then its badge text. Returns null if no such tab exists,
     * which makes the badge methods do nothing.
     */
    private fun getTabBadgeView(tabName: String) =
        findViewWithTag<View>(tabName)?.findViewById<TextView?>(R.id.tv_badge_home_custom_tab_view)

    companion object
}
