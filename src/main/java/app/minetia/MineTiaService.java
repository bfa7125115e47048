/*
 * Declares the remote operations for option data: fetching by service type, applying or editing
 * for a ride id, and pricing a service category with chosen options. Methods taking a Continuation
 * are Kotlin suspend functions seen from Java, so each returns either its result or a suspension
 * marker. That result is a NetworkResult holding either a NetworkErrorException or the response,
 * and three of the four wrap it in a StateFlow.
 */
package app.minetia;

import app.cab.pricing2.CabServiceTypesCategory;
import app.gartera.DynamicRalviRenData;
import app.gartera.UpdateRalviRenData;

import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO;
import cab.tallano.core.data.model.responses.EditOptionsResponse;
import cab.tallano.core.data.model.responses.UpdateOptionsResponse;
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import result.NetworkResult;

public interface MineTiaService {

    Object fetchMineTia(
            final int serviceType,
            final Continuation<? super StateFlow<? extends NetworkResult<? extends NetworkErrorException, RideOptionResponse>>> $completion);

    Object applyMineTia(
            final String rideId,
            final UpdateRalviRenData updateData, final Continuation<? super StateFlow<? extends NetworkResult<? extends NetworkErrorException, UpdateOptionsResponse>>> $completion
    );

    Object editRalviRenData(final String rideId,
                              final DynamicRalviRenData requestData,
                              final Continuation<? super StateFlow<? extends NetworkResult<? extends NetworkErrorException, EditOptionsResponse>>> $completion
    );

    Object fetchCategoryPricesWithOptions(final DynamicRalviRenData requestData, final CabServiceTypesCategory category, final Continuation<? super NetworkResult<? extends NetworkErrorException, CabPriceResponseDTO>> $completion);


    /**
     * Takes no Continuation, so it runs synchronously and yields no NetworkResult.
     */
    void saveCategoryOptionsWithoutRequest(
            DynamicRalviRenData ralviRenDTO);

    boolean isMineTiaFetched();

    void clear();

}
