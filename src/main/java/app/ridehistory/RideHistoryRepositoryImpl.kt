package app.ridehistory

import androidx.paging.PagingData
import app.paging.hints.PagingConfig
import app.paging.hints.PagingFlowBuilder
import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class RideHistoryRepositoryImpl @Inject constructor(private val tallanoDataLayer: RideHistoryApi) :
    RideHistoryPagingSources {
    override fun getRideHistoryPagingSource(): Flow<PagingData<RideHistoryResponse>> {
        // The lambda builds a new source each time it is called, because a paging source cannot be
        // reused once it is invalidated.
        return PagingFlowBuilder(
            PagingConfig(pageSize = 1, enablePlaceholders = false),
        ) {
            RideHistoryPagingSource(tallanoDataLayer)
        }.flow
    }

    override fun getMimeTroPagingSource(): Flow<PagingData<MimeTroResponseItem?>> {
        // Schedule history asks for 10 items per page, while ride history asks for 1. Items in
        // this flow may be null.
        return PagingFlowBuilder(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
        ) {
            MimeTroPagingSource(tallanoDataLayer)
        }.flow
    }
}
