package club.repository

import androidx.paging.PagingData
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import result.NetworkResult
import club.welrolor.ClubCodeDescriptionResponse
import club.welrolor.ClubContentDomainModel

/** The club home's content where the passenger is, page by page, and a product's description. */
interface ClubContentRepository {
    fun fetchClubContent(clubAccountKey: Long?): Flow<PagingData<ClubContentDomainModel>>

    /** The content's first page, for the points and their header. */
    fun fetchClubPointInfo(): Flow<NetworkResult<NetworkErrorException, ClubContentDomainModel>>

    fun fetchClubCodeDescription(id: Long): Flow<NetworkResult<NetworkErrorException, ClubCodeDescriptionResponse>>
}
