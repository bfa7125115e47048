/*
 * Plain mutable holder for one guest's name and room, with optional extra info.
 */
package com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.items

class GuestRoomData(
    var firstName: String = "",
    var lastName: String = "",
    var roomNumber: String = "",
    var roomGuestInfo: String? = null
)
