/*
 * General server failure, whose user message is the flight server error string resource.
 */
package com.fenmetor.utils.exception.server

import com.fenmetor.devkit_module.R

class ServerErrorException(e: Throwable) : ServerException(e) {
    override fun getUserMessage() = R.string.flight_server_error
}
