/*
 * Sealed root for user-caused failures, so its direct subclasses must be in this package and
 * module.
 */
package com.fenmetor.utils.exception.user

import com.fenmetor.utils.exception.FenmeTorException

sealed class UserException(e: Throwable) : FenmeTorException(e)
