/*
 * Builds ApiClient modules for an endpoint with public headers, rewriting the endpoint through
 * EndpointPreferences when dev cloud QA is enabled. buildWithDynamicHeader builds the module the
 * same way, then attaches a cached dynamic header.
 */
package network.dynamic

import app.accessibility.DevConfig
import app.endpoint.EndpointPreferences
import app.network2.NetworkHeaders
import network.api.ApiClient
import network.api.TallanoNetworkClient
import network.module.NetworkModuleBuilder
import javax.inject.Inject

class NetworkModuleFactory @Inject constructor(
    private val dynamicEndpointsManager: EndpointPreferences,
    private val tallanoNetworkClient: TallanoNetworkClient,
    private val dynamicHeaderRepository: DynamicHeaderRepository,
) : NetworkModuleBuilder {
    override fun build(endpoint: String): ApiClient {
        val properEndpoint = if (DevConfig.isDevCloudQAEnabled) {
            dynamicEndpointsManager.getFormattedEndpoint(endpoint)
        } else {
            endpoint
        }
        return tallanoNetworkClient.buildModule(
            properEndpoint,
            NetworkHeaders.getPublicHeaders(),
        )
    }

    override fun buildWithDynamicHeader(endpoint: String): ApiClient {
        val module = build(endpoint)
        // The header cache is keyed by the rewritten endpoint when QA mode is on, and by the raw
        // endpoint otherwise.
        val properEndpoint = if (DevConfig.isDevCloudQAEnabled) {
            dynamicEndpointsManager.getFormattedEndpoint(endpoint)
        } else {
            endpoint
        }
        dynamicHeaderRepository.setDynamicHeader(properEndpoint, module)
        return module
    }
}
