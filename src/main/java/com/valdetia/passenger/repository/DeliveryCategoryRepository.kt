package com.valdetia.passenger.repository

import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.util.EnvironmentStore

/**
 * The delivery categories of the last config that the server sent.
 */
object DeliveryCategoryRepository {

    private val environmentStore: EnvironmentStore
        get() = KoinHolder.koinApplication.koin.get()

    /** The customer's repository, which holds the config's static settings. */
    @JvmStatic
    val userRepo: UserRepository get() = AppRepositories.userRepo

    /** Null when no config is held or no category has this key. */
    @JvmStatic
    fun getDeliveryCategoryWithKey(key: String?): DeliveryCategoriesItem? =
        environmentStore.config?.deliveryCategories?.firstOrNull { it.key == key }
}
