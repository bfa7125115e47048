package app.network.request

import app.error.model.BaseResponse
import network.api.RequestBuilder

/**
 * Generate a callback request builder from the retrofit request builder
 *
 * @param E generic body type
 * */
fun <E : BaseResponse> RequestBuilder<E>.asCallbackBuilder() = CallbackRequestBuilder(this, responseModel = this.responseModel)
