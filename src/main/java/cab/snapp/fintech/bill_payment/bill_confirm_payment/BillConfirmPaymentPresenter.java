/*
 * Presenter for the bill confirm-payment screen. It passes bill info to its view and forwards back
 * presses and tap reporting to its interactor. It also drives a loading indicator around a
 * request: onBeforeRequest is called first, then either onRequestSuccess or onRequestError. Each
 * view or interactor call is skipped when that collaborator is missing, and loading and error
 * updates are also skipped when the view has no context.
 */
package cab.snapp.fintech.bill_payment.bill_confirm_payment;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.core.data.model.responses.fintech.BillInfoResponse;
import cab.snapp.extensions.ResourcesExtensionsKt;
import cab.tallano.fintech.R;

public class BillConfirmPaymentPresenter extends BasePresenter<BillConfirmPaymentView, BillConfirmPaymentInteractor> {
    public void init(BillInfoResponse billInfoResponse) {
        if (getView() != null) {
            getView().fillBillInfo(billInfoResponse);
        }
    }

    public void onBackClicked() {
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    public void onBeforeRequest() {
        setLoading(true);
    }

    public void onRequestError(Throwable throwable) {
        setLoading(false);

        if (view != null && view.getContext() != null) {
            // A message that is null or only whitespace is replaced by the localized
            // service-unavailable string, so a blank text is not shown as the error.
            if (throwable.getMessage() != null && !throwable.getMessage().trim().isEmpty()) {
                showErrorMessage(throwable.getMessage());
            } else {
                showErrorMessage(ResourcesExtensionsKt.getString(getView(), R.string.fintech_service_not_available, ""));
            }
        }
    }

    public void onRequestSuccess() {
        setLoading(false);
    }

    public void reportTapOnBillToAppMetrica() {
        if (getInteractor() != null) {
            getInteractor().reportTapOnBillToAppMetrica();
        }
    }

    /**
     * Both public helpers repeat the view and context check, so callers such as onRequestError can
     * use them without checking first.
     */
    public void setLoading(boolean isLoading) {
        if (view != null && view.getContext() != null) {
            view.setLoading(isLoading);
        }
    }

    public void showErrorMessage(String message) {
        if (view != null && view.getContext() != null) {
            view.showErrorMessage(message);
        }
    }
}
