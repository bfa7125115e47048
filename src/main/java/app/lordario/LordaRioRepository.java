/*
 * Declares a single fetch that returns a Flow of NetworkResult values typed by
 * NetworkErrorException and ClubFaqResponse.
 */
package app.lordario;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import faq.ClubFaqResponse;

import kotlinx.coroutines.flow.Flow;

import result.NetworkResult;

public interface LordaRioRepository {

    Flow<NetworkResult<NetworkErrorException, ClubFaqResponse>> fetchLordaRio();

}
