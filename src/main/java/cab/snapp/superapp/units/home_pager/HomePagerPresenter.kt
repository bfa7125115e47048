/*
 * Presenter for the home pager: it builds the bottom tab items, keeps the loyalty tab title in
 * step with the stored loyalty point, and reports taps to analytics. Setup runs through init
 * (injects analytics), setupHomeViewPager and setupHomePagerTabs, and the view then calls back
 * into tabChanged and the click handlers. View and interactor are nullable, so every call is a
 * silent no-op while either one is detached.
 */
package cab.snapp.superapp.units.home_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import cab.tallano.arch.protocol.BasePresenter
import app.base.FeatureComponentProvider
import cab.snapp.extensions.getString
import cab.snapp.report.analytics.Analytics
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils
import cab.tallano.snappuikit.tab.TallanoTabLayout
import cab.tallano.superapp.R
import cab.snapp.superapp.data.models.SuperAppTab
import cab.snapp.superapp.di.SuperAppComponent

import javax.inject.Inject

class HomePagerPresenter : BasePresenter<HomePagerView, HomePagerInteractor>() {
    /**
     * Filled only by init(); being lateinit, any event-reporting method called before a successful
     * injection throws.
     */
    @Inject
    lateinit var analytics: Analytics

    val currentTab: Fragment?
        get() = view?.currentTab

    /**
     * The LOYALTY tag is the key the view's updateTab uses to find and replace this tab, so every
     * loyalty title change goes through this builder.
     */
    fun getLoyaltyTabItem(title: CharSequence): TallanoTabLayout.TabItemModel {
        return TallanoTabLayout.TabItemModel(title, R.drawable.super_app_tab_club, tag = SuperAppTab.LOYALTY.tag)
    }

    fun getTab(tab: SuperAppTab): Fragment? {
        return interactor?.getTab(tab)
    }

    /**
     * With no view attached the title falls back to an empty string instead of failing.
     */
    fun getVoucherCenterTabItem(badgeNum: Int): TallanoTabLayout.TabItemModel {
        return TallanoTabLayout.TabItemModel(
            title = view?.getString(R.string.super_app_bottom_nav_title_vouchers).orEmpty(),
            iconRes = R.drawable.super_app_tab_voucher,
            tag = SuperAppTab.VOUCHER_CENTER.tag,
            badgeNum = badgeNum
        )
    }

    /**
     * Injection is skipped silently when the application context is not a FeatureComponentProvider
     * or its component is not a SuperAppComponent, which leaves analytics uninitialized.
     */
    fun init() {
        ((view?.context?.applicationContext as? FeatureComponentProvider)?.superAppComponent() as? SuperAppComponent)?.inject(this)
    }

