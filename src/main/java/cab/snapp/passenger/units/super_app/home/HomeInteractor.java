/*
 * Runs the logic of the super app home screen. It wires data managers into presenter updates:
 * wallet credit, loyalty points, ride state, dynamic cards and the user's location. It also turns
 * service taps into routes to the cab, PWA, native, dialer or external screens. onUnitCreated must
 * inject the fields before anything else uses them, then sets up the subscriptions. onUnitResume
 * handles pending deep links, refreshes points and may show the one-time tour. Most calls check
 * for a null presenter, router or activity first, because the unit can outlive its view.
 */
package cab.snapp.passenger.units.super_app.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.activities.super_app.SuperAppActivity;
import cab.snapp.passenger.data.cab.ride.contract.SuperRideContract;
import cab.snapp.passenger.data.cab.ride.model.RideSummaryEntity;
import cab.snapp.passenger.data.models.NullLocation;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.requests.CreditRequest;
import cab.snapp.passenger.data_access_layer.network.responses.home.LoyaltyResponse;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoCreditDataManager;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.snapp.passenger.helpers.UIHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.snapp.passenger.units.super_app.home_pager.HomePagerController;
import cab.snapp.passenger.units.super_app.home_pager.HomePagerInteractor;
import cab.snapp.passenger.units.super_app.util.SuperAppExtensionsKt;
import cab.tallano.passenger.units.super_app.util.VenturesIntentFactory;
import cab.snapp.smapp.SmappModule;
import preferences.SharedPreferencesManager;
import cab.snapp.snapputility.TallanoNetworkUtility;

