/*
 * Fetches the FAQ as a FaqResponse2 by building a GET request under the "pro/v1/" prefix with the
 * injected ProNetworkModule's proInstance. The request is wrapped by asSafeCoroutineBuilder and
 * exposed through the FaqRepository contract as a Flow.
 */
package faq.data

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.layout.dto.FaqResponse2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.asSafeCoroutineBuilder
import pronetwork.ProNetworkModule
import result.NetworkResult

class FaqRemoteDataSource @Inject constructor(
    private val welreDorNetworkModule: ProNetworkModule
) : FaqRepository {

    override fun getFaq(): Flow<NetworkResult<NetworkErrorException, FaqResponse2>> {
        val request = welreDorNetworkModule.proInstance
            .GET("pro/v1/" + ProNetworkModule.ProApiPaths.welreDorFaq(), FaqResponse2::class.java)
            .asSafeCoroutineBuilder()
        // The flow is cold, so execute runs only when the flow is collected, and each new
        // collection calls it again and emits one result.
        return flow { emit(request.execute()) }
    }
}
