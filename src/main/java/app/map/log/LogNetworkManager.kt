package app.map.log

import app.accessibility.DevConfig
import app.endpoint.EndpointPreferences
import app.network2.NetworkHeaders
import app.network2.ServiceInstances
import factory.MapConfigManager
import network.api.ApiClient
import network.api.NetworkClient
import javax.inject.Inject

/**
 * The map logs' client, on the location service's host (the map config's location endpoint), as
 * the pin service's client is built; rebuilt when the network modules change.
 */
class LogNetworkManager @Inject constructor(
    private val networkClient: NetworkClient,
    private val dynamicEndpointsManager: EndpointPreferences,
    private val mapConfigManager: MapConfigManager,
    networkModules: ServiceInstances
) {

    lateinit var logInstance: ApiClient
        private set

    companion object {
        private const val LOG_KEY = 1
    }

    init {
        initLogInstance()
        networkModules.networkModulesSignals.subscribe { initLogInstance() }
    }

    private fun initLogInstance() {
        val endpoint = HashMap<Int, String>().apply {
            put(LOG_KEY, mapConfigManager.locationConfig.endpoint.ifEmpty { null } ?: "https://locations.example/")
        }
        val formatted = if (DevConfig.isDevCloudQAEnabled()) dynamicEndpointsManager.getFormattedEndpoint(endpoint) else endpoint
        logInstance = networkClient.buildModule(formatted[LOG_KEY], NetworkHeaders.publicHeaders)
    }
}
