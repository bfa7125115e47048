/*
 * Fetches the user's expiring codes with a GET on the v2/user path of the loyalty API and parses
 * the reply into ExpiringCodesResponse.
 */
package club.nornedex.expiringcodes

import app.club.data.LoyaltyApiProvider
import app.club.expiring.ExpiringCodesResponse
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.NetworkResult

internal class ExpiringCodesRemoteDataSourceImpl @Inject constructor(
    private val clubNetworkModules: LoyaltyApiProvider
) : ExpiringCodeRepository {

    override fun fetchExpiringCodes(): Flow<NetworkResult<NetworkErrorException, ExpiringCodesResponse>> {
        val request = clubNetworkModules.loyaltyInstance.GET(
            "v2/user/" + LoyaltyApiProvider.ClubUrls.clubExpiringCodes(),
            ExpiringCodesResponse::class.java
        ).asSafeCoroutineBuilder()
        // The request is built when fetchExpiringCodes is called, but it runs only when the flow
        // is collected, once for each collector.
        return flow { emit(request.execute()) }
    }

}
