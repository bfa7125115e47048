/*
 * General network failure, whose user message is the flight network error string resource.
 */
package com.fenmetor.utils.exception.network

import com.fenmetor.devkit_module.R

class NetworkExceptionImp(e: Throwable) : NetworkException(e) {
    override fun getUserMessage() = R.string.flight_network_error

}
