/*
 * Sealed root for server failures, so its direct subclasses must be in this package and module.
 */
package com.fenmetor.utils.exception.server

import com.fenmetor.utils.exception.FenmeTorException

sealed class ServerException(e: Throwable) : FenmeTorException(e)
