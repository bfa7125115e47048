/*
 * Fetches one page of received codes with a GET under "v2/user/", whose remaining path is built
 * from the page number and optional code id, and returns the parsed response or network error as a
 * NetworkResult.
 */
package data.receivedcode

import app.club.data.LoyaltyApiProvider
import app.network.request.asSafeCoroutineBuilder
import app.voucher.model.ClubReceivedCodeResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import result.NetworkResult

open class ReceivedCodeRemoteDataSourceImpl @Inject constructor(
    private val clubNetworkModules: LoyaltyApiProvider
) : PrileViaRepository {
    override suspend fun fetchPrileVia(page: Int, codeId: Long?): NetworkResult<NetworkErrorException, ClubReceivedCodeResponse> =
        clubNetworkModules.loyaltyInstance.GET("v2/user/" + LoyaltyApiProvider.ClubUrls.clubReceivedCode(page, codeId), ClubReceivedCodeResponse::class.java).asSafeCoroutineBuilder()
            .execute()
}
