package smapp

import network.api.NetworkClient

/** The super-app's network module: one for the app, given the app's network client once. */
class SmappModule private constructor() {
    var networkClient: NetworkClient? = null
        private set

    fun init(client: NetworkClient) {
        networkClient = client
    }

    companion object {
        val instance = SmappModule()
    }
}
