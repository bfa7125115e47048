/*
 * Drives the home pager. On creation it injects its dependencies and asks the presenter to build
 * the tab pager and the bottom bar from feature flags. On each resume it forces the home tab when
 * a ride deep link is pending, hands deep links to the home page's router and refreshes the
 * voucher badge. Tabs are named by the three string constants below, which the view maps to and
 * from menu item ids. Tap events come back here from the view through the presenter and are sent
 * to AppMetrica as nested events.
 */
package cab.snapp.passenger.units.super_app.home_pager;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.R;
import cab.tallano.passenger.data.cab.ride.contract.SuperRideContract;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.superapp.home.impl.presentation.HomeController;
import home.interactor.HomeRouter;
import cab.snapp.passenger.units.super_app.util.SuperAppExtensionsKt;

import javax.inject.Inject;

import org.json.JSONObject;

public class HomePagerInteractor extends BaseInteractor<HomePagerRouter, HomePagerPresenter> {

    /**
     * Tab names shared with the presenter and the view. Any other string maps to menu id 0 in the
     * view's lookup.
     */
    public static final String TAB_HOME = "TAB_HOME";
    public static final String TAB_VOUCHER_CENTER = "TAB_VOUCHER_CENTER";
    public static final String TAB_TALLANO_CLUB = "TAB_TALLANO_CLUB";

    @Inject
    SuperAppDataManager superAppDataManager;

    @Inject
    SuperRideContract superRideContract;

    @Inject
    DeepLinkHelper deepLinkHelper;

    @Inject
    TallanoDataLayer tallanoDataLayer;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Injection must come before the two setup calls, because setupBottomBar reads the data
        // manager field, which stays null until injected.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        setupSuperAppViewPager();
        setupBottomBar();
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();

        // When a ride deep link is pending, the pager switches to the home tab before the deep
        // link is handed to the home router below.
        if (superRideContract.hasAnyRideDeeplink()) {
            setCurrentTab(TAB_HOME);
        }

        // The home router is null until the home page fragment is attached; in that case deep link
        // handling is skipped on this resume.
        final HomeRouter homeRouter = getHomeRouter();
        if (homeRouter != null) {
            deepLinkHelper.handleDeepLink(homeRouter);
        }

        // The badge count is fetched on every resume, but only when the voucher tab exists.
        if (superAppDataManager.isVoucherCenterEnabled()) {
            fetchUnseenVouchersCount();
        }
    }

    /**
     * Reaches the home page's router through the controller's child fragments. Returns null if the
     * controller is not a HomePagerController or no HomeController page is present.
     */
    private HomeRouter getHomeRouter() {
        if (getController() instanceof HomePagerController) {
            HomePagerController homePagerController = (HomePagerController) getController();
            HomeController homeController = homePagerController.getHomeController();
            if (homeController != null) {
                return (HomeRouter) homeController.getControllerRouter();
            }
        }
        return null;
    }

    private void fetchUnseenVouchersCount() {
        // Errors are ignored, leaving the current badge as it is. The badge is only updated when
        // the response reports unseen vouchers, so a response with hasUnseen false changes
        // nothing.
        addDisposable(tallanoDataLayer.fetchUnseenVouchersCount().subscribe(response -> {
            if (getPresenter() != null && response != null
                    && response.getVouchersCountResponse() != null
                    && response.getVouchersCountResponse().hasUnseen()) {
                getPresenter().setBadge(HomePagerInteractor.TAB_VOUCHER_CENTER,
                        response.getVouchersCountResponse().getCount());
            }
        }, throwable -> {
        }));
    }


    private void setupSuperAppViewPager() {
        if (getPresenter() != null && getController() != null) {
            // The adapter is given the controller's child fragment manager, the one
            // HomePagerController.getHomeController later searches.
            getPresenter().setupSuperAppViewPager(getController().getChildFragmentManager());
        }
    }

    private void setupBottomBar() {
        if (getPresenter() != null) {
            getPresenter().setupBottomBar(superAppDataManager.isVoucherCenterEnabled(), superAppDataManager.isLoyaltyBottomBarEnabled());
            // The loyalty unit is prepared only when the loyalty tab is enabled. The home
            // content's loyalty item is first converted to a ServiceItem.
            if (superAppDataManager.isLoyaltyBottomBarEnabled()) {
                getPresenter().prepareLoyaltyUnit(SuperAppExtensionsKt.toPresentation(superAppDataManager.getHomeContent().getLoyalty()));
            }
        }
    }

    /**
     * Returns null when the presenter is detached or the selected menu id has no tab name.
     */
    public String getCurrentTabName() {
        if (getPresenter() != null) {
            return getPresenter().getCurrentTabName();
        }
        return null;
    }

    public void setCurrentTab(String superAppTabName) {
        // Skips the switch when the requested tab is already selected. superAppTabName must not be
        // null, since equals is called on it. Example: on resume with a ride deep link while the
        // voucher tab is shown, TAB_HOME differs from TAB_VOUCHER_CENTER, so the view selects
        // navigation_home.
        if (getPresenter() != null && !superAppTabName.equals(getCurrentTabName())) {
            getPresenter().setCurrentTab(superAppTabName);
        }
    }

    void reportTapOnTabToAppMetrica(int navigationId) {
        // Maps a selected bottom bar menu id to an AppMetrica event; unknown ids send nothing. The
        // voucher tab uses a different payload shape from the home and loyalty tabs.
        switch (navigationId) {
            case R.id.navigation_home:
                reportTapOnBottomNavBarItemToAppMetrica("TapOnHome");
                break;
            case R.id.navigation_vouchers:
                reportVoucherCenterShowToAppMetrica();
                break;
            case R.id.navigation_loyalty:
                reportTapOnBottomNavBarItemToAppMetrica("TapOnLoyalty");
                break;
        }
    }

    /**
     * this method sends an event to AppMetrica when voucher center navigation is shown
     */
    private void reportVoucherCenterShowToAppMetrica() {
        // The payload has the TapOnVoucher key set to Show plus an outer Navbar key, and is sent
        // under the same JekHome2 event name as the other tabs.
        JSONObject appMetricaEventData = new AppMetricaReportHelper.Builder()
                .addKeyValue("TapOnVoucher",
                        "Show")
                .addOuterKeyToCurrentAsValue(
                        "Navbar").build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(
                "JekHome2", appMetricaEventData);
    }

    /**
     * this method sends an event to AppMetrica when user clicks on an item in bottom navigation bar
     *
     * @param itemName item name
     */
    private void reportTapOnBottomNavBarItemToAppMetrica(String itemName) {
        // The payload is a single Navbar key whose value is the tap name, for example TapOnHome or
        // TapOnLoyalty.
        JSONObject appMetricaEventData = new AppMetricaReportHelper.Builder()
                .addKeyValue("Navbar", itemName).build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica(
                "JekHome2", appMetricaEventData);

    }
}
