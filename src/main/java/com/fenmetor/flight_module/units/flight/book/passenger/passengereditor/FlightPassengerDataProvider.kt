package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.Country
import javax.inject.Inject

/**
 * The passengers' screens' data: the countries a foreign passenger's documents may name, and the
 * customer's saved passengers as the editor adds, changes and deletes them.
 */
class FlightPassengerDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository) {
    suspend fun getCountries(): List<Country> = dataRepository.getCountries()

    suspend fun savePassenger(passenger: PassengerInfoRequestResponse): PassengerInfoRequestResponse =
        dataRepository.savePassenger(passenger)

    suspend fun deletePassenger(id: Int, body: DeletePassengerRequestBody) = dataRepository.deletePassenger(id, body)
}
