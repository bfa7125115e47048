package club.repository

import androidx.paging.PagingData
import club.response.PrileViaResponse
import kotlinx.coroutines.flow.Flow

/** The codes the passenger has received, page by page, for one filter or all. */
interface ClubPrileViaRepository {
    fun fetchPrileVia(clubAccountKey: Long?): Flow<PagingData<PrileViaResponse>>
}
