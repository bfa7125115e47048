package network.module

import network.api.ApiClient

/** Builds the API client of one endpoint, with the app's headers. */
interface NetworkModuleBuilder {
    fun build(endpoint: String): ApiClient

    fun buildWithDynamicHeader(endpoint: String): ApiClient
}
