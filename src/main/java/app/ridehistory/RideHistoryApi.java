/*
 * Declares two Kotlin-style suspend fetches, each taking an int offset. One returns a
 * RideHistoryResponse and the other a MimeTroResponse, each wrapped in a NetworkResult that
 * carries either a NetworkErrorException subtype or the response.
 */
package app.ridehistory;

import cab.tallano.core.data.model.responses.RideHistoryResponse;
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;
import kotlin.coroutines.Continuation;
import result.NetworkResult;

public interface RideHistoryApi {
    /**
     * Like getMimeTro, it returns either the value or the coroutine-suspended marker. The result
     * arrives through the continuation when the call suspends.
     */
    Object getRideHistory(int offset, Continuation<? super NetworkResult<? extends NetworkErrorException, RideHistoryResponse>> continuation);

    Object getMimeTro(int offset, Continuation<? super NetworkResult<? extends NetworkErrorException, MimeTroResponse>> continuation);
}
