/*
 * Turns bill-info view events into interactor calls and passes results back to the view. Each user
 * action first hides the keyboard, and view updates are made only while the view and its context
 * exist. An isLoading flag, set around each bill request, keeps Next from sending a second request
 * while one is pending.
 */
package cab.snapp.passenger.units.bill_payment.bill_info;

import android.view.View;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.play.R;
import cab.tallano.snapputility.TallanoKeyboardUtility;

public final class BillInfoPresenter extends BasePresenter<BillInfoView, BillInfoInteractor> {

    /**
     * Mirrors the loading state shown on screen and changes only through setLoading.
     */
    private boolean isLoading = false;

    /**
     * Hides the keyboard before handing back to the interactor, which reports the tap and then
     * triggers the activity's back handling.
     */
    public final void onBackClicked() {
        dismissKeyboard();
        if (getInteractor() != null) {
            getInteractor().pressBack();
        }
    }

    public final void onScanClicked() {
        dismissKeyboard();
        if (getInteractor() != null) {
            getInteractor().requestCameraPermission();
            getInteractor().reportTapOnScanToAppMetrica();
        }
    }

    public final void onBillHistoryClicked() {
        dismissKeyboard();
        if (getInteractor() != null) {
            getInteractor().navigateToHistory();
            getInteractor().reportTapOnHistoryToAppMetrica();
        }
    }

    /**
     * Both ids are passed exactly as the view holds them, with no checks here. While loading, both
     * the request and the Continue event are skipped.
     */
    public final void onNextClicked() {
        dismissKeyboard();
        if (getInteractor() != null && view != null && view.getContext() != null && !isLoading) {
            getInteractor().requestBillInfo(view.getBillIdText(), view.getPaymentIdText());
            getInteractor().reportTapOnContinueToAppMetrica();
        }
    }

    public final void setBillIdText(String billId) {
        if (view != null && view.getContext() != null) {
            view.setBillIdText(billId);
        }
    }

    public final void setPaymentIdText(String paymentId) {
        if (view != null && view.getContext() != null) {
            view.setPaymentIdText(paymentId);
        }
    }

    public final void showErrorMessage(String message) {
        if (view != null && view.getContext() != null) {
            view.showErrorMessage(message);
        }
    }

    /**
     * The flag is updated even when there is no view, so the duplicate-request guard still holds.
     */
    public final void setLoading(boolean loading) {
        isLoading = loading;
        if (view != null && view.getContext() != null) {
            view.setLoading(loading);
        }
    }

    private void dismissKeyboard() {
        if (view != null && view.getContext() != null) {
            TallanoKeyboardUtility.tryHideKeyboard(view.getContext(), view);
        }
    }

    public final void updateStatusBarColor() {
        if (getView() != null) {
            getView().updateStatusBarColor();
        }
    }

    public final void onBeforeRequest() {
        setLoading(true);
    }

    public final void onRequestSuccess() {
        setLoading(false);
    }

    /**
     * A message that is empty or only spaces counts as missing. A throwable with message "  "
     * shows the service_not_available text, while "Invalid bill" is shown as is.
     */
    public final void onRequestError(Throwable throwable) {
        setLoading(false);
        if (view != null && view.getContext() != null) {
            if (throwable.getMessage() != null && !throwable.getMessage().trim().isEmpty()) {
                showErrorMessage(throwable.getMessage());
            } else {
                showErrorMessage(view.getContext().getString(R.string.service_not_available));
            }
        }
    }

    public void reportFocusBillIdToAppMetrica() {
        if (getInteractor() != null) {
            getInteractor().reportFocusBillIdToAppMetrica();
        }
    }

    public void reportFocusPaymentIdToAppMetrica() {
        if (getInteractor() != null) {
            getInteractor().reportFocusPaymentIdToAppMetrica();
        }
    }

    public void reportClearBillIdToAppMetrica() {
        if (getInteractor() != null) {
            getInteractor().reportClearBillIdToAppMetrica();
        }
    }

    public void reportClearPaymentIdToAppMetrica() {
        if (getInteractor() != null) {
            getInteractor().reportClearPaymentIdToAppMetrica();
        }
    }

    /**
     * Reaches into the view's scanBarcodeButtonLayout field directly, so that field must stay
     * visible to this package.
     */
    public void hideScanBarcodeLayout() {
        if (getView() != null) {
            getView().scanBarcodeButtonLayout.setVisibility(View.GONE);
        }
    }
}
