/*
 * Exposes paged streams of ride history and MimeTro items, each as a Kotlin Flow of PagingData for
 * the paging library to collect.
 */
package app.ridehistory;

import androidx.paging.PagingData;

import cab.tallano.core.data.model.responses.RideHistoryResponse;
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem;

import kotlinx.coroutines.flow.Flow;

public interface RideHistoryPagingSources {
    Flow<PagingData<RideHistoryResponse>> getRideHistoryPagingSource();

    Flow<PagingData<MimeTroResponseItem>> getMimeTroPagingSource();
}
