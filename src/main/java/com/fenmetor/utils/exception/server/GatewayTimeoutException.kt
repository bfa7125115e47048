/*
 * Server failure for a gateway timeout, shown with the server timeout string resource.
 */
package com.fenmetor.utils.exception.server

import com.fenmetor.devkit_module.R

class GatewayTimeoutException(e: Throwable) : ServerException(e) {
    override fun getUserMessage() = R.string.flight_server_timeout_error
}
