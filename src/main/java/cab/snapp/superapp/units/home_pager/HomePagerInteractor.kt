/*
 * Runs a three-tab home pager (home, loyalty, voucher center) and ties its tabs to data streams.
 * On creation it injects its dependencies, decides whether to route to onboarding, prepares the
 * presenter and view pager, then subscribes to home content and tab lists. Each home content
 * emission sets up the loyalty tab, switches to home when a deep link is pending, and fetches club
 * points and unseen voucher counts for the presenter. A tab is identified by comparing the
 * presenter's current fragment with the three controller instances held here, so getTab and
 * getCurrentTab must share those instances.
 */
package cab.snapp.superapp.units.home_pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import cab.snapp.core.data.data_managers.ride.contract.SuperRideContract
import cab.snapp.core.helper.ReportManagerHelper
import cab.tallano.core.helper.deeplink.RideDeepLinkStrategy
import cab.snapp.report.analytics.Analytics
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.snapp.report.utils.ReportExtensions
import preferences.SharedPreferencesManager
import cab.snapp.superapp.data.SuperAppDataManager
import cab.tallano.superapp.data.SuperAppServicesDataManager
import cab.snapp.superapp.data.VoucherCenterDataManager
import cab.snapp.superapp.data.models.SuperAppTab
import cab.tallano.superapp.deeplink.SuperAppDeeplinkManager
import cab.snapp.superapp.di.SuperAppComponent
import cab.snapp.superapp.units.SuperAppTabsContract
import cab.snapp.superapp.units.home.HomeController
import cab.snapp.superapp.units.pwa.PwaController
import cab.snapp.superapp.units.voucher_center.VoucherCenterController
import javax.inject.Inject

class HomePagerInteractor : BaseInteractor<HomePagerRouter, HomePagerPresenter>(), SuperAppTabsContract {

    /**
     * These lateinit fields are set only by the inject call in onUnitCreated, so reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var rideDeepLinkStrategy: RideDeepLinkStrategy

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject
    lateinit var superAppDataManager: SuperAppDataManager

    @Inject
    lateinit var superAppDeeplinkManager: SuperAppDeeplinkManager

    @Inject
    lateinit var superAppServicesDataManager: SuperAppServicesDataManager

    @Inject
    lateinit var superRideContract: SuperRideContract

    @Inject
    lateinit var voucherCenterDataManager: VoucherCenterDataManager

    /**
     * Reads through to the data manager on every access, so it is never cached here.
     */
    val loyaltyPoint: Long?
        get() = superAppDataManager.loyaltyPoint

    val isGallaRo: Boolean
        get() = superRideContract.hasAnyOnGoingRide()

    /**
     * These controller instances are the identities that getCurrentTab matches against, and each
     * is created once per interactor.
     */
    private val homeController = HomeController()

    private val loyaltyController = PwaController()

