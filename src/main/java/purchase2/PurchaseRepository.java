/*
 * Completes a purchase from CompleteOrderParams, emitting a Flow of NetworkResult typed on
 * NetworkErrorException and PaymentOrderResultModel.
 */
package purchase2;

import app.payment.model.PaymentOrderResultModel;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.Flow;

import order.completion.CompleteOrderParams;

import result.NetworkResult;

public interface PurchaseRepository {
   Flow<NetworkResult<NetworkErrorException, PaymentOrderResultModel>> completePurchase(CompleteOrderParams param);
}
