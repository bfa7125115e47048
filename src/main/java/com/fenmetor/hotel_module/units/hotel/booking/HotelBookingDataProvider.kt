/*
 * Each method is a suspend call passed straight to the injected DHDataRepository, with no caching,
 * mapping or error handling here, so the repository's exceptions reach the caller. All calls but
 * the promotions one are keyed by a booking's shoppingId.
 */
package com.fenmetor.hotel_module.units.hotel.booking

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.request.FinanizeBookRequest
import com.fenmetor.hotel_module.data.network.model.request.HotelCreateBookRequest
import com.fenmetor.hotel_module.data.network.model.response.FinalizeBookResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelBookInfoResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelBookStateResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelCreateBookResponse
import com.fenmetor.hotel_module.data.network.model.response.TallanoGroupPromotionsResponse
import javax.inject.Inject

/**
 * A booking from the room's choice to its finalization: it is created, its info loaded, its
 * guests sent, and its state read back.
 */
class HotelBookingDataProvider @Inject constructor(val dataRepository: DHDataRepository) {

    suspend fun createBook(request: HotelCreateBookRequest): HotelCreateBookResponse = dataRepository.createBook(request)

    suspend fun getHotelBookInfo(shoppingId: String): HotelBookInfoResponse = dataRepository.getHotelBookInfo(shoppingId)

    /**
     * Sends the guests' final details through the repository's putConfirmBookInfo, under the same
     * shoppingId.
     */
    suspend fun postHotelBookFinalize(shoppingId: String, request: FinanizeBookRequest): FinalizeBookResponse =
        dataRepository.putConfirmBookInfo(shoppingId, request)

    suspend fun getBookState(shoppingId: String): HotelBookStateResponse = dataRepository.getBookState(shoppingId)

    /**
     * Keyed by the hotel rather than the booking, so it needs no shoppingId.
     */
    suspend fun getTallanoGroupPromotions(hotelId: String): TallanoGroupPromotionsResponse =
        dataRepository.getTallanoGroupPromotions(hotelId)
}
