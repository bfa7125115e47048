/*
 * Declares the content and purchase calls; each returns a Flow of NetworkResult holding either a
 * NetworkErrorException or the response.
 */
package store;

import app.error.model.BaseResponse;

import app.purchase.PurchaseRequest;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.Flow;

import result.NetworkResult;

import pro.home.model.ContentResponse;

public interface StoreService {

    Flow<NetworkResult<NetworkErrorException, ContentResponse>> getContent();

    Flow<NetworkResult<NetworkErrorException, BaseResponse>> purchase(PurchaseRequest purchaseRequest);
}
