/*
 * Network failure for a timeout, shown with the flight network timeout string resource.
 */
package com.fenmetor.utils.exception.network

import com.fenmetor.devkit_module.R

class NetworkTimeoutException(e: Throwable) : NetworkException(e) {
    override fun getUserMessage() = R.string.flight_network_timeout_error
}
