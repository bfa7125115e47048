/*
 * Builds and holds the ApiClient for the passenger API base address, and rebuilds it whenever the
 * injected ServiceInstances emits a signal. The constructor builds once right away, so
 * baseInstance is set before any caller can read it, and each later signal swaps in a new client.
 * Callers that read baseInstance for each request pick up the replacement. Endpoints holds
 * relative paths that callers join to the passenger prefix.
 */
package app.di.factories2

import app.accessibility.DevConfig
import app.endpoint.EndpointPreferences
import app.network2.buildModule
import app.network2.NetworkHeaders
import app.network2.ServiceInstances
import javax.inject.Inject
import network.api.ApiClient
import network.api.NetworkClient

class ApiConfig
@Inject
constructor(
    private val networkClient: NetworkClient,
    private val dynamicEndpointsManager: EndpointPreferences,
    networkModules: ServiceInstances
) {
    lateinit var baseNetworkModule: ApiClient

    init {
        initBaseModule()
        val networkModulesSignals = networkModules.networkModulesSignals
        networkModulesSignals.subscribe { initBaseModule() }
    }

    object Endpoints {
        object PassengerEndpoints {
            @JvmStatic
            val v2Passenger: String
                get() = "v2/passenger/"
        }

        @JvmStatic
        val favorite: String
            get() = "place"

        /**
         * For id 42 this gives place/42, which callers prefix with v2/passenger/.
         */
        @JvmStatic
        fun getDeleteFavorite(id: Int) = "$favorite/$id"

        @JvmStatic
        fun getFavoritePlace(id: Int) = "place/$id"

        @JvmStatic
        val favoriteWithFrequentPoints: String
            get() = "$favorite?frequents=1"

        @JvmStatic
        fun setFavoritePlacesOrder() = "place/order"
    }

    private fun initBaseModule() {
        // In dev cloud QA mode the endpoint is rewritten by the dynamic endpoints manager
        val formattedEndpoint = if (DevConfig.isDevCloudQAEnabled()) {
            dynamicEndpointsManager.getFormattedEndpoint(hashMapOf(BASE_KEY to "https://api.rides.example/"))
        } else {
            hashMapOf(BASE_KEY to "https://api.rides.example/")
        }
        val publicHeaders = NetworkHeaders.publicHeaders
        val dynamicHeader = NetworkHeaders.dynamicHeader
        // Both header values must be non-null at construction and at every rebuild, or the !!
        // throws NullPointerException.
        baseNetworkModule = networkClient.buildModule(
            formattedEndpoint[BASE_KEY],
            publicHeaders!!,
            dynamicHeader!!
        )
    }

    val baseInstance: ApiClient
        get() = baseNetworkModule

    companion object {
        const val BASE_KEY = 1
    }
}
