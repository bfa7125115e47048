/*
 * Network failure for a disabled network, shown with the network-disable string resource.
 */
package com.fenmetor.utils.exception.network

import com.fenmetor.devkit_module.R

class NetworkIsDisabledException(e: Throwable) : NetworkException(e) {
    override fun getUserMessage() = R.string.flight_network_disable
}
