/*
 * Serves the domestic flight data through DomesticFlightApi. Every method runs its API call inside
 * the private request helper, so all failures go one way through ExceptionWrapper before they
 * reach the caller. Results that come wrapped in a response object are unwrapped inside that same
 * call. The auth-token exchange reads the host token from FlightInMemoryData and stores the
 * server's token back there.
 */
package com.fenmetor.flight_module.data

import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.request.STWebEngageEvent
import com.fenmetor.flight_module.data.model.domestic.request.SearchRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import com.fenmetor.flight_module.data.model.domestic.response.PassengersResponse
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.FlightsSearchResponse
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.data.model.domestic.request.BookRequest
import com.fenmetor.flight_module.data.model.domestic.request.InitPayRequest
import com.fenmetor.flight_module.data.model.domestic.response.BookConfirmationResponse
import com.fenmetor.flight_module.data.model.domestic.response.BookResponse
import com.fenmetor.flight_module.data.model.domestic.response.DiscountResponse
import com.fenmetor.flight_module.data.model.domestic.response.Gateway
import com.fenmetor.flight_module.data.model.domestic.response.InitPayResponse
import com.fenmetor.flight_module.data.model.domestic.response.Airport
import com.fenmetor.flight_module.data.model.domestic.response.Country
import com.fenmetor.flight_module.data.network.DomesticFlightApi
import com.fenmetor.flight_module.utils.exception.ExceptionWrapper
import javax.inject.Inject

/**
 * The domestic flights' data from the flight server. A failed request reaches the caller as the
 * FenmeTorException that ExceptionWrapper makes of it.
 */
class DomesticFlightDataRepositoryImp @Inject constructor(private val api: DomesticFlightApi) :
    DomesticFlightDataRepository {

    /**
     * Runs the call and, on any Exception, hands it to ExceptionWrapper.findException. If that
     * returns, the same exception is rethrown, so a failed call never yields a result.
     */
    private suspend fun <T> request(call: suspend () -> T): T = try {
        call()
    } catch (e: Exception) {
        ExceptionWrapper.findException(e)
        throw e
    }

    override suspend fun searchForFlights(requestBody: SearchRequestBody): FlightsSearchResponse =
        request { api.searchForFlights(requestBody) }

    override suspend fun getPriceTable(origin: String, destination: String, date: String): PriceTableResponse =
        request { api.getPriceTable(origin, destination, date) }

    override suspend fun sendSTWebEngageEvent(event: STWebEngageEvent) = request { api.sendSTWebEngageEvent(event) }

    override suspend fun updateAuthToken(): String? {
        val hostToken = FlightInMemoryData.getHostToken()
        // With no host token there is nothing to exchange, so a null or empty one returns null
        // without a request.
        if (hostToken.isNullOrEmpty()) return null
        // Only the network call is wrapped. A response with a null token returns null and leaves
        // the stored authToken as it was, while a non-null token is saved before it is returned.
        return request { api.getAuthToken(hostToken) }.token?.also { FlightInMemoryData.authToken = it }
    }

    override suspend fun getCustomerCompleteInfo(): CustomerInfoByTokenResponse =
        request { api.getCustomerCompleteInfo() }

    override suspend fun getPassengers(): PassengersResponse = request { api.getPassengers() }

    /**
     * Callers get the list itself, and the response wrapper is dropped here, as it is for
     * countries, gateways and purchases.
     */
    override suspend fun getDomesticAirports(): List<Airport> = request { api.getDomesticAirports().airports }

    override suspend fun getCountries(): List<Country> = request { api.getCountries().countries }

    override suspend fun bookFlight(bookRequest: BookRequest?): BookResponse = request { api.bookFlight(bookRequest) }

    override suspend fun calculateDiscount(discountCode: String?, requestId: String?): DiscountResponse =
        request { api.calculateDiscount(discountCode, requestId) }

    override suspend fun confirmBook(requestId: String?): BookConfirmationResponse = request { api.confirmBook(requestId) }

    override suspend fun getGateways(): List<Gateway> = request { api.getGateways().gateways }

    override suspend fun initPay(initPayRequest: InitPayRequest?): InitPayResponse = request { api.initPay(initPayRequest) }

    override suspend fun getDomesticPurchases(mobile: String, page: Int): List<PurchaseItem> =
        request { api.getDomesticPurchases(mobile, page).invoices }

    override suspend fun deletePassenger(id: Int, body: DeletePassengerRequestBody) = request { api.deletePassenger(id, body) }

    override suspend fun savePassenger(passenger: PassengerInfoRequestResponse): PassengerInfoRequestResponse = request {
        // An id marks a passenger already saved, so it is edited under that id; without one it is
        // added. For example, a passenger with id 12 goes to editPassenger(12, passenger). Both
        // paths share the one request wrapper.
        passenger.id?.let { api.editPassenger(it, passenger) } ?: api.addPassenger(passenger)
    }

    override suspend fun getHashedTrackingCode(trackingCode: String, mobile: String): HashedTrackingCodeResponse =
        request { api.getHashedTrackingCode(trackingCode, mobile) }

    /**
     * The tracking code and transaction id may be null and are passed on as they are; the hash is
     * the one argument always given.
     */
    override suspend fun getSellInvoiceDetails(trackingCodeHash: String, trackingCode: String?, transactionId: String?): PurchaseItem =
        request { api.getSellInvoiceDetails(trackingCodeHash, trackingCode, transactionId) }
}
