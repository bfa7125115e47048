package app.network.request

import app.error.model.BaseResponse
import network.api.RequestBuilder

/**
 * Generate Coroutine builder from the retrofit request builder
 *
 * @param E generic body type
 * */
fun <E : BaseResponse> RequestBuilder<E>.asCoroutineBuilder() = CoroutineRequestBuilder(this, responseModel = this.responseModel)
