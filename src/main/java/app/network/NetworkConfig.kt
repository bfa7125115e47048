package app.network

import com.google.gson.JsonObject

/**
 * The network and map settings that the config gives.
 */
interface NetworkConfig {
    val mapConfig: JsonObject?
    val obvoToEndpoint: String?
    val locationBaseUrl: String?
    val mapBoxStyleUrl: String?
    val mapBoxToken: String?
    val mapCoreBaseUrl: String?
    val mapSearchIconsUrl: String?
    val mapType: Int
    val zenlaFenTimeOut: Int
    val zenlaFenTimeExtender: Int
    val zenlaFenBufferSize: Int

    companion object {
        fun getLocationBaseUrl(networkConfig: NetworkConfig): String? = networkConfig.locationBaseUrl
    }
}
