package app.format

import cab.tallano.snappnetwork.exceptions.NetworkErrorException.ServerErrorException

/**
 * Utility functions for handling network errors and server errors.
 */

/**
 * Extracts the error message from a ServerErrorException in the following priority:
 * 1. errorModel?.data?.message (deepest nested message)
 * 2. errorModel?.message
 * 3. msgError
 * 4. message
 */
fun ServerErrorException.extractErrorMessage(): String =
    errorModel?.data?.message
        ?: errorModel?.message
        ?: msgError
        ?: message
        ?: ""

/**
 * Returns true if the error code is in the 500..599 range (server errors).
 */
fun ServerErrorException.isIn500Range(): Boolean = (500..599).contains(errorCode)
