/*
 * Declares a suspend-style fetch of banning records that yields a NetworkResult holding either an
 * error or a response.
 */
package app.banning;

import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import result.NetworkResult;

public interface BanningRecordsRepository {
    Object getBanningRecords(kotlin.coroutines.Continuation<? super NetworkResult<? extends NetworkErrorException, BanningRecordResponse>> continuation);
}
