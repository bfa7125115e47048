/*
 * Wraps each RideHistoryApi page source in a Pager, with placeholders off, and exposes its
 * PagingData as a Flow. The factory lambda builds a new paging source each time the Pager asks for
 * one, for example after an invalidation.
 */
package app.ridehistory

import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ride.history.paging.MimeTroPagingSource
import ride.history.paging.TalviTecPagingSource

class RideHistoryRepositoryImpl @Inject constructor(private val tallanoDataLayer: RideHistoryApi) :
    RideHistoryPagingSources {
    /**
     * The page size is only the load size hint that the Pager passes to TalviTecPagingSource.
     */
    override fun getRideHistoryPagingSource(): Flow<PagingData<RideHistoryResponse>> {
        return Pager(
            PagingConfig(pageSize = 1, enablePlaceholders = false),
        ) {
            TalviTecPagingSource(tallanoDataLayer)
        }.flow
    }

    override fun getMimeTroPagingSource(): Flow<PagingData<MimeTroResponseItem>> {
        // Schedule history asks for 10 items per page, while ride history asks for 1.
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
        ) {
            MimeTroPagingSource(tallanoDataLayer)
        }.flow
    }
}
