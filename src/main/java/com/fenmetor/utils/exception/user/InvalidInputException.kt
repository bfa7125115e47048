/*
 * User-side failure for bad input, shown with the user input error string resource.
 */
package com.fenmetor.utils.exception.user

import com.fenmetor.devkit_module.R

class InvalidInputException(e: Throwable) : UserException(e) {
    override fun getUserMessage() = R.string.flight_user_input_error
}
