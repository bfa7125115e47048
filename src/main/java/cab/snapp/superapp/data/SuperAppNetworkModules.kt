/*
 * Builds two API clients, one for the loyalty base URL and one for the home page base URL, and
 * rebuilds both whenever the injected service instances emit a network modules signal. Base URLs
 * are stored in a map under integer keys. When the dev cloud QA check passes, that map first goes
 * through the endpoint preferences formatter. The nested EndPoints object builds the relative
 * paths and query strings that are added to those base URLs.
 */
package cab.snapp.superapp.data

import cab.snapp.passenger.helpers.BuildVariantHelper
import app.network2.NetworkHeaders as NetworkHeaderConfigurator
import app.network2.ServiceInstances
import app.endpoint.EndpointPreferences
import network.api.NetworkClient as SnappNetworkClient
import network.api.ApiClient
import javax.inject.Inject

class SuperAppNetworkModules @Inject constructor(
    networkModuleContract: ServiceInstances,
    private val tallanoNetworkClient: SnappNetworkClient,
    private val dynamicEndpointsManager: EndpointPreferences
) {

    /**
     * These are set inside init(), which the constructor calls, so they are ready once
     * construction returns. Each signal replaces both references, and code holding an earlier
     * client keeps that older instance.
     */
    lateinit var loyaltyInstance: ApiClient
    lateinit var homePageInstance: ApiClient

    init {
        // Running before the subscription makes sure the clients exist even if the signal never
        // emits.
        init()
        // Rebuild the modules whenever the network configuration changes
        networkModuleContract.networkModulesSignals.subscribe { init() }
    }

    fun createEndpoints(): HashMap<Int, String> {
        return hashMapOf(
            LOYALTY_KEY to "https://loyalty.service.example/",
            HOME_PAGE_KEY to "https://api.service.example/homepage/"
        )
    }

    fun init() {
        // The result is looked up with the same keys, so the formatted map must still hold
        // LOYALTY_KEY and HOME_PAGE_KEY.
        val endpoints = if (BuildVariantHelper.isDevCloudQAEnabled()) {
            dynamicEndpointsManager.getFormattedEndpoint(createEndpoints())
        } else {
            createEndpoints()
        }
        val headers = NetworkHeaderConfigurator.getPublicHeaders()

        // Indexing the map gives a nullable String, so a missing key passes null to buildModule.
        loyaltyInstance = tallanoNetworkClient.buildModule(endpoints[LOYALTY_KEY], headers)
        homePageInstance = tallanoNetworkClient.buildModule(endpoints[HOME_PAGE_KEY], headers)
    }

    object EndPoints {
        /**
         * Coordinates are added only when both are non-null, so card("top", 10, 35.7, 51.4) gives
         * "?section=top&size=10&lat=35.7&long=51.4". A null section is written by the template as
         * "section=null".
         */
        fun card(section: String?, size: Int, latitude: Double?, longitude: Double?): String {
            var url = "?section=$section&size=$size"
            if (latitude != null && longitude != null) {
                url += "&lat=$latitude&long=$longitude"
            }
            return url
        }

        /**
         * The same rule applies here: if either coordinate is null, the result is the bare
         * "jek/content".
         */
        fun homeContent(latitude: Double?, longitude: Double?): String {
            return if (latitude != null && longitude != null) {
                "jek/content?lat=" + latitude + "&long=" + longitude
            } else "jek/content"
        }

        fun voucherList(categoryId: Long): String {
            return "list?catid=$categoryId"
        }

        const val voucherUnseenCount: String = "unseenCount"

        const val userPoint: String = "point"
    }

    companion object {
        const val LOYALTY_KEY = 1
        const val HOME_PAGE_KEY = 2
    }
}
