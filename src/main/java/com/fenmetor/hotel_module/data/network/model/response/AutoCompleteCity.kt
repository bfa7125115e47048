package com.fenmetor.hotel_module.data.network.model.response

/**
 * A city that the destination search offers.
 */
data class AutoCompleteCity(
    val id: Int,
    val fa_title: String?,
    val en_title: String? = null
)
