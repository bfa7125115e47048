/*
 * Submits chat message reports and fetches the available report options, both on an endpoint built
 * from a ride id. Both requests get the id from getRideId, which stores each non-empty id in
 * cachedRideId. When the current id is empty they use that cached value, so a report can still
 * target the last known ride.
 */
package reports

import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import chat.mapper.reportMessageEndpoint
import chat.gallaro.models.ChatReportRequest
import chat.gallaro.models.ChatReportsResponse
import app.network.request.asSafeCoroutineBuilder
import app.error.model.BaseResponse
import result.NetworkResult
import app.ride.state3.RideStateManager

class ReportRepositoryImpl @Inject constructor(
    private val networkModules: ServiceInstances,
    private val rideInfoManager: RideStateManager
) : BaseNetworkService(),
    ChatDataLayer {

    // Last non-empty ride id, used when the current ride id is empty
    private var cachedRideId: String? = null

    override suspend fun submitReport(report: ChatReportRequest): NetworkResult<NetworkErrorException, BaseResponse> {
        // getRideId runs first and refreshes the cache. Example: the id was "r1" and is now
        // cleared, so the endpoint uses "r1". If both values are empty, the endpoint is built with
        // "".
        val response = networkModules.tallanoInstance.POST(reportMessageEndpoint(getRideId().ifEmpty { cachedRideId ?: "" }), BaseResponse::class.java)
            .setPostBody(report)
        return response.asSafeCoroutineBuilder().execute()
    }

    override suspend fun getAvailableReports(): NetworkResult<NetworkErrorException, ChatReportsResponse> {
        // Uses the same id rule as submitReport; the GET and the POST share one endpoint.
        val response = networkModules.tallanoInstance.GET(reportMessageEndpoint(getRideId().ifEmpty { cachedRideId ?: "" }), ChatReportsResponse::class.java)

        return response.asSafeCoroutineBuilder().execute()
    }

    override fun getRideId(): String {
        val rideId = rideInfoManager.rideId
        // Only non-empty ids overwrite the cache, so a null or "" never erases the last known id.
        if (rideId?.isNotEmpty() == true) {
            cachedRideId = rideId
        }

        // Null becomes "", which lets callers use ifEmpty to substitute the cached id.
        return rideInfoManager.rideId ?: ""
    }
}
