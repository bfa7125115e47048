/*
 * Handles the result of applying a voucher to the ride, with the constructor's int choosing the
 * branch: 0 for a successful RideVoucherResponse and any other value for a connection error. The
 * voucher string is kept so the success branch can store it and the failure branch can retry it.
 * On success the voucher and final price go to the ride voucher store before the presenter and the
 * interactor's applied handler run.
 */
package app.footer.driverassigned;

import app.nointernet2.NoInternetNavigator;
import app.ride.state3.RideVoucherStore;
import cab.tallano.core.data.model.responses.RideVoucherResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RideVoucherCallback implements Function1 {
    public final int action;
    public final DriverAssignedFooterInteractor interactor;
    public final String voucher;

    public RideVoucherCallback(DriverAssignedFooterInteractor driverAssignedFooterInteractor, String str, int i) {
        this.action = i;
        this.interactor = driverAssignedFooterInteractor;
        this.voucher = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                RideVoucherResponse rideVoucherResponse = (RideVoucherResponse) obj;
                DriverAssignedFooterInteractor interactor = this.interactor;
                DriverAssignedFooterInteractor._access$reportUseVoucher(interactor);
                interactor.getRideVoucherManager().setVoucher(this.voucher);
                RideVoucherStore rideVoucherManager = interactor.getRideVoucherManager();
                // The int cast truncates toward zero, so 12345.9 becomes 12345; the lower price is
                // truncated to long the same way, or passed as null when the response has none.
                int ridePrice = (int) rideVoucherResponse.getRidePrice();
                Double rideLowerPrice = rideVoucherResponse.getRideLowerPrice();
                rideVoucherManager.setFinalRidePrice(ridePrice,
                        rideLowerPrice != null ? Long.valueOf((long) rideLowerPrice.doubleValue()) : null);
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(interactor);
                if (presenter != null) {
                    presenter.onVoucherSucceed();
                }
                DriverAssignedFooterInteractor._access$reportValidVoucherToFirebase(interactor);
                // Runs last, after the voucher and price are stored, and runs even when the
                // presenter is null.
                interactor.handleVoucherApplied();
                return Unit.INSTANCE;
            }
            default: {
                NetworkErrorException.ConnectionErrorException connectionErrorException = (NetworkErrorException.ConnectionErrorException) obj;
                DriverAssignedFooterInteractor interactor = this.interactor;
                DriverAssignedFooterPresenter presenter = DriverAssignedFooterInteractor.access$getPresenter(interactor);
                Unit result = null;
                if (presenter != null) {
                    // Passes null rather than anything taken from the connection error, which is
                    // never read.
                    presenter.onFailedVoucherRequest(null);
                }
                DriverAssignedFooterPresenter presenter2 = DriverAssignedFooterInteractor.access$getPresenter(interactor);
                if (presenter2 != null) {
                    presenter2.onNoInternetConnection();
                }
                DriverAssignedFooterRouter router = DriverAssignedFooterInteractor.access$getRouter(interactor);
                if (router != null) {
                    // retries applying the same voucher from the no-internet dialog
                    NoInternetNavigator.navigateToNoInternetDialog(router, () -> {
                        // Retries with the voucher field, the same string given to the constructor
                        // since the field is final.
                        interactor.applyVoucher(voucher);
                        return Unit.INSTANCE;
                    });
                    result = Unit.INSTANCE;
                }
                // Null when no router is found, even though the presenter was already updated.
                return result;
            }
        }
    }
}
