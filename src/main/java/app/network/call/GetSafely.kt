package app.network.call

import app.error.model.BaseResponse
import app.network.request.asSafeCoroutineBuilder
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import network.api.ApiClient
import result.NetworkResult

/** A GET of [version] followed by [path] on [instance]: its parsed answer, or its failure in the app's error model. */
suspend fun <E : BaseResponse> getSafely(
    version: String,
    path: String,
    instance: ApiClient,
    type: Class<E>,
): NetworkResult<NetworkErrorException, E> = instance.GET(version + path, type).asSafeCoroutineBuilder().execute()
