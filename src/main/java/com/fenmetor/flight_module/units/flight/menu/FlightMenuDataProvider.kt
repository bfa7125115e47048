/*
 * Passes the customer request straight to the domestic repository; any exception it throws reaches
 * the caller.
 */
package com.fenmetor.flight_module.units.flight.menu

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import javax.inject.Inject

/**
 * The flight menu's data: the signed-in customer.
 */
class FlightMenuDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository) {

    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun getCustomerCompleteInfo(): CustomerInfoByTokenResponse = dataRepository.getCustomerCompleteInfo()
}
