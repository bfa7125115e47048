/*
 * Adds a shortcut that wraps a RequestBuilder in an RxRequestBuilder using its own responseModel.
 */
package app.network.request

import app.error.model.BaseResponse
import network.api.RequestBuilder

fun <E : BaseResponse> RequestBuilder<E>.asRxBuilder(): RxRequestBuilder<E> {
    return RxRequestBuilder(this, responseModel)
}
