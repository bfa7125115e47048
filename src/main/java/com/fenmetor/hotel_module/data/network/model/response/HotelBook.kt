package com.fenmetor.hotel_module.data.network.model.response

/**
 * A booking: the hotel, the stay, the rooms and the prices (Rials).
 */
data class HotelBook(
    val id: Int,
    val shopId: Int = 0,
    val hotel: Hotel?,
    val dateFrom: String,
    val dateTo: String,
    val dateCount: Int = 0,
    val bookingDetails: List<BookingInfo>? = null,
    val price: Long = 0,
    val finalPrice: Long = 0,
    val discount: Long = 0,
    val discountCode: String? = null,
    val discountCodeValue: Long = 0,
    val extraBedFee: Long = 0,
    val childFee: Long = 0,
    val infantFee: Long = 0,
    val paymentFee: Long = 0
)
