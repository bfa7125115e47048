/*
 * Source of club data. fetchClubContent is a Kotlin suspend function, as its Continuation
 * parameter shows, and loads one page of content for an optional category and location. Point info
 * and product descriptions arrive as Flows, and every result is a NetworkResult with
 * NetworkErrorException as its error type.
 */
package club.lorronia;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import app.club.response.ClubContentResponse;

import app.club.response.ClubProductResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import result.NetworkResult;

public interface ClubRepository {
    Object fetchClubContent(int page, Long categoryId, Double latitude, Double longitude, Continuation<? super NetworkResult<? extends NetworkErrorException, ClubContentResponse>> continuation);

    Flow<NetworkResult<NetworkErrorException, ClubContentResponse>> fetchClubPointInfo(Double latitude, Double longitude);

    Flow<NetworkResult<NetworkErrorException, ClubProductResponse>> fetchDescription(long productId);
}
