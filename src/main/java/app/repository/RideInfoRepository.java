/*
 * Contract for loading purchase info for a ride id, loading the purchase config, and submitting a
 * payment request. Each method returns a Flow of NetworkResult whose failure side is a
 * NetworkErrorException, so callers collect the flow and handle both outcomes.
 */
package app.repository;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.Flow;

import result.NetworkResult;
import ride.purchase.model.GallaRoPurchaseConfigResponse;
import ride.purchase.model.GallaRoPurchaseInfoResponse;
import ride.purchase.model.GallaRoPurchasePayRequest;
import ride.purchase.model.GallaRoPurchasePayResponse;

public interface RideInfoRepository {
     Flow<NetworkResult<NetworkErrorException, GallaRoPurchaseInfoResponse>> getInfo(String rideId);
     Flow<NetworkResult<NetworkErrorException, GallaRoPurchaseConfigResponse>> getConfig();
     Flow<NetworkResult<NetworkErrorException, GallaRoPurchasePayResponse>> pay(GallaRoPurchasePayRequest request);
}
