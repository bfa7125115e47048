package com.fenmetor.flight_module.data

/**
 * The international flights' data (InternationalFlightDataRepositoryImp over InternationalFlightApi,
 * as DaggerFlightModuleComponent builds it). Its requests (the international search, a ticket
 * looked up by its tracking code) are added with the screens that make them, which are not in the
 * build yet.
 */
interface InternationalFlightDataRepository
