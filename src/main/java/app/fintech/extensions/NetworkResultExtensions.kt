package app.fintech.extensions

import result.NetworkResult

/**
 * Hands a result's value to doOnSuccess, or its error to doOnFailure.
 */
inline fun <E, T> NetworkResult<E, T>.handleResult(doOnSuccess: (T) -> Unit, doOnFailure: (E) -> Unit) {
    when (this) {
        is NetworkResult.Success -> doOnSuccess(data)
        is NetworkResult.Failure -> doOnFailure(error)
    }
}
