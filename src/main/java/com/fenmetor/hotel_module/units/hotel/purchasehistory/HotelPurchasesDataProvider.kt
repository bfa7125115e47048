package com.fenmetor.hotel_module.units.hotel.purchasehistory

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.response.HotelBookInfoResponse
import com.fenmetor.hotel_module.data.network.model.response.HotelReserveHistoryResponse
import com.fenmetor.hotel_module.data.network.model.response.IHCancelResponse
import com.fenmetor.hotel_module.data.network.model.response.IHReserveResponse
import javax.inject.Inject

/**
 * The user's hotel purchases: a page of the domestic reserves, one reserve's booking, and an
 * international reserve by its tracking code and the phone number it was booked with, and its
 * cancellation.
 */
class HotelPurchasesDataProvider @Inject constructor(val dataRepository: DHDataRepository) {

    suspend fun getHotelReservesList(page: Int): HotelReserveHistoryResponse = dataRepository.userHotelReservesHistory(page)

    suspend fun getBookInfo(shopId: String): HotelBookInfoResponse = dataRepository.getHotelBookInfo(shopId)

    suspend fun getIHReserveData(trackingCode: String, phoneNumber: String): IHReserveResponse =
        dataRepository.getIHReserveData(trackingCode, phoneNumber)

    suspend fun cancelBook(trackingCode: String): IHCancelResponse = dataRepository.cancelIHBook(trackingCode)
}
