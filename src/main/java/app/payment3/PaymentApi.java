package app.payment3;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import app.debt2.DebtPayResponse;
import app.debt2.DebtPaymentMethodsResponse;
import app.debt2.DebtsListResponse;

import kotlin.coroutines.Continuation;

import result.NetworkResult;

/**
 * Each method has the Kotlin suspend-function shape. The Object it returns is either the
 * NetworkResult or the coroutine suspension marker, and the result then arrives through the
 * continuation.
 */
public interface PaymentApi {

    /**
     * api call to get list of arrears
     */
    Object getArrears(Continuation<? super NetworkResult<? extends NetworkErrorException, DebtsListResponse>> continuation);

    /**
     * api call to pay arrear
     */
    Object pay(
        int arrearId,
        Continuation<? super NetworkResult<? extends NetworkErrorException, DebtPayResponse>> continuation
    );


    /**
     * Api call to get payment methods
     */
    Object getPayments(Continuation<? super NetworkResult<? extends NetworkErrorException, DebtPaymentMethodsResponse>> continuation);
}
