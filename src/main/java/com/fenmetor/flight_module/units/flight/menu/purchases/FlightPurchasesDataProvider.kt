package com.fenmetor.flight_module.units.flight.menu.purchases

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.InternationalFlightDataRepository
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.model.domestic.response.HashedTrackingCodeResponse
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
}
