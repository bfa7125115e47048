/*
 * Network failure mapped to the no-internet string; the exception's message and cause both come
 * from `throwable`.
 */
package com.fenmetor.utils.exception.network

import com.fenmetor.devkit_module.R

class InternetIsInaccessibleException(
    message: String,
    throwable: Throwable
) : NetworkException(throwable) {
    override fun getUserMessage() = R.string.flight_no_internet

}
