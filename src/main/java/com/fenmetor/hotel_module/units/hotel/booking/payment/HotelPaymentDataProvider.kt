/*
 * Each method is a suspend call handed straight to the injected DHDataRepository, with no caching
 * or error handling here, so the repository's exceptions reach the caller.
 */
package com.fenmetor.hotel_module.units.hotel.booking.payment

import com.fenmetor.hotel_module.data.DHDataRepository
import com.fenmetor.hotel_module.data.network.model.response.DiscountResponse
import com.fenmetor.hotel_module.data.network.model.response.Gateway
import com.fenmetor.hotel_module.data.network.model.response.HotelLoyaltyPointsResponse
import com.fenmetor.hotel_module.data.network.model.response.PaymentInfoResponse
import com.fenmetor.hotel_module.data.network.model.response.UserFirstPurchaseResponse
import javax.inject.Inject

/**
 * The payment of a booking: its discount code, the gateways, the payment's transaction, and what
 * the result screen shows after it.
 */
class HotelPaymentDataProvider @Inject constructor(val dataRepository: DHDataRepository) {

    /**
     * Callers give the code first, but the repository takes the booking id first; deleteDiscount
     * swaps them the same way.
     */
    suspend fun applyDiscount(code: String, bookId: String): DiscountResponse = dataRepository.applyDiscount(bookId, code)

    suspend fun deleteDiscount(code: String, bookId: String): DiscountResponse = dataRepository.deleteDiscount(bookId, code)

    suspend fun getGateways(): List<Gateway> = dataRepository.getGateways()

    /**
     * Asks for the payment info of one booking through the chosen gateway, named by both its id
     * and its name.
     */
    suspend fun getGatewayInfo(bookId: String, gid: String, gatewayName: String): PaymentInfoResponse =
        dataRepository.getGatewayInfo(bookId, gid, gatewayName)

    suspend fun checkUserFirstPurchase(checkIn: String): UserFirstPurchaseResponse = dataRepository.checkUserFirstPurchase(checkIn)

    /**
     * The booking's token, not its id, keys the loyalty points.
     */
    suspend fun getHotelLoyaltyPoints(bookToken: String): HotelLoyaltyPointsResponse = dataRepository.getLoyaltyPoints(bookToken)
}
