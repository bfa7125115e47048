package com.fenmetor.flight_module

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.utils.exception.FenmeTorException
import javax.inject.Inject

/**
 * The flight screens' module-wide data: the host's token, and the module's auth token for it.
 */
class MainDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository) {

    fun setHostToken(token: String?) {
        FlightInMemoryData.hostToken = token
    }

    /**
     * Asks for the module's auth token for the host's token, as the module starts; when the server
     * can't give one, the module goes on without it and asks again before a booking.
     */
    suspend fun requestUserAuthToken() {
        try {
            dataRepository.updateAuthToken()
        } catch (e: FenmeTorException) {
        }
    }

    /**
     * The module's auth token, asked anew for the host's token; null without a host token.
     */
    suspend fun getUpdateAuthToken(): String? = dataRepository.updateAuthToken()
}
