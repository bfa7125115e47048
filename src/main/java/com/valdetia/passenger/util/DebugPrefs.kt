package com.valdetia.passenger.util

/** The server that a debug build talks to, as the environment sheet picks it (the production server until then). */
object DebugPrefs {
    val selectedUrlInDebugMode: String
        get() = RemoteServicesUrl.selectedUrlInDebugMode

    fun setSelectedUrlInDebugMode(url: String) {
        RemoteServicesUrl.selectedUrlInDebugMode = url
    }

    /** Which server the picked URL is: the production one, QA, or one typed in (custom). */
    sealed class Environment {
        object Production : Environment()
        object Qa : Environment()
        class Custom(val url: String) : Environment()
    }

    val currentEnvironment: Environment
        get() = when (val url = selectedUrlInDebugMode) {
            RemoteServicesUrl.CUSTOMER_BASE_URL -> Environment.Production
            RemoteServicesUrl.Qa_BASE_URL -> Environment.Qa
            else -> Environment.Custom(url)
        }
}
