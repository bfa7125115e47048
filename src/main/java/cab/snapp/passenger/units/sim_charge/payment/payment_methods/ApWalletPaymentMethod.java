/*
 * Pays an invoice through the data layer's withdrawFintechInvoiceWithAp call using RxJava. The
 * request runs on the io scheduler and its result is delivered on the Android main thread. The
 * subscription goes into the caller's CompositeDisposable, so disposing that container drops a
 * pending result. If the container is null or already disposed, pay does nothing and no callback
 * fires.
 */
package cab.snapp.passenger.units.sim_charge.payment.payment_methods;

import android.content.Context;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class ApWalletPaymentMethod implements PaymentMethod {

    private final String invoiceId;
    private final CompositeDisposable compositeDisposable;
    private final PaymentMethod.Callback callback;
    private final TallanoDataLayer tallanoDataLayer;

    public ApWalletPaymentMethod(CompositeDisposable compositeDisposable, TallanoDataLayer tallanoDataLayer, String invoiceId, Callback callback) {
        this.callback = callback;
        this.compositeDisposable = compositeDisposable;
        this.tallanoDataLayer = tallanoDataLayer;
        this.invoiceId = invoiceId;
    }

    @Override
    public final void pay(Context fragmentContext, String phoneNumber, long depositAmount, String description) {
        if (compositeDisposable != null && (!compositeDisposable.isDisposed())) {
            compositeDisposable.add(tallanoDataLayer.withdrawFintechInvoiceWithAp(phoneNumber, description).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The message argument is always null here: the display date goes in the
                        // dynamicMessage slot and the rrn in the authCode slot.
                        if (callback != null) callback.onPaymentSuccessful(null, response.getTransactionDisplayDate(),
                                response.getRrn(), response.getAmount());
                    }, e -> {
                        callback.onPaymentError(e.getMessage());
                    }));
        }
    }

}
