/*
 * Declares two calls that each return a Flow of NetworkResult holding either a
 * NetworkErrorException or a response: one loads FaqResponse2 content, the other submits a
 * purchase.
 */
package checkout;

import app.error.model.BaseResponse;

import app.layout.dto.FaqResponse2;

import app.purchase.PurchaseRequest;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.Flow;

import result.NetworkResult;

public interface AppUpdateUseCase {
    Flow<NetworkResult<NetworkErrorException, FaqResponse2>> getContent();

    Flow<NetworkResult<NetworkErrorException, BaseResponse>> purchase(PurchaseRequest purchaseRequest);
}