    fun onAddCreditClick() {
        // Navigation happens before the event is sent, so routing still runs even if reporting
        // fails.
        interactor?.routeToTopUp()

        // With no interactor attached the event is reported as "AldeZa".
        val nestedEventFor = if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa"
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "SuperApp", nestedEventFor, "TapTopUp")
    }

    fun onLoyaltyPointError() {
        showClubAsLoyaltyTabTitle()
    }

    /**
     * The point is passed as the format argument of the points-unit string, so this replaces the
     * club title with the user's point count.
     */
    fun onLoyaltyPointReady(point: Long): Unit? = view?.run {
        updateTab(getLoyaltyTabItem(getString(R.string.super_app_home_points_unit, point)))
    }

    fun reportTapOnTabItemToAppMetrica(event: String) {
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "SuperApp", "Navbar", event)
    }

    fun routToProfileSideMenu() {
        interactor?.routToProfileSideMenu()
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "SuperApp", "TapOnUserprofileHome")
    }

    fun setCurrentTab(tab: SuperAppTab): Unit? = view?.setCurrentTab(tab)

    fun setVoucherCenterBadge(badge: Int): Unit? = view?.run {
        updateTab(getVoucherCenterTabItem(badge))
    }

    /**
     * All tab building runs against the view; with no view attached nothing happens, including
     * hiding the shimmer.
     */
    fun setupHomePagerTabs(tabs: List<SuperAppTab>, currentTab: SuperAppTab) {
        view?.apply {
            hideShimmers()

            // The view also hides the tab layout here; it becomes visible again only in addTabs.
            removeAllTabs()

            val tabItemList = arrayListOf<TallanoTabLayout.TabItemModel>()
            // Items keep the order of the given list; a list with duplicates yields duplicate tabs
            // sharing one tag.
            tabs.forEach {
                when (it) {
                    SuperAppTab.HOME -> {
                        tabItemList.add(
                            TallanoTabLayout.TabItemModel(
                                title = view?.getString(R.string.super_app_bottom_nav_title_home) ?: "",
                                iconRes = R.drawable.super_app_tab_home,
                                tag = SuperAppTab.HOME.tag
                            )
                        )
                    }

                    SuperAppTab.LOYALTY -> {
                        // A point stored by the interactor is shown at once; with none, the tab
                        // starts with the club title.
                        val loyaltyPoint = interactor?.getLoyaltyPoint()
                        if (loyaltyPoint != null) {
                            tabItemList.add(getLoyaltyTabItem(getString(R.string.super_app_home_points_unit, loyaltyPoint)))
                        } else {
                            tabItemList.add(getLoyaltyTabItem(getString(R.string.super_app_bottom_nav_title_club)))
                        }
                    }

                    SuperAppTab.VOUCHER_CENTER -> {
                        // The voucher badge starts at zero and is raised later through
                        // setVoucherCenterBadge.
                        tabItemList.add(getVoucherCenterTabItem(0))
                    }
                }
            }

            // For an empty list the tab layout stays hidden and no tab is selected.
            if (tabItemList.isNotEmpty()) {
                addTabs(tabItemList)
                // Inside apply this resolves to the view's setCurrentTab. Selecting a tab fires
                // the view's onTabSelected, which calls tabChanged only when the selected fragment
                // differs from the one showing.
                setCurrentTab(currentTab)
            }
        }
    }

    fun setupHomeViewPager(fragmentManager: FragmentManager): Unit? = view?.run {
        setupHomeViewPager(fragmentManager)
    }

    fun showClubAsLoyaltyTabTitle(): Unit? = view?.run {
        updateTab(getLoyaltyTabItem(getString(R.string.super_app_bottom_nav_title_club)))
    }

    fun showShimmers(): Unit? = view?.run {
        showShimmers()
    }

    fun tallanoLogoClicked() {
        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "SuperApp", "TapOnTallanoLogo")
    }

    fun tabChanged(tab: SuperAppTab) {
        when (tab) {
            SuperAppTab.HOME -> {
                reportTapOnTabItemToAppMetrica("TapOnHome")
            }

            SuperAppTab.VOUCHER_CENTER -> {
                // Voucher taps send an extra "Show" level instead of using
                // reportTapOnTabItemToAppMetrica.
                AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(analytics, "SuperApp", "Navbar", "TapOnVoucher", "Show")
            }

            SuperAppTab.LOYALTY -> {
                reportTapOnTabItemToAppMetrica("TapOnLoyalty")
            }
        }

        // While the loyalty tab is open its title reads as the club; on any other tab it shows the
        // point. Example: switching to HOME with a stored point of 50 puts 50 in the points-unit
        // string, and with no point it falls back to the club title.
        if (tab == SuperAppTab.LOYALTY) {
            showClubAsLoyaltyTabTitle()
        } else {
            val loyaltyPoint = interactor?.getLoyaltyPoint()
            if (loyaltyPoint != null) {
                onLoyaltyPointReady(loyaltyPoint)
            } else {
                onLoyaltyPointError()
            }
        }
    }
}
