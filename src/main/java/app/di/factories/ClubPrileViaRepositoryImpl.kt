/*
 * Pages received codes from the received-code repository, one item per page without placeholders,
 * mapping each through the codes mapper.
 */
package app.di.factories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import club.repository.ClubPrileViaRepository
import club.response.PrileViaResponse
import data.receivedcode.PrileViaRepository
import data.receivedcode.ReceivedCodePagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.NetworkModule

/** The received codes from the loyalty server, one response a page, for the filter each call asks for. */
class ClubPrileViaRepositoryImpl @Inject constructor(
    val prileViaRepository: PrileViaRepository,
    private val codesMapper: NetworkModule,
) : ClubPrileViaRepository {
    /**
     * Records the last key asked for; the paging source takes the argument itself, so later
     * changes to this field don't alter a pager already made.
     */
    var codeId: Long? = null

    override fun fetchPrileVia(clubAccountKey: Long?): Flow<PagingData<PrileViaResponse>> {
        codeId = clubAccountKey
        return Pager(PagingConfig(pageSize = 1, enablePlaceholders = false)) {
            ReceivedCodePagingSource(prileViaRepository, clubAccountKey)
        }.flow.map { page -> page.map(codesMapper::mapToPrileVia) }
    }
}
