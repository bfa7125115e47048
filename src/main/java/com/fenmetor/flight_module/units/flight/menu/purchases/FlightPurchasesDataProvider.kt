package com.fenmetor.flight_module.units.flight.menu.purchases

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.InternationalFlightDataRepository
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
import com.fenmetor.flight_module.data.model.domestic.response.PurchaseItem
import com.fenmetor.flight_module.data.model.international.response.InternationalTrackingResponse
import javax.inject.Inject

/**
 * The purchases' data: a bought ticket's hashed tracking code (which its download and cancellation
 * pages open with) and the host app's token.
 */
class FlightPurchasesDataProvider @Inject constructor(
    private val dataRepository: DomesticFlightDataRepository,
    private val internationalDataRepository: InternationalFlightDataRepository
) {

    /** The host app's token, which the cancellation page is opened with. */
    val tallanoToken: String?
        get() = FlightInMemoryData.getHostToken()

    /** The hashed tracking code of the purchase with [trackingCode], for the phone number it was bought with. */
    suspend fun getHashedToken(trackingCode: String, mobile: String): HashedTrackingCodeResponse =
        dataRepository.getHashedTrackingCode(trackingCode, mobile)

    /** A page (from 0) of the domestic tickets bought with [mobile]. */
    suspend fun getDomesticPurchases(mobile: String, page: Int): List<PurchaseItem> =
        dataRepository.getDomesticPurchases(mobile, page)

    suspend fun searchInternationalTicket(trackingCode: String): InternationalTrackingResponse =
        internationalDataRepository.searchInternationalTicket(trackingCode)

    /** A bought ticket's invoice, by its hashed tracking code. */
    suspend fun getPurchase(trackingCodeHash: String, trackingCode: String): PurchaseItem =
        dataRepository.getSellInvoiceDetails(trackingCodeHash, trackingCode, null)

    /** The signed-in customer, whose phone number the purchases are looked up by. */
    suspend fun getCustomerInfo(): CustomerInfoByTokenResponse = dataRepository.getCustomerCompleteInfo()
}
