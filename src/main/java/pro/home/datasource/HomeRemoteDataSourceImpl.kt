/*
 * Builds a GET request for the home content path under "pro/v1/" on the injected module's pro
 * instance. It exposes the request as a cold Flow that emits the single NetworkResult returned by
 * execute.
 */
package pro.home.datasource

import app.layout.dto.FaqResponse2
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pro.network.WelreDorNetworkModule as ProNetworkModule
import result.NetworkResult

internal open class HomeRemoteDataSourceImpl @Inject constructor(private val networkModule: ProNetworkModule) : HomeRemoteDataSource {
    override fun getHomeContent(): Flow<NetworkResult<NetworkErrorException, FaqResponse2>> {
        // The request is built at once, but execute is deferred until the flow is collected.
        val request = networkModule.proInstance.GET(
            "pro/v1/" + ProNetworkModule.ProApiPaths.welreDorHome(),
            FaqResponse2::class.java
        ).asSafeCoroutineBuilder()
        // Each new collection runs execute again on the same request object.
        return flow {
            emit(request.execute())
        }
    }
}
