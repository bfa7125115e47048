package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import result.NetworkResult

/**
 * Runs [action] on each successful result's data before passing the result on; failures pass untouched.
 */
fun <E, T> Flow<NetworkResult<E, T>>.onSuccessAction(action: suspend (T) -> Unit): Flow<NetworkResult<E, T>> =
    onEach { if (it is NetworkResult.Success) action(it.data) }

/**
 * Runs [action] on the result's data when it is a success; returns the result as it was.
 */
inline fun <E, T> NetworkResult<E, T>.onSuccessAction(action: (T) -> Unit): NetworkResult<E, T> =
    also { if (it is NetworkResult.Success) action(it.data) }
