package com.valdetia.passenger.store

import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.util.EnvironmentStore

/** The delivery categories of the last config, by key. */
object DeliveryCategoryStore {
    @JvmStatic
    fun getDeliveryCategoryList(): Map<String?, DeliveryCategoriesItem> =
        KoinHolder.koin.get<EnvironmentStore>().config?.deliveryCategories.orEmpty().associateBy { it.key }
}
