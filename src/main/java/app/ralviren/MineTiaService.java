/*
 * Declares three network calls for ride options: fetching them for a request, applying an update,
 * and editing dynamic data. The last two also carry a ride-flow version string. Each result is a
 * NetworkResult that holds either a NetworkErrorException or the matching response type.
 */
package app.ralviren;

import cab.tallano.core.data.model.requests.RalviRenRequest;
import cab.tallano.core.data.model.responses.EditOptionsResponse;
import cab.tallano.core.data.model.responses.UpdateOptionsResponse;
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import app.gartera.DynamicRalviRenData;
import app.gartera.UpdateRalviRenData;

import kotlin.coroutines.Continuation;

import result.NetworkResult;

// Suspend-style methods: the last parameter is the coroutine continuation.
public interface MineTiaService {

    /**
     * Under the Kotlin suspend convention, the Object returned is either the result itself or the
     * coroutine-suspended marker, so Java callers must handle both.
     */
    Object fetchMineTia(RalviRenRequest mineTia, Continuation<?
            super NetworkResult<? extends NetworkErrorException, RideOptionResponse>> $completion);

    Object applyMineTia(String rideFlowVersion, UpdateRalviRenData updateRalviRenData,
                                        Continuation<? super NetworkResult<? extends NetworkErrorException, UpdateOptionsResponse>> $completion);

    Object editMineTia(String rideFlowVersion, DynamicRalviRenData dynamicRalviRenData,
            Continuation<? super NetworkResult<? extends NetworkErrorException, EditOptionsResponse>> $completion);
}
