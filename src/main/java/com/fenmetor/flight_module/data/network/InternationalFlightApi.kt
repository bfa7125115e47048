package com.fenmetor.flight_module.data.network

/**
 * The international flight server's API, on the flight module's Retrofit (NetworkModule). Its requests
 * come with the screens that make them.
 */
interface InternationalFlightApi
