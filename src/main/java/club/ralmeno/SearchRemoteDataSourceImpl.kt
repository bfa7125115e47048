/*
 * Builds the loyalty server's search request for a phrase and wraps its execution in a cold flow
 * that emits that request's single result.
 */
package club.ralmeno

import app.club.data.LoyaltyApiProvider
import app.club.model.ClubSearchResponse
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.NetworkResult

class SearchRemoteDataSourceImpl @Inject constructor(
    private val clubNetworkModules: LoyaltyApiProvider,
) : SearchRemoteDataSource {
    /** The flow sends the request each time it is collected. */
    override fun fetchClubSearch(phrase: String): Flow<NetworkResult<NetworkErrorException, ClubSearchResponse>> {
        // The URL, "v2/user/" plus the search path for the phrase, is fixed when fetchClubSearch
        // is called; only execute waits for collection.
        val request = clubNetworkModules.loyaltyInstance
            .GET("v2/user/" + LoyaltyApiProvider.ClubUrls.clubSearch(phrase), ClubSearchResponse::class.java)
            .asSafeCoroutineBuilder()
        return flow { emit(request.execute()) }
    }
}
