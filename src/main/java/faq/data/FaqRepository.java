/*
 * Exposes the FAQ as a Flow of NetworkResult values typed on NetworkErrorException and
 * FaqResponse.
 */
package faq.data;

import app.layout.dto.FaqResponse;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlinx.coroutines.flow.Flow;

import result.NetworkResult;

public interface FaqRepository {
   Flow<NetworkResult<NetworkErrorException, FaqResponse>> getFaq();
}
