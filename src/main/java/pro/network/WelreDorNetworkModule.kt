package pro.network

import network.api.ApiClient
import network.module.NetworkModuleBuilder
import javax.inject.Inject

/** The pro service's API client (home content, FAQ and purchase, under `pro/v1/`), built with the app's headers. */
class WelreDorNetworkModule @Inject constructor(
    private val networkModuleBuilder: NetworkModuleBuilder,
) {

    val proInstance: ApiClient
        get() = networkModuleBuilder.buildWithDynamicHeader("https://api.mobility.example/")

    object ProApiPaths {
        fun welreDorHome() = "home"

        fun welreDorFaq() = "faq"

        fun purchase() = "purchase"

        fun history(page: Int) = "history?page=$page"
    }
}
