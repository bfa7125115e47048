/*
 * Mediates between the confirmation view and the interactor. It shows the bill, keeps a loading
 * flag that the view reads to block repeat submissions, and turns request failures into a message
 * in the view.
 */
package cab.snapp.passenger.units.bill_payment.bill_confirm_payment;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.passenger.data_access_layer.network.responses.bill_payment.BillInfoResponse;
import cab.tallano.passenger.play.R;

public final class BillConfirmPaymentPresenter extends BasePresenter<BillConfirmPaymentView, BillConfirmPaymentInteractor> {

    /**
     * The view reads this directly. It changes even when no view is attached, and it is true only
     * between onBeforeRequest and the following success or error.
     */
    boolean isLoading = false;

    public final void init(BillInfoResponse billInfoResponse) {
        if (getView() != null) {
            getView().fillBillInfo(billInfoResponse);
        }
    }

    public final void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    public final void showErrorMessage(String message) {
        if (view != null && view.getContext() != null) {
            view.showErrorMessage(message);
        }
    }

    public final void setLoading(boolean loading) {
        isLoading = loading;
        if (view != null && view.getContext() != null) {
            view.setLoading(loading);
        }
    }

    public final void onBeforeRequest() {
        setLoading(true);
    }

    public final void onRequestSuccess() {
        setLoading(false);
    }

    public final void onRequestError(Throwable throwable) {
        setLoading(false);
        if (view != null && view.getContext() != null) {
            // A null or blank message falls back to the localized service-unavailable string. For
            // example, a message of only spaces shows that string, while any other message is
            // shown as it is.
            if (throwable.getMessage() == null || throwable.getMessage().trim().isEmpty()) {
                showErrorMessage(view.getContext().getString(R.string.service_not_available));
            } else {
                showErrorMessage(throwable.getMessage());
            }
        }
    }

    public final void reportTapOnBillToAppMetrica() {
        if (getInteractor() != null) {
            getInteractor().reportTapOnBillToAppMetrica();
        }
    }

}
