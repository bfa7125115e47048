/*
 * Fills in defaults on the request builder in place. When a URL is set, verb codes 4, 2 and 3 get
 * an empty JSON body if none of the three body kinds is set, and requests needing auth get a
 * bearer header.
 */
package app.network.validation

import app.error.model.BaseResponse
import network.api.RequestBuilder
import okhttp3.RequestBody

class DefaultRequestValidator<E : BaseResponse>(private val requestBuilder: RequestBuilder<E>) :
    RequestInputValidator {

    override fun validateInputs(): Boolean {
        // A null URL returns true without changing the builder; every other path returns false.
        if (requestBuilder.requestUrl == null) return true

        // Verbs that carry a body get an empty JSON object when no body was set
        when (requestBuilder.verb) {
            4, 2, 3 -> {
                if (requestBuilder.requestBody == null && requestBuilder.formBody == null
                    && requestBuilder.multipartBody == null
                ) {
                    requestBuilder.requestBody =
                        RequestBody.create(RequestBuilder.JSON, "{}")
                }
            }
        }

        if (requestBuilder.needAuth) {
            if (requestBuilder.networkModule.getAccessToken() != null) {
                requestBuilder.headers.put(
                    "Authorization",
                    "Bearer " + requestBuilder.networkModule.getAccessToken()
                )
            }
        }

        return false
    }

    companion object
}
