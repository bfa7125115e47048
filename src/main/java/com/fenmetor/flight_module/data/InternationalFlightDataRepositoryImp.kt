package com.fenmetor.flight_module.data

import com.fenmetor.flight_module.data.network.InternationalFlightApi
import javax.inject.Inject

/**
 * InternationalFlightDataRepository over the international flight server's API.
 */
class InternationalFlightDataRepositoryImp @Inject constructor(private val api: InternationalFlightApi) :
    InternationalFlightDataRepository
