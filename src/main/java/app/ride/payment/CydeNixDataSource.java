/*
 * Supplies GallaRo purchase-order events as Unit signals on a SharedFlow, a payment-page deep link
 * for an amount and accounting id, and a finance path.
 */
package app.ride.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * onGallaRoPurchaseOrderSubscribed is a Kotlin suspend function taking a Continuation.
 */
public interface CydeNixDataSource {
    SharedFlow<Unit> getGallaRoPurchaseOrderObservable();

    String getPaymentPageDeepLink(String amount, long accountingId);

    String getProPaymentFinancePath();

    Object onGallaRoPurchaseOrderSubscribed(Continuation<? super Unit> continuation);
}
