/*
 * Sealed root for network failures, so a `when` over its subclasses can be exhaustive.
 */
package com.fenmetor.utils.exception.network

import com.fenmetor.utils.exception.FenmeTorException

sealed class NetworkException(e: Throwable) : FenmeTorException(e)
