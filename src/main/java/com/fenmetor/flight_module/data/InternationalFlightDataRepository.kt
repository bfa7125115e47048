package com.fenmetor.flight_module.data

import com.fenmetor.flight_module.data.model.international.response.InternationalTrackingResponse

/**
 * The international flights' data (InternationalFlightDataRepositoryImp over InternationalFlightApi,
 * as DaggerFlightModuleComponent builds it): a ticket looked up by its tracking code.
 */
interface InternationalFlightDataRepository {
    suspend fun searchInternationalTicket(trackingCode: String): InternationalTrackingResponse
}
