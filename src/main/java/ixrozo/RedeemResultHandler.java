/*
 * Adapts the interactor's success and error handling to a one-argument function chosen by mode, so
 * both can be passed as callbacks to a result handler.
 */
package ixrozo;

import app.common.kotlin.Unit;
import app.payment.model2.Payment;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import functions.Function1;

public final class RedeemResultHandler implements Function1 {

    // 0 handles a successful payment, any other value handles an error.
    public final int mode;

    public final IxroZoInteractor interactor;

    public RedeemResultHandler(IxroZoInteractor ixroZoInteractor, int mode) {
        this.mode = mode;
        this.interactor = ixroZoInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is cast without a check, so a value that is not a Payment throws
                // ClassCastException here; the mode must match the kind of value the caller
                // delivers.
                Payment payment = (Payment) obj;
                IxroZoInteractor._access$handleSuccessPayment(this.interactor, payment);
                return Unit.INSTANCE;
            default:
                NetworkErrorException error = (NetworkErrorException) obj;
                IxroZoInteractor._access$handleError(this.interactor, error);
                return Unit.INSTANCE;
        }
    }
}
