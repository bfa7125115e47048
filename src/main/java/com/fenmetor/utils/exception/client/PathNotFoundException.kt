/*
 * Client failure for a missing path, shown with the flight-not-found string resource id.
 */
package com.fenmetor.utils.exception.client

import com.fenmetor.devkit_module.R

class PathNotFoundException(e: Throwable) : ClientException(e) {
    override fun getUserMessage() = R.string.flight_not_found_error
}
