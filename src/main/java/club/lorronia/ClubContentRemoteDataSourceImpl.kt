/*
 * Fetches club content and product descriptions from the loyalty API by issuing GET requests on
 * the provider's loyaltyInstance. Each request is wrapped by asSafeCoroutineBuilder, and executing
 * it yields a NetworkResult of either a NetworkErrorException or the parsed response.
 * fetchClubContent suspends, runs the request at once and returns the result directly. The other
 * two build their request up front and return a cold flow that emits one result, calling execute
 * on that same built request each time the flow is collected.
 */
package club.lorronia

import app.club.data.LoyaltyApiProvider
import app.club.response.ClubContentResponse
import app.club.response.ClubProductResponse
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.NetworkResult

class ClubContentRemoteDataSourceImpl @Inject constructor(private val clubNetworkModules: LoyaltyApiProvider) :
    ClubRepository {

    /**
     * The path is the fixed v2/user/ prefix followed by whatever ClubUrls.clubContent builds from
     * the page, category and coordinates, with null arguments passed through unchanged.
     */
    override suspend fun fetchClubContent(page: Int, categoryId: Long?, latitude: Double?, longitude: Double?) =
        clubNetworkModules
            .loyaltyInstance
            .GET(
                "v2/user/" +
                    LoyaltyApiProvider
                        .ClubUrls
                        .clubContent(
                            page,
                            categoryId,
                            latitude,
                            longitude
                        ),
                ClubContentResponse::class.java
            )
            .asSafeCoroutineBuilder()
            .execute()

    /**
     * Reuses the club content endpoint pinned to page 1 with no category, so it yields the first
     * page for the given coordinates as a single-result flow.
     */
    override fun fetchClubPointInfo(
        latitude: Double?,
        longitude: Double?
    ): Flow<NetworkResult<NetworkErrorException, ClubContentResponse>> {
        // The request is built eagerly and only executed when the flow is collected
        val request = clubNetworkModules
            .loyaltyInstance
            .GET(
                "v2/user/" + LoyaltyApiProvider.ClubUrls.clubContent(
                    1,
                    null,
                    latitude,
                    longitude
                ),
                ClubContentResponse::class.java
            )
            .asSafeCoroutineBuilder()
        return flow { emit(request.execute()) }
    }

    /**
     * The product id is interpolated straight into the path, and the body is parsed as
     * ClubProductResponse.
     */
    override fun fetchDescription(productId: Long): Flow<NetworkResult<NetworkErrorException, ClubProductResponse>> {
        val request = clubNetworkModules
            .loyaltyInstance
            .GET("v2/user/product/content/$productId", ClubProductResponse::class.java)
            .asSafeCoroutineBuilder()
        return flow { emit(request.execute()) }
    }
}
