/*
 * Each extension delegates to the ResultHandlers method of its name.
 */
package result

import cab.tallano.snappnetwork.exceptions.NetworkErrorException

// The handlers of ResultHandlers as the Kotlin callers chain them: result.then { }.catch { }.

fun <E, T> NetworkResult<E, T>?.then(onSuccess: (T) -> Unit): NetworkResult<E, T>? =
    ResultHandlers.then(this, onSuccess)

/**
 * Returns null after a failure runs onError, so any handler later in the chain sees null and does
 * nothing.
 */
fun <E, T> NetworkResult<E, T>?.catch(onError: (E) -> Unit): NetworkResult<E, T>? =
    ResultHandlers.catch(this, onError)

fun <T> NetworkResult<NetworkErrorException, T>?.catchServerError(
    onError: (NetworkErrorException.ServerErrorException) -> Unit,
): NetworkResult<NetworkErrorException, T>? = ResultHandlers.catchServerError(this, onError)

fun <T> NetworkResult<NetworkErrorException, T>?.catchConnectionError(
    onError: (NetworkErrorException.ConnectionErrorException) -> Unit,
): NetworkResult<NetworkErrorException, T>? = ResultHandlers.catchConnectionError(this, onError)

fun <T> NetworkResult<NetworkErrorException, T>?.catchUnknownError(
    onError: (NetworkErrorException.UnknownErrorException) -> Unit,
): NetworkResult<NetworkErrorException, T>? = ResultHandlers.catchUnknownError(this, onError)

/**
 * Runs onFinally on any input, null included. For Failure(server
 * error).catchServerError{A}.catch{B}.finally{C}, A runs, catch gets null and skips B, and C runs.
 */
fun <E, T> NetworkResult<E, T>?.finally(onFinally: () -> Unit): NetworkResult<E, T>? {
    onFinally()
    return this
}
