package app.network.request

import app.error.model.BaseResponse
import result.NetworkResult
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import network.api.RequestBuilder

/**
 * Generate Flow builder from the retrofit request builder
 * */
fun <E : BaseResponse> RequestBuilder<E>.asFlowBuilder() = FlowRequestBuilder(this, responseModel = this.responseModel)

/**
 * Convert any object from type T to Wrapped single or list object of NetworkResult<E, T>
 *
 * @sample READ FROM retrofit network call into tackling with exceptions as [NetworkErrorException]
 * that can be Connection error or the Error Response of the server
 * */
fun <T> Flow<T>.asNetworkResult(): Flow<NetworkResult<NetworkErrorException, T>> =
    map<T, NetworkResult<NetworkErrorException, T>> { NetworkResult.Success(it) }.catch {
        // Any upstream error ends the flow with a single Failure. A NetworkErrorException is
        // passed on unchanged, and anything else is wrapped in UnknownErrorException with its
        // message.
        when (it) {
            is NetworkErrorException -> emit(NetworkResult.Failure(it))
            else -> emit(NetworkResult.Failure(NetworkErrorException.UnknownErrorException(it.message)))
        }
    }
