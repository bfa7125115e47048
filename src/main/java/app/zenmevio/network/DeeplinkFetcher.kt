/*
 * Sends a deep link with the user's mobile number and coordinates to the translate endpoint and
 * returns the response as a flow.
 */
package app.zenmevio.network

import app.deeplink3.DeeplinkResponse
import app.network.request.asFlowBuilder
import app.network2.BaseNetworkService
import kotlinx.coroutines.flow.Flow

class DeeplinkFetcher(private val zenmevioNetworkModule: ZenmevioNetworkModule) : BaseNetworkService() {

    /**
     * The lock covers only building and returning the flow, not the caller's later collection of
     * it.
     */
    @Synchronized
    fun fetchFixedDeeplink(mobile: String?, link: String, lat: Double, lng: Double):
            Flow<DeeplinkResponse> {
        val request = zenmevioNetworkModule.baseInstance
            .POST(ZenmevioNetworkModule.DeeplinkFixer.FIX_DEEPLINK, DeeplinkResponse::class.java)
        request.setPostBody(ZenmevioNetworkModule.DeeplinkFixer.fixDeeplink(mobile, link, lat, lng))
        return request
            .asFlowBuilder()
            .execute()
    }

}
