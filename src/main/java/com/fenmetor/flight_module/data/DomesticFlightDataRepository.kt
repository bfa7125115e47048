package com.fenmetor.flight_module.data

import com.fenmetor.flight_module.data.model.domestic.request.STWebEngageEvent
import com.fenmetor.flight_module.data.model.domestic.request.BookRequest
import com.fenmetor.flight_module.data.model.domestic.request.InitPayRequest
import com.fenmetor.flight_module.data.model.domestic.response.BookConfirmationResponse
import com.fenmetor.flight_module.data.model.domestic.response.BookResponse
import com.fenmetor.flight_module.data.model.domestic.response.DiscountResponse
import com.fenmetor.flight_module.data.model.domestic.response.Gateway
import com.fenmetor.flight_module.data.model.domestic.response.InitPayResponse
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.flight_module.data.model.domestic.response.Country
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import com.fenmetor.flight_module.data.model.domestic.response.PassengersResponse
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.FlightsSearchResponse
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem

/**
 * The domestic flights' data: searches, the price table of the days around a date, report events
 * and the module's auth token.
 */
interface DomesticFlightDataRepository {

    suspend fun searchForFlights(requestBody: SearchRequestBody): FlightsSearchResponse

    suspend fun getPriceTable(origin: String, destination: String, date: String): PriceTableResponse

    suspend fun sendSTWebEngageEvent(event: STWebEngageEvent)

    suspend fun getDomesticAirports(): List<Airport>

    suspend fun getCountries(): List<Country>

    suspend fun bookFlight(bookRequest: BookRequest?): BookResponse

    suspend fun calculateDiscount(discountCode: String?, requestId: String?): DiscountResponse

    suspend fun confirmBook(requestId: String?): BookConfirmationResponse

    suspend fun getGateways(): List<Gateway>

    suspend fun initPay(initPayRequest: InitPayRequest?): InitPayResponse

    suspend fun getDomesticPurchases(mobile: String, page: Int): List<PurchaseItem>

    /**
     * Asks the server for the module's auth token in exchange for the host's token and keeps it;
     * null when there is no host token.
     */
    suspend fun updateAuthToken(): String?

    /**
     * The signed-in customer (by the module's auth token) as the flight menu shows them.
     */
    suspend fun getCustomerCompleteInfo(): CustomerInfoByTokenResponse

    /**
     * The passengers that the signed-in customer has saved.
     */
    suspend fun getPassengers(): PassengersResponse

    /**
     * Deletes a saved passenger; the body names the passenger's document as a check.
     */
    suspend fun deletePassenger(id: Int, body: DeletePassengerRequestBody)

    /**
     * Saves a passenger: a new one without an id, else the one with that id; the passenger as saved.
     */
    suspend fun savePassenger(passenger: PassengerInfoRequestResponse): PassengerInfoRequestResponse

    suspend fun getHashedTrackingCode(trackingCode: String, mobile: String): HashedTrackingCodeResponse

    suspend fun getSellInvoiceDetails(trackingCodeHash: String, trackingCode: String?, transactionId: String?): PurchaseItem
}
