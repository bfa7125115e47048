package com.fenmetor.hotel_module.units.hotel.search.international.passengerselector.model

/**
 * One room of a hotel search, as the search values hold them.
 */
class RoomModel
