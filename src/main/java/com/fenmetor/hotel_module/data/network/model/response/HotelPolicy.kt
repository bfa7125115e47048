package com.fenmetor.hotel_module.data.network.model.response

/**
 * The hotel's rules: the ages under which a guest counts as a child or an infant, and its facilities.
 */
data class HotelPolicy(
    val child_age: Int = 0,
    val infant_age: Int = 0,
    val facilities: List<HotelFacilities> = listOf()
)
