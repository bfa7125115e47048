package com.fenmetor.flight_module.units.flight.book.baseinfo

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.response.CustomerInfoByTokenResponse
import javax.inject.Inject

/**
 * The booking's contact step: the signed-in customer as the flight server knows them.
 */
class UserInfoDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository) {
    suspend fun getCustomerInfo(): CustomerInfoByTokenResponse = dataRepository.getCustomerCompleteInfo()
}
