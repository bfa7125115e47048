package cab.tallano.map.search.framework.network

import app.network2.ServiceInstances
import app.endpoint.EndpointPreferences
import network.api.NetworkClient as SnappNetworkClient
import javax.inject.Inject

/** The network modules of the map search: the client, the endpoints and the signals that the search data layer is built on. */
class SearchNetworkModules @Inject constructor(
    val networkClient: SnappNetworkClient,
    val dynamicEndpointsManager: EndpointPreferences,
    val networkModules: ServiceInstances
)