    /**
     * Created on first use. getCurrentTab reaches this branch only when neither earlier branch
     * matched, and that first reach creates it.
     */
    private val vouchersController by lazy { VoucherCenterController() }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // A null activity skips everything below, including injection.
        if (activity != null) {
            ((activity?.applicationContext as? FeatureComponentProvider)?.superAppComponent() as? SuperAppComponent)?.inject(this)

            router?.setNavigationController(controller?.overtheMapNavigationController)

            // The onboarding tour is skipped (and marked as seen) while a ride is active or the activity is finishing
            val hasSeenJekTourNotSet =
                if (!superRideContract.hasAnyRecentlyFinishedRide() &&
                        !superRideContract.hasAnyOnGoingRide() &&
                            !superRideContract.hasAnyCurrentlyWaitingRide() &&
                                !activity.isFinishing) {
                    // A missing key yields null, and `!= true` treats it as unseen. Example: null
                    // gives true, so the tour is shown.
                    sharedPreferencesManager.get<Boolean>("HAS_SEEN_JEK_TOUR_SHARED_PREF_KEY") != true
                } else {
                    sharedPreferencesManager.put("HAS_SEEN_JEK_TOUR_SHARED_PREF_KEY", true)
                    false
                }
            if (hasSeenJekTourNotSet) {
                // The flag is stored before routing, so a later creation reads true and does not
                // show the tour again.
                sharedPreferencesManager.put("HAS_SEEN_JEK_TOUR_SHARED_PREF_KEY", true)
                router?.routeToOnboarding()
            }

            presenter?.init()

            presenter?.showShimmers()

            // The view pager is set up only when the controller and its child fragment manager
            // exist.
            controller?.childFragmentManager?.let { presenter?.setupHomeViewPager(it) }
            addDisposable(
                superAppDataManager.homeContentObservable.subscribe({
                    if (superAppDataManager.isLoyaltyTabEnabled) {
                        loyaltyController.arguments = Bundle().apply {
                            putParcelable("SERVICE_ITEM_KEY", superAppServicesDataManager.toSingleService(superAppDataManager.homeContent?.loyalty))
                            putBoolean("IS_IN_SUPER_APP_TAB", true)
                            putBoolean("IS_LOYALTY", true)
                        }
                    }

                    // setCurrentTab does nothing when home is already selected, so this call only
                    // changes an existing non-home selection.
                    if (superAppDeeplinkManager.hasPendingDeepLink || rideDeepLinkStrategy.hasRidePendingDeepLink()) {
                        setCurrentTab(SuperAppTab.HOME)
                    }

                    if (superAppDataManager.isLoyaltyEnabled) {
                        addDisposable(
                            superAppDataManager.fetchAndRefreshUserTallanoClubPoints().subscribe(
                                { response ->
                                    val point = response.point
                                    if (point != null) {
                                        // The point reaches the pager only when the loyalty tab is
                                        // not showing, but the analytics event is sent either way.
                                        if (getCurrentTab() != SuperAppTab.LOYALTY) {
                                            presenter?.onLoyaltyPointReady(point)
                                        }
                                        ReportExtensions.sendAnalyticEvent(
                                            analytics,
                                            AnalyticsEventProviders.WebEngage,
                                            ReportManagerHelper.WebEngageEventKey.SUPER_APP_SEND_POINT,
                                            HashMap<String, Any>().apply {
                                                put(ReportManagerHelper.WebEngageEventKey.SUPER_APP_USER_CLUB_POINT, point)
                                            }
                                        )
                                    } else {
                                        // A response without a point is reported the same way as a
                                        // failed request.
                                        presenter?.onLoyaltyPointError()
                                    }
                                },
                                { presenter?.onLoyaltyPointError() }
                            )
                        )
                    }
                    if (superAppDataManager.isVoucherCenterTabEnabled) {
                        addDisposable(
                            voucherCenterDataManager.fetchUnseenVouchersCount().subscribe(
                                { response ->
                                    response.vouchersCountResponse?.let { vouchersResponse ->
                                        if (vouchersResponse.hasUnseen()) {
                                            // The badge is set only when unseen vouchers exist.
                                            // Otherwise it is left unchanged.
                                            presenter?.setVoucherCenterBadge(vouchersResponse.count)
                                        }
                                    }
                                },
                                { it.printStackTrace() }
                            )
                        )
                    }
                }, { it.printStackTrace() })
            )
            // The current tab is passed along so the presenter can keep the selection when the tab
            // list changes.
            addDisposable(
                superAppDataManager.tabsObservable.subscribe({ tabs -> presenter?.setupHomePagerTabs(tabs, getCurrentTab()) }, { it.toString() })
            )
        }
    }

    override fun getCurrentTab(): SuperAppTab {
        // Matching uses equality against the held instances. A null presenter or an unknown
        // fragment falls back to HOME.
        return when (presenter?.getCurrentTab()) {
            homeController -> SuperAppTab.HOME
            loyaltyController -> SuperAppTab.LOYALTY
            vouchersController -> SuperAppTab.VOUCHER_CENTER
            else -> SuperAppTab.HOME
        }
    }

    /**
     * The when is exhaustive over SuperAppTab and returns the same instances that getCurrentTab
     * matches.
     */
    fun getTab(tab: SuperAppTab): Fragment = when (tab) {
        SuperAppTab.HOME -> homeController
        SuperAppTab.LOYALTY -> loyaltyController
        SuperAppTab.VOUCHER_CENTER -> vouchersController
    }

    fun routToProfileSideMenu() = router?.routToProfileSideMenu()

    fun routeToTopUp() = router?.routeToTopUp()

    override fun setCurrentTab(tab: SuperAppTab) {
        // Tabs are compared by tag, so asking for the tab already shown never calls the presenter.
        if (tab.tag != getCurrentTab().tag) {
            presenter?.setCurrentTab(tab)
        }
    }
}
