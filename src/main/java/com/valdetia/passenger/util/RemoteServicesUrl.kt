/*
 * Collects base URLs for the app's remote services and maps the active base URL onto an
 * environment, which Constants uses to pick its analytics key.
 */
package com.valdetia.passenger.util

/**
 * All route urls that used in app
 */
object RemoteServicesUrl {
    const val Qa_BASE_URL = "https://qa-api.example/api/"

    /*  production url    */
    const val SMAP_BASE_URL = "https://map.ir/"
    const val IR_MAP_BASE_URL = "https://map.ir/"
    const val CUSTOMER_BASE_URL = "https://customer.example/"
    const val DEEP_LINK_BASE_ULR = "valdetia://"
    const val IMAGES_BASE_ULR = "https://assets.example/static/v2/images/"

    const val TRACKING_BASE_SHARE_LINK = "cpanel.example/"
    const val SHARE_ORDER_BASE_URL = "cpanel.example/orders/"

    /**
     * Always returns CUSTOMER_BASE_URL, so currentEnvironment evaluates to PRODUCTION.
     */
    val BASE_URL: String
        get() = CUSTOMER_BASE_URL

    sealed class Environments {
        object QA : Environments()
        object PRODUCTION : Environments()
    }

    var selectedUrlInDebugMode: String = CUSTOMER_BASE_URL

    /**
     * Compares BASE_URL against the known bases. QA results only for Qa_BASE_URL, and any unknown
     * base falls back to PRODUCTION.
     */
    val currentEnvironment: Environments
        get() = when (BASE_URL) {
            CUSTOMER_BASE_URL -> Environments.PRODUCTION
            Qa_BASE_URL -> Environments.QA
            else -> Environments.PRODUCTION
        }
}
