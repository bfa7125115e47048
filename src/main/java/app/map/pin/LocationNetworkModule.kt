/*
 * Builds and holds the API client for the location service. The base URL comes from the map
 * configuration, with a fallback URL, and is passed through the endpoint preferences formatter
 * when the dev QA cloud flag is on. The client is built at construction and rebuilt on every
 * networkModulesSignals emission, so locationInstance is replaced rather than changed and should
 * be read on each use.
 */
package app.map.pin

import app.accessibility.DevConfig
import app.endpoint.EndpointPreferences
import app.network2.NetworkHeaders
import app.network2.ServiceInstances
import factory.MapConfigManager
import network.api.ApiClient
import network.api.TallanoNetworkClient
import javax.inject.Inject

class LocationNetworkModule @Inject constructor(
    private val networkClient: TallanoNetworkClient,
    private val dynamicEndpointsManager: EndpointPreferences,
    private val mapConfigManager: MapConfigManager,
    networkModules: ServiceInstances
) {

    lateinit var locationInstance: ApiClient
        private set

    companion object {
        private const val LOCATION_KEY = 1
    }

    init {
        initLocationInstance()
        networkModules.networkModulesSignals.subscribe { initLocationInstance() }
    }

    private fun initLocationInstance() {
        val endpoint = if (DevConfig.isDevCloudQAEnabled()) {
            dynamicEndpointsManager.getFormattedEndpoint(buildEndpointMap())
        } else buildEndpointMap()
        locationInstance = networkClient.buildModule(endpoint[LOCATION_KEY], NetworkHeaders.publicHeaders)
    }

    private fun buildEndpointMap() = HashMap<Int, String>().apply {
        // An empty configured endpoint becomes null and so falls back to the default URL.
        put(LOCATION_KEY, mapConfigManager.locationConfig.endpoint.ifEmpty { null } ?: "https://locations.example/")
    }
}
