/*
 * Passes the hotel profile screens' loads through to DHDataRepository, with one suspend call per
 * method. Results come back unchanged and nothing is cached, so callers run these from a coroutine
 * and receive the repository's own errors. The only work done here is reordering or wrapping
 * arguments to fit the repository's parameter lists.
 */
package com.fenmetor.hotel_module.units.hotel.profile

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.request.HotelSearchOption
import com.fenmetor.hotel_module.data.network.model.request.RoomCalendarOption
import com.fenmetor.hotel_module.data.network.model.response.HotelProfile
import com.fenmetor.hotel_module.data.network.model.response.HotelRecommendationResponse
import com.fenmetor.hotel_module.data.network.model.response.RoomCalendarResponse
import com.fenmetor.hotel_module.data.network.model.response.RoomRacksResponse
import com.fenmetor.hotel_module.data.network.model.response.TallanoGroupPromotionsResponse
import javax.inject.Inject

/**
 * A hotel's profile and what its screens show beside it: similar hotels, the group's deal, the
 * rack offers and the nights of a room.
 */
class HotelProfileDataProvider @Inject constructor(val dataRepository: DHDataRepository) {

    /**
     * Forwards hotelId and the search options unchanged, so the profile returned is the
     * repository's result for that pair.
     */
    suspend fun getHotelDetails(hotelId: String, options: HotelSearchOption): HotelProfile =
        dataRepository.getHotelDetails(hotelId, options)

    /**
     * The hotels recommended beside hotelId for the same stay.
     */
    suspend fun getHotelRecommendation(hotelId: String, checkInDate: String, checkOutDate: String): List<HotelRecommendationResponse> =
        dataRepository.getHotelRecommendation(checkInDate, checkOutDate, hotelId)

    /**
     * Asks for the group promotion of a single hotel. Nothing is combined here with the other
     * loads.
     */
    suspend fun getTallanoGroupPromotions(hotelId: String): TallanoGroupPromotionsResponse =
        dataRepository.getTallanoGroupPromotions(hotelId)

    /**
     * The repository takes roomId last, after the dates, unlike this method's own order. Passing
     * the parameters positionally in this method's order would send the room id in a date's place.
     */
    suspend fun getRoomRacks(hotelId: String, roomId: String, dateFrom: String, dateTo: String): RoomRacksResponse =
        dataRepository.getRoomRacks(hotelId, dateFrom, dateTo, roomId)

    /**
     * The date range is wrapped in a RoomCalendarOption with dateFrom first, which is how the
     * repository's calendar query receives it.
     */
    suspend fun getRoomCalendar(hotelId: String, roomId: String, dateFrom: String, dateTo: String): RoomCalendarResponse =
        dataRepository.getRoomCalendar(hotelId, roomId, RoomCalendarOption(dateFrom, dateTo))
}
