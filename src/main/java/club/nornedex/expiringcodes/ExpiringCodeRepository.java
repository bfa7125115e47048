/*
 * Contract for loading expiring codes as a coroutine Flow of NetworkResult values, typed with a
 * NetworkErrorException error and an ExpiringCodesResponse payload.
 */
package club.nornedex.expiringcodes;

import app.club.expiring.ExpiringCodesResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.Flow;

import result.NetworkResult;

public interface ExpiringCodeRepository {
    Flow<NetworkResult<NetworkErrorException, ExpiringCodesResponse>> fetchExpiringCodes();
}
