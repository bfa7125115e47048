/*
 * Tap and sheet callbacks from either content view, which JekView passes on to its presenter. They
 * cover the ride shortcuts, the sheet opening and closing, the ride-state card, the legacy content
 * items (ServiceBanner and ServiceItem), and the server-response items (ServiceResponse,
 * BannerResponse and LoyaltyResponse).
 */
package cab.snapp.passenger.units.jek.jek_content_view;

import java.util.List;

import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.LoyaltyResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.tallano.passenger.data.models.super_app.ServiceBanner;
import cab.tallano.passenger.data.models.super_app.ServiceItem;

/**
 * The taps of both content views, which JekView hands on to its presenter.
 */
public interface SuperAppClickListener {
    void onRideItemOneClicked();

    void onRideItemTwoClicked();

    void onRideItemThreeClicked();

    void onJekFrameClicked();

    void onMapCoverImageClicked();

    void onAddCreditClicked();

    /**
     * These report a change in the sheet's state rather than a tap on an item.
     */
    void handleJekBottomSheetOpened();

    void handleJekBottomSheetClosed();

    void onRideStateActionButtonClicked(RideStateItem rideStateItem);

    void onRideStateCardClicked(RideStateItem rideStateItem);

    void contentSelected(ServiceBanner bannerItem, List<ServiceItem> services, int position);

    void tallanoServicesItemSelected(ServiceItem serviceItem);

    void onClickHeader(ServiceResponse headerService);

    void onClickPromotion(ServiceResponse promotion);

    void onClickService(ServiceResponse service);

    /**
     * Receives only the service's id, whereas onClickService receives the whole ServiceResponse.
     */
    void onServiceItemInBottomSheetClicked(String serviceId);

    void onClickMoreServices();

    void onClickBanner(BannerResponse banner);

    void onClickPointItem(LoyaltyResponse loyaltyResponse);
}
