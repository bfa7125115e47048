/*
 * Provides the API client for the mobility host and builds the request body for the deep-link
 * translate call, which DeeplinkFetcher then posts.
 */
package app.zenmevio.network

import android.annotation.SuppressLint
import deeplink.model.DeeplinkRequest
import location.model.LocationModel
import network.api.ApiClient
import network.module.NetworkModuleBuilder
import javax.inject.Inject

@SuppressLint("CheckResult")
class ZenmevioNetworkModule @Inject constructor(private val networkModuleBuilder: NetworkModuleBuilder) {

    /**
     * Because this is a getter, each access calls buildWithDynamicHeader again rather than reusing
     * a cached client.
     */
    val baseInstance: ApiClient
        get() = networkModuleBuilder.buildWithDynamicHeader("https://api.mobility.example/")

    object DeeplinkFixer {
        const val FIX_DEEPLINK = "deeplink/v1/translate"

        fun fixDeeplink(
            mobile: String?,
            link: String,
            lat: Double,
            lng: Double
        ): DeeplinkRequest {
            return DeeplinkRequest(mobile, link, LocationModel(lat, lng))
        }
    }
}
