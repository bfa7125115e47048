/*
 * On creation it injects its managers, then, if a presenter exists, sets up the sheet from the
 * cached home content and the current ride state. It also subscribes to credit and loyalty point
 * updates and asks for a credit refresh. Each resume re-reads the ride state and driver info. Taps
 * on content, banners, services and club items go through routeToLink to the router with the
 * activity. Ride items, ride actions and map clicks all close the sheet through onCabMapClicked.
 * The report methods send one key-value pair each under a single event name.
 */
package cab.snapp.passenger.units.jek;

import android.os.Bundle;

import app.network2.TallanoDataLayer;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeContentResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.LoyaltyResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.finance.api.data.model.credit.CreditRequest;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.super_app.ServiceBanner;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.play.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The older services sheet: shows the cached home content with the current ride's card, the
 * wallet's credit and the club's points; a tapped service, banner or club item opens its link.
 */
public class JekInteractor extends BaseInteractor<JekRouter, JekPresenter> {

    @Inject
    SuperAppDataManager superAppDataManager;
    @Inject
    RideStateMachine rideStateMachine;
    @Inject
    RideStateManager rideStateManager;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Injection runs before the presenter check, so the fields are set even when the method
        // returns early.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getPresenter() == null) {
            return;
        }
        Bundle arguments = getArguments();
        // With no arguments, or the flag false, the presenter's overlap setting is left untouched.
        if (arguments != null && arguments.getBoolean("PREVENT_BOTTOM_BAR_OVERLAP")) {
            getPresenter().setPreventBottomBarOverlap();
        }
        HomeContentResponse content = superAppDataManager.getHomeContent();
        // Without cached content the presenter is told not to show the sheet and onInitialize is
        // skipped; the status bar and subscriptions below still run.
        getPresenter().setShouldShowJek(content != null);
        if (content != null) {
            getPresenter().onJek2DataProvided(content, getRideStateItem());
            getPresenter().onInitialize();
        }
        getPresenter().setTransparentStatusBar();
        addDisposable(superAppDataManager.getCreditObservable().subscribe(credit -> {
            if (getPresenter() != null) {
                // The presenter is checked again when each value arrives, not only when the
                // subscription is made.
                getPresenter().setCurrentCredit(credit.getTallanoCredit());
            }
        }, Throwable::printStackTrace));
        addDisposable(superAppDataManager.getLoyaltyPointObservable().subscribe(point -> {
            if (getPresenter() != null) {
                getPresenter().setCurrentPoint(point.getPoint());
            }
        }, Throwable::printStackTrace));
        // The fetched value is not used here; the credit shown comes only from the observable
        // above.
        addDisposable(superAppDataManager.fetchAndRefreshCredit(CreditRequest.PLACE.JEK_HOME).subscribe(credit -> {
        }, Throwable::printStackTrace));
    }

    @Override
    public void onUnitResume() {
        super.onUnitResume();
        if (getPresenter() != null) {
            // The ride state is computed again on every resume, not kept from creation.
            getPresenter().updateJekRideState(getRideStateItem());
            getPresenter().setDriverInfo(rideStateManager.getDriverInfo());
        }
    }

    private RideStateItem getRideStateItem() {
        // Checked from the latest stage back to the earliest, so the first match wins: a ride that
        // is both accepted and driver-arrived maps to driver arrived. None true gives the idle
        // item.
        if (rideStateMachine.isPassengerBoarded()) {
            return new RideStateItem(RideStateItem.RIDE_STATE_PASSENGER_BOARDED);
        } else if (rideStateMachine.isDriverArrived()) {
            return new RideStateItem(RideStateItem.RIDE_STATE_DRIVER_ARRIVED);
        } else if (rideStateMachine.isRideAccepted()) {
            return new RideStateItem(RideStateItem.RIDE_STATE_ACCEPTED);
        } else if (rideStateMachine.getCabStateIsRideRequested()) {
            return new RideStateItem(RideStateItem.RIDE_STATE_REQUESTED);
        }
        return RideStateItem.createIdleStateItem();
    }

    /**
     * itemId is ignored; every ride item click only closes the sheet.
     */
    public void rideItemClicked(int itemId) {
        onCabMapClicked();
    }

    public void onCabMapClicked() {
        if (getPresenter() != null) {
            getPresenter().closeJekBottomSheet();
        }
    }

    public void handleAddCredit() {
        if (getPresenter() != null) {
            getPresenter().openBottomSheet();
        }
    }

    public void sendMessageToDriver(int position, String message) {
        String rideId = rideStateManager.getRideId();
        // With no ride id or no activity, nothing is sent and the presenter hears nothing.
        if (rideId == null || getActivity() == null) {
            return;
        }
        // A new data layer is built from the application's network modules for each message.
        addDisposable(new TallanoDataLayer(BaseApplication.get(getActivity()).networkModules())
                .sendMessageToDriver(rideId, position, message)
                .subscribe(response -> {
                    if (getPresenter() != null) {
                        getPresenter().onMessageSentToDriver(R.string.message_sent_to_driver);
                    }
                }, error -> {
                    if (getPresenter() != null) {
                        // A failed send is passed to the presenter's receipt-failure handler.
                        getPresenter().onGetReceiptFailedForJek();
                    }
                }));
    }

    public void handleJekBottomSheetOpened() {
        report("BottomSheet", "Opened");
    }

    public void handleJekBottomSheetClosed() {
        report("BottomSheet", "Closed");
    }

    public void onRideStateActionButtonClicked(RideStateItem rideStateItem) {
        // The event is reported before the sheet closes; the rideStateItem argument is not used.
        rideStateManager.reportRideActionButtonClicksAnalyticsEvent("JekHome2", "GallaRo");
        onCabMapClicked();
    }

    public void onRideStateActionCardClicked(RideStateItem rideStateItem) {
        rideStateManager.reportRideStateAnalyticsEvent("GallaRo", "JekHome2");
        onCabMapClicked();
    }

    /**
     * Only the banner's referral link is used; serviceItems and position are ignored.
     */
    public void contentSelected(ServiceBanner content, List<ServiceItem> serviceItems, int position) {
        routeToLink(content.getReferralLink());
    }

    public void tallanoServicesItemSelected(ServiceItem serviceItem) {
        routeToLink(serviceItem.getReferralLink());
    }

    public void bannerSelected(BannerResponse bannerResponse) {
        routeToLink(bannerResponse.getReferralLink());
    }

    public void serviceSelected(ServiceResponse serviceResponse) {
        routeToLink(serviceResponse.getReferralLink());
    }

    public void pointItemClicked(LoyaltyResponse loyaltyResponse) {
        routeToLink(loyaltyResponse.getReferralLink());
    }

    private void routeToLink(String url) {
        if (getRouter() != null) {
            // getActivity is passed as is, even when it is null.
            getRouter().routeToLink(getActivity(), url);
        }
    }

    public void setJek2Shown(boolean shown) {
        // false does nothing.
        if (shown) {
            reportJekHome2ShowToAppMetrica();
        }
    }

    public void reportJekHome2ShowToAppMetrica() {
        report("Show", "JekHome2");
    }

    public void reportTapOnServicesInMoreDialogToAppMetrica(String serviceName) {
        report("TapOnServiceInMore", serviceName);
    }

    public void reportTapOnMoreShowToAppMetrica() {
        report("TapOnMore", "Show");
    }

    public void reportTapOnServicesToAppMetrica(String serviceName) {
        report("TapOnService", serviceName);
    }

    public void reportTapOnHeaderToAppMetrica() {
        report("TapOnHeader", "Header");
    }

    public void reportTapOnPromotionToAppMetrica(String serviceName) {
        report("TapOnPromotion", serviceName);
    }

    private void report(String key, String value) {
        // Each event carries one key-value pair under the single event name; for example,
        // reportTapOnServicesToAppMetrica with a name sends TapOnService set to that name.
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("JekHome2",
                new AppMetricaReportHelper.Builder().addKeyValue(key, value).build());
    }
}
