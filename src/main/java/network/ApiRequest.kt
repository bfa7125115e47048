package network

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import network.api.ApiClient
import result.NetworkResult

/**
 * A GET of [prefix] + [path] on [instance], its reply read as [responseModel]; a failure comes back
 * as the app's network error.
 */
suspend fun <E : BaseResponse> request(
    prefix: String,
    path: String,
    instance: ApiClient,
    responseModel: Class<E>
): NetworkResult<NetworkErrorException, E> =
    instance.GET(prefix + path, responseModel).asSafeCoroutineBuilder().execute()
