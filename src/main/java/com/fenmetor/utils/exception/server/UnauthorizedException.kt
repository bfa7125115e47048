/*
 * Server failure for unauthorized requests, shown with the unauthorized message string resource.
 */
package com.fenmetor.utils.exception.server

import com.fenmetor.devkit_module.R

class UnauthorizedException(e: Throwable) : ServerException(e) {
    override fun getUserMessage() = R.string.msg_exception_unauthorized
}
