package com.fenmetor.hotel_module.data.network.model.response

/**
 * The totals of a finalized booking.
 */
data class FinalizeBookResponseData(
    val discount: String,
    val discountCode: String?,
    val discountCodeValue: String,
    val finalPrice: String,
    val extraBedFee: String,
    val childFee: String,
    val price: String,
    val paymentFee: String,
    val shopId: String,
    val infantFee: String,
    val gid: String,
    val state: Int,
    val userEarnedPoints: Int,
    val canSpendPoints: Boolean
)
