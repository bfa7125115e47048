/*
 * Caches one dynamic header per endpoint string and assigns it to an ApiClient. Repeated
 * setDynamicHeader calls for the same endpoint reuse the first generated header until reset clears
 * the cache.
 */
package network.dynamic

import app.network2.NetworkHeaders
import network.api.ApiClient
import network.callback.DynamicHeader
import javax.inject.Inject

class DynamicHeaderRepository @Inject constructor() {
    private val cache = hashMapOf<String, DynamicHeader>()

    fun setDynamicHeader(
        endpoint: String,
        networkModule: ApiClient,
    ) {
        val dynamicHeader =
            cache.getOrElse(endpoint) {
                NetworkHeaders.getDynamicHeader().also { cache[endpoint] = it }
            }
        networkModule.dynamicHeader = dynamicHeader
    }

    fun reset() {
        cache.clear()
    }
}
