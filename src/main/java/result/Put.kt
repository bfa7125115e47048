package result

import app.error.model.BaseResponse
import network.api.ApiClient
import network.api.RequestBuilder

/** A PUT whose reply carries nothing the caller reads. */
fun ApiClient.PUT(path: String): RequestBuilder<BaseResponse> = PUT(path, BaseResponse::class.java)
