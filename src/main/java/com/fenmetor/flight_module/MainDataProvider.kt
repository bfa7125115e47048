package com.fenmetor.flight_module

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import javax.inject.Inject

/**
 * The flight screens' module-wide data: the module's auth token for the host's token.
 */
class MainDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository) {

    /**
     * The module's auth token, asked anew for the host's token; null without a host token.
     */
    suspend fun getUpdateAuthToken(): String? = dataRepository.updateAuthToken()
}
