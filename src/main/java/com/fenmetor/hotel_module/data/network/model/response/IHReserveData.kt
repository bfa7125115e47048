package com.fenmetor.hotel_module.data.network.model.response

/**
 * An international booking of the user: its shop, its hotel and stay, and the rules of its
 * cancellation.
 */
data class IHReserveData(
    val shopId: String = "",
    val checkIn: String = "",
    val checkOut: String = "",
    val title: String? = null,
    val cancellationPolicies: List<IHCancellationPolicy> = listOf()
)
