/*
 * Looks up an international ticket by its tracking code through InternationalFlightApi and returns
 * the server's answer. On any exception it first passes the exception to
 * ExceptionWrapper.findException, then rethrows that same exception, so callers still see the
 * failure.
 */
package com.fenmetor.flight_module.data

import com.fenmetor.flight_module.data.model.international.response.InternationalTrackingResponse
import com.fenmetor.flight_module.data.network.InternationalFlightApi
import com.fenmetor.flight_module.utils.exception.ExceptionWrapper
import javax.inject.Inject

/**
 * InternationalFlightDataRepository over the international flight server's API.
 */
class InternationalFlightDataRepositoryImp @Inject constructor(private val api: InternationalFlightApi) :
    InternationalFlightDataRepository {

    override suspend fun searchInternationalTicket(trackingCode: String): InternationalTrackingResponse = try {
        api.searchTicket(trackingCode)
    } catch (e: Exception) {
        // The result of findException is not used; the original exception is what the caller gets.
        ExceptionWrapper.findException(e)
        throw e
    }
}
