package com.fenmetor.flight_module.units.flight.book.loyalty

import com.fenmetor.flight_module.data.DomesticFlightDataRepository
import javax.inject.Inject

/**
 * The loyalty views' data, over the domestic repository as the component builds it.
 */
class LoyaltyDataProvider @Inject constructor(private val dataRepository: DomesticFlightDataRepository)
