package app.network

import cab.snapp.core.BuildConfig
import com.google.gson.JsonObject

/**
 * The network and map settings that the config gives.
 */
interface NetworkConfig {
    fun getMapConfig(): JsonObject
    fun getObvoToEndpoint(): String
    fun getLocationBaseUrl(): String = getLocationBaseUrl(this)
    fun getMapBoxStyleUrl(): String
    fun getMapBoxToken(): String
    fun getMapCoreBaseUrl(): String
    fun getMapSearchIconsUrl(): String
    fun getMapType(): Int
    fun getZenlaFenTimeOut(): Int
    fun getZenlaFenTimeExtender(): Int
    fun getZenlaFenBufferSize(): Int

    companion object {
        /**
         * The locations service's base address; the config gives none of its own.
         */
        fun getLocationBaseUrl(networkConfig: NetworkConfig): String = BuildConfig.locationsBase
    }
}
