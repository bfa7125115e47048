package com.fenmetor.hotel_module.data.network.model.response

/**
 * A city of the international hotel search.
 */
data class IHAutoCompleteCity(
    val id: String,
    val title: String,
    val country: String? = null
)
