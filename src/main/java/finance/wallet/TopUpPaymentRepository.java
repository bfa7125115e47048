/*
 * Contract for top-up payments: a flow of active payment methods, a fetch that gives a
 * NetworkResult holding either a NetworkErrorException or the method list, the minimum acceptable
 * amount, a pay call, and a SharedFlow of payments.
 */
package finance.wallet;

import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import java.util.List;

import app.payment.PaymentTransactions;
import app.payment.model2.Payment;
import app.payment.model2.PaymentMethod2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import result.NetworkResult;

public interface TopUpPaymentRepository {
    Flow<List<PaymentMethod2>> observeTopUpActivePaymentMethods();

    Flow<NetworkResult<NetworkErrorException, List<PaymentMethod2>>> fetchTopUpActivePaymentMethods(TopUpOpeningPlace openingPlace);

    long getMinimumAcceptableAmount();

    Flow<NetworkResult<NetworkErrorException, Payment>> pay(PaymentTransactions.PaymentTransaction transaction);

    SharedFlow<Payment> observePayments();
}
