/*
 * Server failure for JSON that cannot be parsed, shown with the invalid-JSON string resource id.
 */
package com.fenmetor.utils.exception.server

import com.fenmetor.devkit_module.R

class InvalidJsonException(e: Throwable) : ServerException(e) {
    override fun getUserMessage() = R.string.flight_invalid_json_error
}
