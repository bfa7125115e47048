package resultflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.NetworkResult

/**
 * Maps each successful result's data with [mapper]; failures pass untouched.
 */
fun <E, T, R> Flow<NetworkResult<E, T>>.onSuccessMapper(mapper: suspend (T) -> R): Flow<NetworkResult<E, R>> =
    map { if (it is NetworkResult.Success) NetworkResult.Success(mapper(it.data)) else it as NetworkResult.Failure<E> }
