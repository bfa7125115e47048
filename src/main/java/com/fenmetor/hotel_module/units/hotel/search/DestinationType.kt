package com.fenmetor.hotel_module.units.hotel.search

/**
 * What the hotel search is for: a city in Iran, one hotel, or abroad a city or a hotel (those open
 * in the web view).
 */
enum class DestinationType { IRAN, HOTEL, ABROAD_HOTEL, ABROAD_CITY }
