/*
 * Mutable holder for the hotel search form: an autocomplete city or hotel, both nullable, Joda
 * check-in and check-out dates, the room list and an optional category filter. The data-class copy
 * is shallow, so copies share the same rooms list.
 */
package com.fenmetor.hotel_module.units.hotel.search

import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteCity
import com.fenmetor.hotel_module.data.network.model.response.AutoCompleteHotel
import com.fenmetor.hotel_module.data.network.model.response.HotelCategory
import com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.model.RoomModel
import org.joda.time.DateTime

data class SearchValues(
    var cityDest: AutoCompleteCity?,
    var hotelDest: AutoCompleteHotel?,
    var checkInDate: DateTime,
    var checkOutDate: DateTime,
    var rooms: MutableList<RoomModel>,
    var categories: Set<HotelCategory>?
)
