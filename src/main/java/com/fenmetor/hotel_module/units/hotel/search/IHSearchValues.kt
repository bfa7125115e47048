/*
 * Mutable holder for the international hotel search inputs: an optional autocomplete city, Joda
 * check-in and check-out dates, and an editable list of rooms.
 */
package com.fenmetor.hotel_module.units.hotel.search

import com.fenmetor.hotel_module.data.network.model.response.IHAutoCompleteCity
import com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.model.RoomModel
import org.joda.time.DateTime

data class IHSearchValues(
    var ihCityDest: IHAutoCompleteCity?,
    var checkInDate: DateTime,
    var checkOutDate: DateTime,
    var rooms: MutableList<RoomModel>
)
