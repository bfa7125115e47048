package club.repository

import androidx.paging.PagingData
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import result.NetworkResult
import club.obtedex.TransactionsDomainModel
import club.response.PrileViaResponse
import club.response.RedeemPointResponse
import club.welrolor.ClubCodeDescriptionResponse
import club.welrolor.ClubContentDomainModel
import club.welrolor.ClubPointDataDomainModel
import club.welrolor.ClubPointInfoDomainModel

/**
 * The club as its screens read it: the home's pages, the passenger's points and their header,
 * a product's description and its redeem, the received codes and the points' transactions.
 */
interface ClubRepository {
    /** The passenger's points and their header, each time either is fetched again. */
    val pointInfoObservable: Flow<ClubPointDataDomainModel>

    fun fetchClubContent(clubAccountKey: Long? = null): Flow<PagingData<ClubContentDomainModel>>

    fun fetchClubPointInfo(): Flow<NetworkResult<NetworkErrorException, ClubPointInfoDomainModel>>

    fun fetchClubCodeDescription(id: Long): Flow<NetworkResult<NetworkErrorException, ClubCodeDescriptionResponse>>

    /** Forgets the description last fetched, so the next one is fetched again. */
    fun clearDescriptionData()

    fun redeemPoint(definitionId: Long, count: Int): Flow<NetworkResult<NetworkErrorException, RedeemPointResponse>>

    fun fetchTransactions(clubAccountKey: Long?): Flow<PagingData<TransactionsDomainModel>>

    fun fetchPrileVia(clubAccountKey: Long?): Flow<PagingData<PrileViaResponse>>
}
