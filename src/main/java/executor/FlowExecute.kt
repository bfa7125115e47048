package executor

import app.error.model.BaseResponse
import app.network.request.SafeCoroutineRequestBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.NetworkResult

/**
 * The request as a flow: each collection sends it once and emits its result.
 */
fun <E : BaseResponse> SafeCoroutineRequestBuilder<E>.flowExecute(): Flow<NetworkResult<NetworkErrorException, E>> =
    flow { emit(execute()) }
