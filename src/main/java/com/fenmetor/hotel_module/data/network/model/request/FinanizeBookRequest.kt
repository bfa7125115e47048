package com.fenmetor.hotel_module.data.network.model.request

/**
 * What finalizes a booking: the reserver, the kind of travel, special requests and each room's guests.
 */
data class FinanizeBookRequest(
    var gid: String = "",
    var firstName: String? = null,
    var lastName: String? = null,
    var mobileNo: String? = null,
    var email: String? = null,
    var travelType: String? = null,
    var specialRequests: String? = null,
    var bookingDetails: MutableList<BookingDetails> = mutableListOf()
)
