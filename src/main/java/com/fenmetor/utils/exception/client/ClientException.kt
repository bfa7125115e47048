/*
 * Sealed root for client-side failures, so a `when` over its subclasses can be exhaustive.
 */
package com.fenmetor.utils.exception.client

import com.fenmetor.utils.exception.FenmeTorException

sealed class ClientException(e: Throwable) : FenmeTorException(e)
