/*
 * Builds and holds the ApiClient instances used for each backend, serving them through
 * ServiceInstances. Construction builds five long-lived clients from a keyed endpoint map and the
 * current headers, while polling-location and event-acknowledgement clients are built fresh on
 * each request. reset() rebuilds the five clients and then emits on a PublishSubject, so
 * subscribers to getNetworkModulesSignals() know to fetch new instances; references taken before a
 * reset keep the old clients.
 */
package app.network

import io.reactivex.subjects.PublishSubject
import app.accessibility.DevConfig
import app.endpoint.EndpointPreferences
import app.network2.buildModule
import app.network2.NetworkHeaders
import app.network2.ServiceInstances
import network.api.ApiClient
import network.api.TallanoNetworkClient
import io.reactivex.Observable

class NetworkModuleManager(
    private val networkClient: TallanoNetworkClient,
    private val dynamicEndpointsManager: EndpointPreferences,
) : ServiceInstances {

    internal lateinit var baseNetworkModule: ApiClient
    internal lateinit var authNetworkModule: ApiClient
    internal lateinit var tallanoNetworkModule: ApiClient
    internal lateinit var captchaNetworkModule: ApiClient
    internal lateinit var healthCheckNetworkModule: ApiClient

    // Emits a signal whenever the network modules are rebuilt by reset()
    internal var networkModuleSignals: PublishSubject<String> = PublishSubject.create()

    /**
     * Property initialisers run in declaration order, so the signal subject already exists here,
     * and building now means no getter can meet an unset lateinit.
     */
    init {
        rebuildNetworkModules()
    }

    private fun rebuildNetworkModules() {
        // In dev QA mode the default map is passed through the endpoint preferences for
        // formatting; otherwise the defaults are used unchanged.
        val endpoints = if (DevConfig.isDevCloudQAEnabled) {
            dynamicEndpointsManager.getFormattedEndpoint(createEndpoints())
        } else {
            createEndpoints()
        }
        // Headers are read once per rebuild and shared by all five clients; a null public, OAuth
        // or dynamic header makes the !! below throw, aborting construction or reset.
        val publicHeaders = NetworkHeaders.getPublicHeaders()
        val oauthHeaders = NetworkHeaders.getOauthHeaders()
        val dynamicHeader = NetworkHeaders.getDynamicHeader()

        // Map key 3 is not used here because polling clients are built per request.
        baseNetworkModule = networkClient.buildModule(
            endpoints[1],
            publicHeaders!!,
            dynamicHeader!!,
        )
        authNetworkModule = networkClient.buildModule(
            endpoints[2],
            oauthHeaders!!,
            dynamicHeader,
        )
        tallanoNetworkModule = networkClient.buildModule(
            endpoints[4],
            publicHeaders,
            dynamicHeader,
        )
        captchaNetworkModule = networkClient.buildModule(
            endpoints[5],
            publicHeaders,
            dynamicHeader,
        )
        // Unlike the other four, the health-check client gets no dynamic header.
        healthCheckNetworkModule = networkClient.buildModule(
            endpoints[6],
            publicHeaders,
        )
    }

    // Keys: 1 base, 2 auth, 3 polling location, 4 tallano, 5 captcha, 6 health check
    internal fun createEndpoints(): HashMap<Int, String> {
        return hashMapOf(
            1 to "https://core.example/",
            2 to "https://login.example/",
            3 to "https://geo.example/",
            4 to "https://core.example/",
            5 to "https://core.example/captcha/generate/",
            6 to "https://health.example/",
        )
    }

    override fun getBaseInstance(): ApiClient = baseNetworkModule

    override fun getAuthInstance() = authNetworkModule

    override fun getTallanoInstance() = tallanoNetworkModule

    override fun getCaptchaInstance(): ApiClient = captchaNetworkModule

    override fun getPollingLocationInstance(pollingLocationUrl: String?): ApiClient {
        val publicHeaders = NetworkHeaders.getPublicHeaders()
        val dynamicHeader = NetworkHeaders.getDynamicHeader()
        // A null URL falls back to key 3, e.g. getPollingLocationInstance(null) uses the default
        // polling endpoint, which skips the dev QA formatting applied in rebuildNetworkModules.
        val url = pollingLocationUrl ?: createEndpoints()[3]
        return networkClient.buildModule(
            url,
            publicHeaders!!,
            dynamicHeader!!,
        )
    }

    /**
     * No caching: each call builds a new client with the headers current at that moment.
     */
    override fun getEventAcknowledgementInstance(baseUrl: String): ApiClient {
        val publicHeaders = NetworkHeaders.getPublicHeaders()
        val dynamicHeader = NetworkHeaders.getDynamicHeader()
        return networkClient.buildModule(
            baseUrl,
            publicHeaders!!,
            dynamicHeader!!
        )
    }

    override fun getHealthCheckInstance(): ApiClient {
        return healthCheckNetworkModule
    }

    override fun reset() {
        // Rebuilding before signalling means a subscriber reacting to the signal already gets the
        // new clients from the getters.
        rebuildNetworkModules()
        networkModuleSignals.onNext("NETWORK_MODULES_SIGNAL_RESET")
    }

    override fun getNetworkModulesSignals(): Observable<String> {
        // hide() exposes only an Observable, so callers cannot emit signals; as with any
        // PublishSubject, late subscribers miss earlier resets.
        return networkModuleSignals.hide()
    }
}
