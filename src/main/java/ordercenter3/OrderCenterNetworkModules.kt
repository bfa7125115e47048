/*
 * Builds the order-center API client from the injected builder and forms the page and category
 * query strings for request paths.
 */
package ordercenter3

import network.module.NetworkModuleBuilder
import javax.inject.Inject
import network.api.ApiClient

class OrderCenterNetworkModules @Inject constructor(
    private val networkModuleBuilder: NetworkModuleBuilder,
) {

    fun getOrdersInstance(): ApiClient = networkModuleBuilder.build(
        "https://api.service.example/ordercenter/"
    )

    object OrderPaths {
        // A null or blank category is dropped: orders(2, " ") gives "?page=2", while orders(2,
        // "food") gives "?page=2&category=food".
        fun orders(page: Int, category: String?) =
            if (!category.isNullOrBlank()) "?page=$page&category=$category"
            else "?page=$page"
    }

}
