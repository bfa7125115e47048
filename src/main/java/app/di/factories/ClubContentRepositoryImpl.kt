/*
 * Reads club pages and headers from the club repository and turns each response into domain models
 * through the content mapper. Paged content uses Paging with one item per page and no
 * placeholders, and keeps the category and place of the last request in public fields. The
 * point-info and code-description calls map single results and pass failures through unchanged.
 */
package app.di.factories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import cab.snapp.core.infra.location.LocationService
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import club.lorronia.ClubHomePagingSource
import club.lorronia.ClubRepository
import club.repository.ClubContentRepository
import club.welrolor.ClubCodeDescriptionResponse
import club.welrolor.ClubContentDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.ContextModule
import result.NetworkResult

/** The club home's content from the loyalty server, for the passenger's last known place, one response a page. */
class ClubContentRepositoryImpl @Inject constructor(
    val clubRepository: ClubRepository,
    private val contentMapper: ContextModule,
    private val locationService: LocationService,
) : ClubContentRepository {
    /** The filter and the place of the pages asked for last. */
    var categoryId: Long? = null
    /**
     * Taken from the location service when content is asked for; each is null when no location is
     * known, and the paging source gets them as they are.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    override fun fetchClubContent(clubAccountKey: Long?): Flow<PagingData<ClubContentDomainModel>> {
        categoryId = clubAccountKey
        latitude = locationService.location?.latitude
        longitude = locationService.location?.longitude
        // The factory lambda reads the fields each time Paging asks for a new source (first load
        // and every refresh), so a refresh of an earlier pager uses whatever the latest call
        // stored.
        return Pager(PagingConfig(pageSize = 1, enablePlaceholders = false)) {
            ClubHomePagingSource(clubRepository, categoryId, latitude, longitude)
        }.flow.map { page -> page.map(contentMapper::mapToClubContent) }
    }

    override fun fetchClubPointInfo(): Flow<NetworkResult<NetworkErrorException, ClubContentDomainModel>> {
        // Read once, so both coordinates come from the same location.
        val location = locationService.location
        return clubRepository.fetchClubPointInfo(location?.latitude, location?.longitude).map { result ->
            when (result) {
                is NetworkResult.Success -> NetworkResult.Success(contentMapper.mapToClubContent(result.data))
                is NetworkResult.Failure -> result
            }
        }
    }

    override fun fetchClubCodeDescription(id: Long): Flow<NetworkResult<NetworkErrorException, ClubCodeDescriptionResponse>> =
        clubRepository.fetchDescription(id).map { result ->
            when (result) {
                is NetworkResult.Success -> NetworkResult.Success(contentMapper.mapToCodeDescription(result.data))
                is NetworkResult.Failure -> result
            }
        }
}
