/*
 * Holds the ApiClient used for favorites requests and rebuilds it on demand. initEndpoints runs
 * once from init and again on every signal from ServiceInstances. Each run builds the base
 * endpoint map, reformats it through EndpointPreferences when the dev cloud QA mode is on, and
 * builds a new client with the public headers, replacing baseNetworkModule. baseInstance reads
 * that field on each access, so callers get the latest client. EndPoints supplies the relative
 * paths that callers join to the version prefix.
 */
package cab.snapp.map.recurring.framework.network

import cab.snapp.passenger.helpers.BuildVariantHelper
import app.network2.NetworkHeaders as NetworkHeaderConfigurator
import app.network2.ServiceInstances
import app.endpoint.EndpointPreferences
import network.api.NetworkClient as SnappNetworkClient
import network.api.ApiClient
import javax.inject.Inject

class RecurringNetworkModules @Inject constructor(
    val networkClient: SnappNetworkClient,
    private val dynamicEndpointsManager: EndpointPreferences,
    networkModules: ServiceInstances
) {

    val baseInstance: ApiClient
    get() = baseNetworkModule

    /**
     * init assigns the lateinit field through initEndpoints before baseInstance can be read, so
     * the first access does not hit an uninitialized property.
     */
    init {
        initEndpoints()
        // Rebuild the base module whenever the network modules signal a change
        networkModules.getNetworkModulesSignals().subscribe {
            initEndpoints()
        }
    }

    private lateinit var baseNetworkModule: ApiClient

    companion object {
        const val BASE_KEY = 1
    }

    fun createEndpoints(): HashMap<Int, String> {
        val endpoints = HashMap<Int, String>()
        endpoints[BASE_KEY] = "https://api.backend.example/"
        return endpoints
    }

    /**
     * Each call replaces baseNetworkModule rather than changing it, so a client obtained earlier
     * keeps its old endpoint.
     */
    fun initEndpoints() {
        val formattedEndpoints =
            if (BuildVariantHelper.isDevCloudQAEnabled()) {
                dynamicEndpointsManager.getFormattedEndpoint(createEndpoints())
            } else {
                createEndpoints()
            }
        val headers = NetworkHeaderConfigurator.getPublicHeaders()
        baseNetworkModule = networkClient.buildModule(formattedEndpoints[BASE_KEY], headers)
    }

    object EndPoints {
        /**
         * Id 5 gives "place/5", the same string getFavoritePlace builds.
         */
        @JvmStatic
        fun getDeleteFavorite(id: Int) = favorite + "/" + id
        @JvmStatic
        fun getFavoritePlace(id: Int) = "place/$id"
        @JvmStatic
        val favoriteWithFrequentPoints: String
            get() = "$favorite?frequents=1"
        @JvmStatic
        val favorite: String
            get() = "place"

        object Versions {
            @JvmStatic
            val v2Passenger: String
                get() = "v2/passenger/"
        }
    }
}
