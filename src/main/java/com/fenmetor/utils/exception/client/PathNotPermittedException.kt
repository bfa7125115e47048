/*
 * Client failure for a path that is not permitted, shown with the flight-not-allowed string
 * resource.
 */
package com.fenmetor.utils.exception.client

import com.fenmetor.devkit_module.R

class PathNotPermittedException(e: Throwable) : ClientException(e) {
    override fun getUserMessage() = R.string.flight_not_allowed
}
