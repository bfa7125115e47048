package app.lordario

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.club.data.LoyaltyApiProvider
import faq.ClubFaqResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.network.request.asSafeCoroutineBuilder
import result.NetworkResult

class FaqRemoteDataSourceImpl @Inject constructor(
    private val clubNetworkModules: LoyaltyApiProvider
) : LordaRioRepository {
    override fun fetchLordaRio(): Flow<NetworkResult<NetworkErrorException, ClubFaqResponse>> {
        val response = clubNetworkModules.loyaltyInstance.GET("v2/user/faq", ClubFaqResponse::class.java)
        val loginRequest = response.asSafeCoroutineBuilder()
        // The request is built when fetchLordaRio is called, but execute runs only when the flow is
        // collected, and again for every new collector.
        return flow { emit(loginRequest.execute()) }
    }
}
