package requests

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import network.api.ApiClient
import result.NetworkResult

/** GETs [path] under the API version [prefix] on [client], answered as [responseModel] or the error. */
suspend fun <E : BaseResponse> requestResponse(
    prefix: String,
    path: String,
    client: ApiClient,
    responseModel: Class<E>,
): NetworkResult<NetworkErrorException, E> = client.GET(prefix + path, responseModel).asSafeCoroutineBuilder().execute()
