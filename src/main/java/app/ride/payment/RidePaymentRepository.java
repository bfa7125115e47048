/*
 * Contract for ride payment state. It fetches a ride's payment status as a Flow of NetworkResult
 * and exposes the latest status and the pay-debt result as StateFlows. It also lets callers update
 * or consume the pay-debt result. updatePayDebtResult is a suspend function taking a Continuation.
 */
package app.ride.payment;

import cab.tallano.core.data.model.responses.RidePaymentStatusResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import result.NetworkResult;

public interface RidePaymentRepository {
    void consumePayDebtResult();

    Flow<NetworkResult<NetworkErrorException, RidePaymentStatusResponse>> getRidePaymentStatus(String rideId);

    boolean isCashPayment();

    StateFlow<Boolean> observePayDebtResult();

    StateFlow<RidePaymentStatusResponse> observeRidePaymentStatus();

    Object updatePayDebtResult(boolean payDebtResult, Continuation<? super Unit> continuation);
}
