/*
 * Drives the home pager unit. On creation it injects its data managers, wires router navigation,
 * has the presenter build the pager and tabs, and relays loyalty point updates. Each resume may
 * jump to the home tab, passes deep links to the home unit's router and refreshes the voucher
 * badge; tab calls go to the presenter.
 */
package cab.snapp.superapp.units.home_pager2

import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.data.cab.ride.contract.SuperRideContract
import cab.snapp.passenger.data_managers.SuperAppDataManager
import cab.snapp.passenger.helpers.DeepLinkHelper
import cab.snapp.superapp.data.VoucherCenterDataManager
import cab.snapp.superapp.units.SuperAppTabsContract
import home.interactor.HomeRouter
import cab.snapp.passenger.units.super_app.util.toPresentation
import javax.inject.Inject

class HomePager2Interactor : BaseInteractor<HomePager2Router, HomePager2Presenter>(), SuperAppTabsContract {

    @Inject
    lateinit var deepLinkHelper: DeepLinkHelper

    @Inject
    lateinit var superAppDataManager: SuperAppDataManager

    @Inject
    lateinit var superRideContract: SuperRideContract

    @Inject
    lateinit var voucherCenterDataManager: VoucherCenterDataManager

    fun isGallaRo(): Boolean = superRideContract.hasAnyOnGoingRide()

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Injection needs the activity, so with no activity nothing is set up and the lateinit
        // fields stay unassigned.
        activity?.let {
            BaseApplication.get(it)
                .dataManagerComponent
                .inject(this)

            router?.setNavigationController(controller?.overtheMapNavigationController)
            presenter?.init()
            // The pager is built on this child fragment manager, where HomePager2Controller later
            // looks up the HomeController.
            controller?.childFragmentManager?.let { fm -> presenter?.setupHomeViewPager(fm) }
            presenter?.setupHomePagerTabs(
                superAppDataManager.isVoucherCenterEnabled(),
                superAppDataManager.isLoyaltyBottomBarEnabled()
            )
            if (superAppDataManager.isLoyaltyBottomBarEnabled()) {
                // The non-null assertion throws if the loyalty bar is enabled while homeContent is
                // null.
                presenter?.prepareLoyaltyUnit(superAppDataManager.homeContent!!.loyalty.toPresentation())
            }
            addDisposable(
                superAppDataManager.loyaltyPointObservable?.subscribe({ pointBaseResponse ->
                    pointBaseResponse.point?.also {
                        // A response without a point is treated like a stream error.
                        presenter?.onLoyaltyPointReady(it)
                    } ?: presenter?.onLoyaltyPointError()
                }, {
                    presenter?.onLoyaltyPointError()
                })
            )
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        if (superRideContract.hasAnyRideDeeplink()) {
            setCurrentTab("TAB_HOME")
        }
        // The lookup runs on every resume because the home child may not exist yet, and deep links
        // are skipped while it is absent.
        val homeRouter = (controller as? HomePager2Controller)?.homeController?.controllerRouter as HomeRouter?
        if (homeRouter != null) {
            deepLinkHelper.handleDeepLink(homeRouter)
        }

        if (superAppDataManager.isVoucherCenterEnabled()) {
            addDisposable(
                voucherCenterDataManager.fetchUnseenVouchersCount().subscribe(
                    { baseResponse ->
                        baseResponse.vouchersCountResponse?.let {
                            // The badge is set only when hasUnseen is true; errors hit the empty
                            // handler and leave the badge unchanged.
                            if (it.hasUnseen()) presenter?.setBadge("TAB_VOUCHER_CENTER", it.count)
                        }
                    },
                    {}
                )
            )
        }
    }

    override fun setCurrentTab(tabName: String) {
        // Asking for the tab already shown is ignored.
        if (tabName != currentTabName) presenter?.setCurrentTab(tabName)
    }

    override fun getCurrentTabName(): String? = presenter?.getCurrentTabName()

    val loyaltyPoint: Long?
        get() = superAppDataManager.loyaltyPoint

    fun routToProfileSideMenu() {
        router?.routToProfileSideMenu()
    }

    fun getEventsRootName(): String = if (superAppDataManager.isSuperAppNewDesignEnabled()) "SuperApp" else "JekHome2"
}
