/*
 * Pairs a typed GatewayPayload with performPayCall, whose flow emits results holding either a
 * NetworkErrorException or a Payment.
 */
package payment2;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.Flow;

import app.payment.model2.Payment;

import result.NetworkResult;

public interface PaymentCall<T extends GatewayPayload> {
    Flow<NetworkResult<NetworkErrorException, Payment>> performPayCall();

    T getPayload();
}
