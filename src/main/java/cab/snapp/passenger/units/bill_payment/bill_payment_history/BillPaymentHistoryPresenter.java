/*
 * Drives the bill payment history screen. onInitialize sets the adapter's retry callback and gives
 * the adapter to the view, so it must run before pagination retries reach the interactor. Item
 * taps and back presses also go through to the interactor, and each call is skipped while the
 * interactor or view is absent.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.snapputility.TallanoKeyboardUtility;

public final class BillPaymentHistoryPresenter extends BasePresenter<BillPaymentHistoryView,
        BillPaymentHistoryInteractor> {
    BillPaymentHistoryAdapter billPaymentHistoryAdapter = new BillPaymentHistoryAdapter(view -> {
        if (getInteractor() != null)
            getInteractor().reportTapOnBillToAppMetrica();
    });

    public final void onBackClicked() {
        if (getView() != null && getView().getContext() != null) {
            // Hides any open keyboard before leaving the screen.
            TallanoKeyboardUtility.tryHideKeyboard(getView().getContext(), getView());
        }
        if (getInteractor() != null)
            getInteractor().pressBack();
    }


    public final void onInitialize() {
        billPaymentHistoryAdapter.retryClickListener = () -> {
            if (getInteractor() != null)
                getInteractor().onPaginationRetryClicked();
        };
        if (getView() != null)
            getView().setAdapter(billPaymentHistoryAdapter);

    }
}