import com.google.android.gms.common.api.ResolvableApiException;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomeInteractor extends BaseInteractor<HomeRouter, HomePresenter> {

    /**
     * Bundle key for the cab service type that routeToCab(int) passes to the cab activity.
     */
    public static final String SUPER_APP_SELECTED_CAB_SERVICE_TYPE_KEY = "SERVICE_TYPE";
    @Inject
    DeepLinkHelper deepLinkHelper;
    @Inject
    SuperAppDataManager superAppDataManager;
    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    TallanoCreditDataManager tallanoCreditDataManager;
    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    TallanoLocationDataManager tallanoLocationDataManager;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    SmappModule smappModule;
    @Inject
    SuperRideContract superRideContract;

    /**
     * Non-null once the location subscription exists, which lets requestUserLocation subscribe
     * only once.
     */
    @Nullable
    private Disposable currentLocationDisposable;

    /**
     * The tour is shown at most once. The flag is read before it is written, so only the first
     * eligible call sees null and routes to the tour. The else branch also sets the flag, so a
     * user who is in a ride or finishing one when this first runs never sees the tour.
     */
    private void showTourUnitIfNeeded() {
        // Check if user is not in ride
        if (!superRideContract.hasAnyRecentlyFinishedRide()
                && !superRideContract.hasAnyOnGoingRide()
                && !superRideContract.hasAnyCurrentlyWaitingRide()
                && getActivity() != null
                && getActivity() instanceof SuperAppActivity
                && getRouter() != null
                && !getActivity().isFinishing()) {
            final Boolean hasSeenTour = (Boolean) sharedPreferencesManager.get("HAS_SEEN_JEK_TOUR_SHARED_PREF_KEY");
            sharedPreferencesManager.put("HAS_SEEN_JEK_TOUR_SHARED_PREF_KEY", true);
            if (hasSeenTour == null || !hasSeenTour) {
                getRouter().routeToTourUnit();
            }
        } else {
            sharedPreferencesManager.put("HAS_SEEN_JEK_TOUR_SHARED_PREF_KEY", true);
        }
    }

    /**
     * Stored as a String, which is why the getter parses it instead of reading an int.
     */
    public void saveScrollToBannersSectionTimes(int scrollToBannersSectionTimes) {
        sharedPreferencesManager.put("SCROLL_TO_HOME_BANNERS_SECTION_TIMES", String.valueOf(scrollToBannersSectionTimes));
    }

    /**
     * Returns 0 when the manager is missing, the key is absent, or the stored value is not a
     * String or not a number. Parse and cast failures are logged as non-fatal, not thrown.
     */
    public int getScrollToBannersSectionTimes() {
        String scrollToHomeBannersSectionTimesStr = "";
        if (sharedPreferencesManager != null) {
            if (sharedPreferencesManager.containsKey("SCROLL_TO_HOME_BANNERS_SECTION_TIMES")) {
                try {
                    scrollToHomeBannersSectionTimesStr = (String) sharedPreferencesManager.get("SCROLL_TO_HOME_BANNERS_SECTION_TIMES");
                    return Integer.parseInt(scrollToHomeBannersSectionTimesStr);
                } catch (Exception e) {
                    ReportManagerHelper.getInstance().logNonfatalException(e);
                }
            }
        }
        return 0;
    }

    private void showHomeMoreButtonIfNeeded() {
        // The more button shows only while the saved count is below 3, e.g. a count of 2 shows it
        // and 3 hides it.
        if (getScrollToBannersSectionTimes() < 3 && getPresenter() != null) {
            getPresenter().showHomeMoreButton();
        }
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity the unit cannot be injected, so setup stops here and the injected
        // fields stay null.
        if (getActivity() == null) {
            return;
        }

        // Must come before any use of the injected managers below.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        // Cached home content is shown right away, if present, before any subscription emits.
        if (getPresenter() != null && superAppDataManager.getHomeContent() != null) {
            getPresenter().onHomeContentProvided(superAppDataManager.getHomeContent());
        }

        addDisposable(tallanoCreditDataManager.fetchAndRefreshCreditSubject(CreditRequest.PLACE.JEK_HOME)
                .subscribe(response -> {
                    if (getPresenter() != null) {
                        if (response != null) {
                            // Credit is not shown for wallet type 2 when the AP credit is missing,
                            // or for wallet type 3 at all. For any other type the credit value is
                            // passed on, and a null response is ignored.
                            if (response.getDefaultWallet() == 2 && response.getApCredit() == null) {
                                return;
                            } else if (response.getDefaultWallet() == 3) {
                                return;
                            }
                            getPresenter().setCurrentCredit(response.getCredit());
                        }
                    }
                }, e -> {
                    if (getPresenter() != null) {
                        // A failed credit fetch passes -1L to the presenter.
                        getPresenter().setCurrentCredit(-1L);
                    }
                }));

        // The points subject is watched only when loyalty is enabled, and its errors are
        // swallowed.
        if (superAppDataManager.isLoyaltyEnabled()) {
            addDisposable(superAppDataManager.getPointPublishSubject().subscribe(response -> {
                if (response != null) {
                    if (getPresenter() != null) {
                        getPresenter().setCurrentPoint(response.getPoint());
                    }
                }
            }, e -> {
            }));
        }

        // Each return-to-home signal re-reports the home show and looks again for visible dynamic
        // cards.
        addDisposable(superAppDataManager.getReturnToHomePublishSubject().subscribe(integer -> {
            if (getPresenter() != null) {
                getPresenter().reportHomeShowToAppMetrica(superAppDataManager.isPromotionSectionEnabled());
                getPresenter().findVisibleDynamicCards();
            }
        }));
        // The signal subscription comes first so later ride changes update the view, then
        // updateRideData pushes the current state at once.
        observeOnRideDataSignals();
        showHomeMoreButtonIfNeeded();
        updateRideData();
        requestUserLocation();
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        // A pending cab deep link or ride deep link sends the user straight to the cab activity.
        // Otherwise the deep link helper gets the home router to handle any other link.
        if (deepLinkHelper.hasPendingCabDeepLink() || superRideContract.hasAnyRideDeeplink()) {
            routeToCab();
        } else if (getRouter() instanceof HomeRouter) {
            deepLinkHelper.handleDeepLink((HomeRouter) getRouter());
        }

        // Status bar and dynamic cards are refreshed only when nothing covers the home
        // destination.
        if (getPresenter() != null && isOverTheMapEmpty()) {
            getPresenter().updateStatusBarColor();
            getPresenter().findVisibleDynamicCards();
        }
        fetchUserPoints();
        if (getPresenter() != null) {
            getPresenter().reportHomeShowToAppMetrica(superAppDataManager.isPromotionSectionEnabled());
        }
        showTourUnitIfNeeded();
    }

    /**
     * Treats a missing controller, navigation controller or destination as empty, the same as the
     * home nav host being the current destination.
     */
    private boolean isOverTheMapEmpty() {
        return getController() == null ||
                getController().getOvertheMapNavigationController() == null ||
                getController().getOvertheMapNavigationController().getCurrentDestination() == null ||
                getController().getOvertheMapNavigationController().getCurrentDestination().getId() == cab.tallano.passenger.R.id.homeNavHost;
    }

    @Nullable
    @Override
    public BaseController getController() {
        return super.getController();
    }

    @Override
    public void onUnitPause() {
        super.onUnitPause();
        // Closes the services bottom sheet so it is not left open while the unit is paused.
        if (getPresenter() != null) {
            getPresenter().cancelSuperAppServicesBottomSheet();
        }
    }

    private void observeOnRideDataSignals() {
        // Each ride signal re-reads the ride summary and state, whatever the emitted value is.
        addDisposable(superRideContract.getRideSignals().subscribe(integer -> updateRideData()));
    }

    private void updateRideData() {
        if (getPresenter() != null) {
            getPresenter().onRideDataReady(superRideContract.refreshAndGetRideSummary(), getSuperAppRideState());
        }
    }

    // Maps the current ride state to the super app ride state code (7 when no state applies)
    private int getSuperAppRideState() {
        // Checks run in this order and the first true one wins, e.g. when both the driver info and
        // payment checks are true the result is 2.
        if (superRideContract.shouldHandleSearchingForTallano()) {
            return 1;
        }
        if (superRideContract.shouldHandleDriverInfo()) {
            return 2;
        }
        if (superRideContract.shouldHandleDriverContact()) {
            return 3;
        }
        if (superRideContract.shouldHandlePayment()) {
            return 4;
        }
        if (superRideContract.shouldHandleDriverNotFound()) {
            return 5;
        }
        if (superRideContract.shouldHandleCancellation()) {
            return 6;
        }
        return 7;
    }

    public boolean isGallaRo() {
        return superRideContract.hasAnyOnGoingRide();
    }

    @SuppressWarnings("ConstantConditions")
    public void serviceSelected(ServiceItem serviceItem) {
        // Cab types go to the cab activity with a service type: type 1 gives 1, type 3 gives 7 and
        // type 2 gives 5. Type 4 opens the PWA, type 5 picks a native screen by id, types 6 and 7
        // open the referral link outside the app, and any other type is ignored.
        if (1 == serviceItem.getType()) {
            routeToCab(1);
        } else if (3 == serviceItem.getType()) {
            routeToCab(7);
        } else if (2 == serviceItem.getType()) {
            routeToCab(5);
        } else if (4 == serviceItem.getType()) {
            routeToPwa(serviceItem);
        } else if (5 == serviceItem.getType()) {
            // The item id is narrowed to int to select the native screen.
            handleNativeServiceSelected((int) serviceItem.getId(), serviceItem.getReferralLink());
        } else if (6 == serviceItem.getType() || 7 == serviceItem.getType()) {
            UIHelper.openExternalLink(getActivity(), serviceItem.getReferralLink());
        }
    }

    private void handleNativeServiceSelected(final int serviceId, final String referralLink) {
        // Ids 5, 7 and 11 share the box launch and get their own id in the bundle; any id not
        // listed does nothing.
        switch (serviceId) {
            case 4:
                this.routeToCharge();
                break;
            case 5:
            case 7:
            case 11:
                this.handleNativeBoxLaunch(serviceId, referralLink);
                break;
            case 2:
                this.handleNativeFlightLaunch(serviceId, referralLink);
                break;
            case 33:
                this.handleTripRoomLaunch(serviceId);
                break;
            case 18:
                this.routeToBillPayment();
                break;
            case 16:
                this.routeToInternetPackage();
                break;
            default:
                break;
        }
    }

    public void clubPointSelected() {
        // Nothing happens unless the home content has a loyalty entry that is selectable.
        final LoyaltyResponse loyaltyResponse = superAppDataManager.getHomeContent() != null ? superAppDataManager.getHomeContent().getLoyalty() : null;
        if (loyaltyResponse != null && loyaltyResponse.isSelectable()) {
            final HomePagerInteractor interactor = getParentInteractor();
            // When the parent pager and an enabled bottom bar exist, the club tab is selected.
            // Otherwise the loyalty item opens in the PWA, with IS_LOYALTY set to true.
            if (interactor != null && loyaltyResponse.getBottomBarResponse() != null && loyaltyResponse.getBottomBarResponse().isEnabled()) {
                interactor.setCurrentTab("TAB_TALLANO_CLUB");
            } else if (getRouter() instanceof HomeRouter) {
                final Bundle bundle = new Bundle();
                bundle.putBoolean("IS_LOYALTY", true);
                bundle.putParcelable("SERVICE_ITEM_KEY", SuperAppExtensionsKt.toPresentation(superAppDataManager.getHomeContent().getLoyalty()));
                ((HomeRouter) getRouter()).routeToPwa(bundle);
            }
        }
    }

    /**
     * Opens the cab activity with no arguments, unlike the overload that passes a service type.
     */
    private void routeToCab() {
        if (getRouter() instanceof HomeRouter) {
            ((HomeRouter) getRouter()).routeToCabActivity(getActivity(), null);
        }
    }

    private void routeToCab(int serviceType) {
        if (getRouter() instanceof HomeRouter) {
            final Bundle args = new Bundle();
            args.putInt(SUPER_APP_SELECTED_CAB_SERVICE_TYPE_KEY, serviceType);
            ((HomeRouter) getRouter()).routeToCabActivity(getActivity(), args);
        }
    }

    private void routeToPwa(ServiceItem serviceItem) {
        if (getRouter() instanceof HomeRouter) {
            Bundle args = new Bundle();
            args.putParcelable("SERVICE_ITEM_KEY", serviceItem);
            ((HomeRouter) getRouter()).routeToPwa(args);
        }
    }

    public void routeToCharge() {
        // When offline and a presenter exists, the no-connection message is shown and routing
        // stops.
        if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            getPresenter().onNoInternetConnection();
            return;
        }

        if (getRouter() instanceof HomeRouter && getController() != null) {
            ((HomeRouter) getRouter()).routeToSimChargeController();
        }
    }

    public void routeToInternetPackage() {
        if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            getPresenter().onNoInternetConnection();
            return;
        }

        if (getRouter() instanceof HomeRouter && getController() != null) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_IS_INTERNET_PACKAGE", true);
            ((HomeRouter) getRouter()).routeToInternetPackageController(bundle);
        }
    }
    public void routeToBillPayment() {
        if (!TallanoNetworkUtility.isUserConnectedToNetwork(getActivity()) && getPresenter() != null) {
            getPresenter().onNoInternetConnection();
            return;
        }

        if (getRouter() instanceof HomeRouter && getController() != null) {
            ((HomeRouter) getRouter()).routeToTallanoBillPaymentController();
        }
    }

    public void handleNativeBoxLaunch(final int serviceId, final String referralLink) {
        if (getRouter() instanceof HomeRouter && getActivity() != null) {
            // Passes the data manager's token, the service id and the referral link, with null in
            // the third argument.
            final Bundle bundle = VenturesIntentFactory.createValdeTiaBundle(superAppDataManager.getToken(), serviceId, null, referralLink);
            ((HomeRouter) getRouter()).routeToBoxActivity(bundle);
        }
    }

    public void handleNativeFlightLaunch(final int serviceId, final String referralLink) {
        if (getRouter() instanceof HomeRouter) {
            final Bundle bundle = VenturesIntentFactory.createFlightBundle(superAppDataManager.getToken(), serviceId, null, referralLink);
            ((HomeRouter) getRouter()).routeToFlightActivity(bundle);
        }
    }

    public void handleTripRoomLaunch(final int serviceId) {
        if (getRouter() instanceof HomeRouter) {
            // Unlike the box and flight launches, no referral link is passed.
            final Bundle bundle = VenturesIntentFactory.createTripRoomLauncherBundle(superAppDataManager.getToken(), serviceId, null, null);
            ((HomeRouter) getRouter()).routeToTripAndRoomLauncherActivity(bundle);
        }
    }

    @Nullable
    public HomePagerInteractor getParentInteractor() {
        // Returns the pager's interactor only when this controller sits inside a
        // HomePagerController, and null otherwise.
        if (getController() != null && getController().getParentFragment() != null && getController().getParentFragment() instanceof HomePagerController) {
            return ((HomePagerController) getController().getParentFragment()).getControllerInteractor();
        }
        return null;
    }

    public void fetchUserPoints() {
        if (superAppDataManager.isLoyaltyEnabled()) {
            // The subscriber discards both the result and any error.
            addDisposable(superAppDataManager.fetchAndRefreshUserTallanoClubPoints()
                    .subscribe(pointResponse -> {
                    }, e -> {
                    }));
        }
    }

    public void handleHomePaymentClick() {
        if (getRouter() instanceof HomeRouter && getPresenter() != null) {
            ((HomeRouter) getRouter()).routeToPaymentUnitInCabActivity(getActivity());
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void onRideStateActionButtonClicked() {
        // Re-reads the ride summary so the price and cash flag are current.
        final RideSummaryEntity rideSummary = superRideContract.refreshAndGetRideSummary();
        if (superRideContract.shouldHandlePayment()) {
            // A price of exactly 0.0 shows the free ride dialog, a cash ride does nothing, and any
            // other ride opens the payment unit. The driver info and contact states open the
            // dialer instead.
            if (rideSummary.getRidePrice() == 0.0) {
                displayRideIsFreeDialog();
            } else if (!rideSummary.getUserWantsToPayCash()) {
                handleHomePaymentClick();
            }
        } else if (superRideContract.shouldHandleDriverInfo() || superRideContract.shouldHandleDriverContact()) {
            callToDriver();
        }
        // The analytics event is reported on every click, whichever branch ran.
        superRideContract.reportRideActionButtonClicksAnalyticsEvent("JekHome2", "GallaRo");
    }

    public void onRideStateActionCardClicked() {
        routeToCab();
        superRideContract.reportRideStateAnalyticsEvent("GallaRo", "JekHome2");
    }

    private void displayRideIsFreeDialog() {
        if (getPresenter() != null) {
            getPresenter().displayRideIsFreeDialog();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void callToDriver() {
        if (getRouter() instanceof HomeRouter && getActivity() != null) {
            // Reads the cached summary without a refresh and passes the driver's number to the
            // dialer.
            final String driverCellphone = superRideContract.getRideSummary().getDriverCellphone();
            ((HomeRouter) getRouter()).routToDialer(getActivity(), driverCellphone);
        }
    }

    /**
     * Does nothing when there is no parent pager interactor.
     */
    public void setCurrentTab(String currentTab) {
        HomePagerInteractor interactor = getParentInteractor();
        if (interactor != null) {
            interactor.setCurrentTab(currentTab);
        }
    }

    /**
     * A response with null or empty items is reported as an error for that card type, the same as
     * a failed request. Errors are also printed and logged as non-fatal.
     */
    public synchronized void fetchDynamicCards(final String type, final int id) {
        addDisposable(superAppDataManager.getHomePageDynamicCards(type, id).subscribe(dynamicCardResponse -> {
            if (getPresenter() != null) {
                if (dynamicCardResponse.getItems() == null || dynamicCardResponse.getItems().isEmpty()) {
                    getPresenter().onDynamicCardsError(type);
                } else {
                    getPresenter().onDynamicCardsReady(type, dynamicCardResponse.getItems());
                }
            }
        }, e -> {
            if (getPresenter() != null) {
                getPresenter().onDynamicCardsError(type);
            }
            e.printStackTrace();
            ReportManagerHelper.getInstance().logNonfatalException(e);
        }));
    }

    public synchronized void requestUserLocation() {
        // The first call subscribes; later calls only ask for a refresh, whose results reach this
        // same subscriber.
        if (currentLocationDisposable == null) {
            addDisposable(currentLocationDisposable = tallanoLocationDataManager
                    .getLocationObservable(true)
                    .subscribe(objectLocation -> {
                        // Only NullLocation values are handled; real locations are ignored here.
                        if (objectLocation instanceof NullLocation && getPresenter() != null) {
                            final NullLocation nullLocation = (NullLocation) objectLocation;
                            // A settings exception is passed on so the presenter can offer to
                            // resolve it. A denied permission is reported only when it is
                            // permanent. Otherwise, unavailable with null is reported only when
                            // location is off and the mode is neither battery saving nor phone
                            // only.
                            if (nullLocation.getLocationSettingException() != null) {
                                getPresenter().onLocationIsUnavailable(nullLocation.getLocationSettingException());
                            } else if (nullLocation.isBecauseDenyPermission()) {
                                if (nullLocation.isPermanentlyDeniedPermission()) {
                                    getPresenter().onPermissionRequestIsDenied();
                                }
                            } else if (!tallanoLocationDataManager.isLocationEnabled() && !tallanoLocationDataManager.isLocationModeBatterySavingOrPhoneOnly()) {
                                getPresenter().onLocationIsUnavailable(null);
                            }
                        }
                    }));
        } else {
            tallanoLocationDataManager.refreshLocation(true);
        }
    }

    public void requestEditLocationSetting(ResolvableApiException locationSettingException) {
        // A null exception is ignored; any other is passed to the location manager with request
        // code 1008.
        if (locationSettingException == null) {
            return;
        }
        tallanoLocationDataManager.requestEditLocationSetting(locationSettingException, 1008);
    }
}
