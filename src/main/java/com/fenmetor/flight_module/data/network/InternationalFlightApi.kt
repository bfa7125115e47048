package com.fenmetor.flight_module.data.network

import com.fenmetor.flight_module.data.model.international.response.InternationalTrackingResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The international flight server's API, on the flight module's Retrofit (NetworkModule). Its requests
 * come with the screens that make them.
 */
interface InternationalFlightApi {

    /** An international ticket looked up by its tracking code. */
    @GET("international-flights/invoices/{trackingCode}")
    suspend fun searchTicket(@Path("trackingCode") trackingCode: String): InternationalTrackingResponse
}
