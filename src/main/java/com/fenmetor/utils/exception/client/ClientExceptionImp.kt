/*
 * General client failure, whose user message is the flight client error string resource.
 */
package com.fenmetor.utils.exception.client

import com.fenmetor.devkit_module.R

class ClientExceptionImp(e: Throwable) : ClientException(e) {
    override fun getUserMessage() = R.string.flight_client_error

}
