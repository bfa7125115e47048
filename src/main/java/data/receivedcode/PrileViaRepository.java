/*
 * Repository contract for fetching one page of received club codes as a Kotlin suspend function
 * taking a page number and an optional since value; the result is a network result that carries
 * either a network error or the response.
 */
package data.receivedcode;

import app.voucher.model.ClubReceivedCodeResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import result.NetworkResult;

public abstract interface PrileViaRepository
{
  public abstract Object fetchPrileVia(int page, Long since, kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, ClubReceivedCodeResponse>> continuation);
}
