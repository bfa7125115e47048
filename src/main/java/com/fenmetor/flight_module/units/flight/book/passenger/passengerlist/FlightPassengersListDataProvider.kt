package com.fenmetor.flight_module.units.flight.book.passenger.passengerlist

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import javax.inject.Inject

/**
 * The passenger list's data: the customer's saved passengers, and deleting one of them.
 */
class FlightPassengersListDataProvider @Inject constructor(private val dataRepositoryDomestic: DomesticFlightDataRepository) {

    suspend fun loadAllPassengers(): List<Passenger> = dataRepositoryDomestic.getPassengers().passengers

    /**
     * True once the server has deleted the passenger; a refusal reaches the caller as the
     * FenmeTorException the repository makes of it.
     */
    suspend fun deletePassenger(id: Int, body: DeletePassengerRequestBody): Boolean {
        dataRepositoryDomestic.deletePassenger(id, body)
        return true
    }
}
