/*
 * Server failure for invalid server logic; it reuses the invalid-JSON message resource.
 */
package com.fenmetor.utils.exception.server

import com.fenmetor.devkit_module.R

class InvalidServerLogic(e: Throwable) : ServerException(e) {
    override fun getUserMessage() = R.string.flight_invalid_json_error
}
