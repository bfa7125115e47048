/*
 * Gives two ways to make a SafeCoroutineRequestBuilder from a RequestBuilder, each passing the
 * request's own responseModel and leaving other constructor arguments at their defaults.
 */
package app.network.request

import app.error.model.BaseResponse
import network.api.RequestBuilder

fun <E : BaseResponse> RequestBuilder<E>.asSafeCoroutineBuilder(): SafeCoroutineRequestBuilder<E> {
    return SafeCoroutineRequestBuilder(this, responseModel)
}

/** The same, for callers that hand the request in. */
@JvmName("safeCoroutineBuilderOf")
fun <E : BaseResponse> asSafeCoroutineBuilder(networkRequest: RequestBuilder<E>): SafeCoroutineRequestBuilder<E> =
    networkRequest.asSafeCoroutineBuilder()
