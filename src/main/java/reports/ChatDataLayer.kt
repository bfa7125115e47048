package reports

import app.error.model.BaseResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import chat.gallaro.models.ChatReportRequest
import chat.gallaro.models.ChatReportsResponse
import result.NetworkResult

/**
 * The reports a passenger can make of the ride's chat, and sending one.
 */
interface ChatDataLayer {
    suspend fun submitReport(report: ChatReportRequest): NetworkResult<NetworkErrorException, BaseResponse>

    suspend fun getAvailableReports(): NetworkResult<NetworkErrorException, ChatReportsResponse>

    fun getRideId(): String
}
