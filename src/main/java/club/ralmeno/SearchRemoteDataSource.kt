package club.ralmeno

import app.club.model.ClubSearchResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import result.NetworkResult

/** The club's products whose names match a phrase, from the loyalty server. */
interface SearchRemoteDataSource {
    fun fetchClubSearch(phrase: String): Flow<NetworkResult<NetworkErrorException, ClubSearchResponse>>
}
