package com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.response.DomesticCancelResponse
import javax.inject.Inject

/**
 * The cancellation of a domestic booking, with the reason the user gave.
 */
class CancellationDataProvider @Inject constructor(val dataRepository: DHDataRepository) {

    suspend fun cancelBook(shopId: String, reservationNumber: String, reason: String): DomesticCancelResponse =
        dataRepository.cancelBook(shopId, reservationNumber, reason)
}
