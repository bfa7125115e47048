package app.guide

import app.network.request.asSafeCoroutineBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import cab.tallano.core.data.model.responses.retention.GuideResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import io.sentry.util.j_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.NetworkResult

/**
 * Network data source for fetching guide information.
 *
 * This class implements the [GuideService] interface and requests the
 * guide info endpoint with an HTTP GET call on the given I/O dispatcher.
 *
 * Usage:
 * ```
 * val dataSource = GuideNetworkDataSource(serviceInstances, ioDispatcher)
 * val result = dataSource.fetchGuides()
 * ```
 *
 * @param network The ServiceInstances instance for making HTTP requests
 * @param ioDispatcher The CoroutineDispatcher for I/O operations
 *
 * @see GuideService
 * @see ServiceInstances
 * @see NetworkResult
 * @see GuideResponse
 */
class GuideNetworkDataSource @Inject constructor(
    private val network: ServiceInstances,
    private val ioDispatcher: CoroutineDispatcher
) : GuideService {

    /**
     * Fetches guide information from the API asynchronously.
     *
     * @return A [NetworkResult] containing the [GuideResponse] on success
     *         or [NetworkErrorException] on failure
     */
    override suspend fun fetchGuides(): NetworkResult<NetworkErrorException, GuideResponse> {
        // Both building and running the request happen on ioDispatcher, so callers may invoke this
        // from the main thread; the result comes back to the caller's context.
        return withContext(ioDispatcher) {
            // The api and v1 prefixes and "guide/info" are passed to j_2.g in this order.
            val url = j_2.g(
                ApiEndpoints.ApiVersionPrefixes.api,
                ApiEndpoints.ApiVersionPrefixes.v1,
                "guide/info"
            )
            // The declared return type carries a NetworkErrorException on failure or a
            // GuideResponse on success.
            val dataCall =
                network.baseInstance.GET(url, GuideResponse::class.java).asSafeCoroutineBuilder()
            dataCall.execute()
        }
    }
}
