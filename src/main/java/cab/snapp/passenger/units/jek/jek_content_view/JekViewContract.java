/*
 * The content view is driven entirely through this contract: showing and hiding the sheet and the
 * add-credit layout, its credit and point texts, and the ride state, motorcycle flag and driver
 * info it displays.
 */
package cab.snapp.passenger.units.jek.jek_content_view;

import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.tallano.core.data.model.DriverInfo;

/**
 * What JekView asks of the content view it shows (legacy or new).
 */
public interface JekViewContract {
    void initialize();

    void showJek();

    void hideJek();

    void showAddCreditLayout();

    void hideAddCreditLayout();

    void setCreditText(String creditText);

    void setPointText(long point);

    boolean isJekShown();

    void updateRideState(RideStateItem rideState);

    void setMotorcycle(boolean isMotorcycle);

    void setDriverInfo(DriverInfo driverInfo);

    void setShouldShowJek(boolean shouldShowJek);
}
