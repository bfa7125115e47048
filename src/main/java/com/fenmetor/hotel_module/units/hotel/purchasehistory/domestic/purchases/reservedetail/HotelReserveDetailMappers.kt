package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail

import com.fenmetor.hotel_module.data.network.model.response.HotelBookData
import com.fenmetor.utils.TextUtils

/**
 * The booking detail's texts that HotelReserveDetailViewModel maps from the booking: its rooms, its
 * id, how many rooms, its final price in toman and the loyalty points it earns.
 */
val roomInfoMapper: (HotelBookData) -> String = { book ->
    book.hotelBook.bookingDetails.orEmpty().mapNotNull { it.room?.title }.joinToString(", ")
}

val bookIdMapper: (HotelBookData) -> String = { it.hotelBook.id.toString() }

val numberOfRoomsMapper: (HotelBookData) -> String? = {
    TextUtils.toPersianNumber(it.hotelBook.bookingDetails.orEmpty().size)
}

val finalPriceMapper: (HotelBookData) -> String = { TextUtils.toPersianPrice(it.hotelBook.finalPrice) }

val tallanoLoyaltyPointsMapper: (HotelBookData) -> Int? = { it.userEarnedPoints }
