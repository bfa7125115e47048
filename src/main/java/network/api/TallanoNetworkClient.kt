package network.api

/** The name under which the app's modules ask for the [NetworkClient]. */
typealias TallanoNetworkClient = NetworkClient
