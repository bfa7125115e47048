/*
 * Declares point fetching and point redemption, each returning a Flow of NetworkResult typed by
 * NetworkErrorException and its payload, so callers collect results instead of receiving them
 * directly.
 */
package club.ralvebex.datasource;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.Flow;

import result.NetworkResult;

import app.api.point.PointResponse;

import app.club.model2.VentureProduct;

public interface PointsRepository {

    Flow<NetworkResult<NetworkErrorException, PointResponse>> fetchPoints();

    Flow<NetworkResult<NetworkErrorException, VentureProduct>> redeemPoint(long pointId, int from);
}
