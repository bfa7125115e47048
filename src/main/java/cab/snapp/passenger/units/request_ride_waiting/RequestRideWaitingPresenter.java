/*
 * Reacts to the waiting page's controls: the cancel, maintenance and error dialogs, and the
 * in-hurry flow. In that flow, showInHurryDialog leads to onHurryDialogShown, which keeps confirm
 * disabled until calculateHurryPrice calls back onHurryPriceReady or onHurryPriceError. Confirming
 * hides the button and the dialog and asks the interactor to request the ride again, and that
 * request's result toggles the hurry-enabled text. Any call to the view or the interactor is
 * skipped while that side is absent.
 */
package cab.snapp.passenger.units.request_ride_waiting;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.units.request_ride_waiting.RequestRideWaitingView;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

/**
 * Presenter of the older ride-waiting unit: reports the page's taps and passes the cancel and
 * in-hurry actions to the interactor, and their results to the view.
 */
public final class RequestRideWaitingPresenter extends BasePresenter<RequestRideWaitingView, RequestRideWaitingInteractorKotlin> {
    @Inject
    ReportManagerHelper reportManagerHelper;

    /**
     * The event is dropped when no report helper was injected, and events carry no parameters.
     */
    private void report(String event) {
        if (reportManagerHelper != null) {
            reportManagerHelper.reportFirebaseAnalyticsEvent(event, null);
        }
    }

    public void cancelRideClicked() {
        report("CancelWaitingScreen");
    }

    public void onDenyCancelRideClicked() {
        report("DenyCancellationWaitingScreen");
    }

    /**
     * Only this confirm path cancels the ride; cancelRideClicked and onDenyCancelRideClicked just
     * report.
     */
    public void onConfirmCancelRideClicked() {
        report("ConfirmCancellationWaitingScreen");
        if (getInteractor() != null) {
            getInteractor().cancelRideRequest();
        }
    }

    /**
     * The view is updated before finish(), which navigates up through the interactor's router.
     */
    public void onCancelRideSuccessful() {
        if (getView() != null) {
            getView().dismissRideCancelDialog();
            getView().showCancelRideSuccessfulMessage();
        }
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }

    /**
     * The unit stays open, so the user can try cancelling again.
     */
    public void onCancelRideError() {
        if (getView() != null) {
            getView().stopCancellationDialogLoading();
            getView().showCancelRideErrorMessage();
        }
    }

    public void onCloseUnderMaintenanceDialog() {
        if (getView() != null) {
            getView().dismissUnderMaintenanceDialog();
        }
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }

    public void onCloseRequestRideErrorDialog() {
        if (getView() != null) {
            getView().dismissRequestRideErrorDialog();
        }
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }

    public void onInHurryClicked() {
        report("HurryWaitingScreen");
        if (getView() != null) {
            getView().showInHurryDialog();
        }
    }

    /** The dialog prices the ride as soon as it shows; a retry prices it again. */
    public void onHurryDialogShown() {
        if (getView() != null) {
            getView().hidePriceCalculationErrorLayout();
            getView().showPriceView();
            // Confirm stays disabled until a price arrives, so a price that was never shown cannot
            // be accepted.
            getView().disableConfirmHurryPriceButton();
        }
        if (getInteractor() != null) {
            getInteractor().calculateHurryPrice();
        }
    }

    public void onRetryCalculatePriceClicked() {
        onHurryDialogShown();
    }

    public void onHurryPriceReady(int price) {
        if (getView() != null) {
            getView().animateAndUpdatePrice(price);
            getView().enableConfirmHurryPriceButton();
        }
    }

    /**
     * Confirm stays disabled here; a retry goes back through onHurryDialogShown and prices the
     * ride again.
     */
    public void onHurryPriceError() {
        if (getView() != null) {
            getView().hidePriceView();
            getView().showPriceCalculationErrorLayout();
        }
    }

    public void onPreviousPriceClicked() {
        report("HurryWaitingScreenRejectPrice");
        if (getView() != null) {
            getView().hideInHurryDialog();
        }
    }

    /**
     * The in-hurry button is hidden straight away, before the repeated ride request returns.
     */
    public void onConfirmHurryPriceClicked() {
        report("HurryWaitingScreenAcceptPrice");
        if (getView() != null) {
            getView().hideInHurryButton();
            getView().hideInHurryDialog();
        }
        if (getInteractor() != null) {
            getInteractor().requestRideInHurry();
        }
    }

    public void onRideInHurryRequested() {
        if (getView() != null) {
            getView().showHurryEnabledText();
        }
    }

    public void onRideInHurryRequestFailed() {
        if (getView() != null) {
            getView().hideHurryEnabledText();
        }
    }
}
