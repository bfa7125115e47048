/*
 * Builds a retrofit2 Call for the request a RequestBuilder describes without running it; the
 * caller still has to execute or enqueue it. It follows the same order as the coroutine builder:
 * null without a client, then the dynamic header, then a local function chosen by the numeric
 * verb. Body-taking methods prefer requestBody over formBody, and formBody uses the NotEncoded
 * call when notEncoded is set. There is no multipart path, so a POST carrying only multipart data
 * returns null.
 */
package network.builder

import app.error.model.BaseResponse
import network.api.RequestBuilder
import okhttp3.ResponseBody
import retrofit2.Call

class RequestExecutor<E : BaseResponse> {

    fun build(reqBuilder: RequestBuilder<E>): Call<ResponseBody>? {
        val retrofitClient = reqBuilder.retrofitClient ?: return null
        // Called before dispatch so the header is already in place when headers is read below.
        reqBuilder.addDynamicHeaderToRequest()
        fun postRequest(): Call<ResponseBody>? = reqBuilder.run {
            // With neither requestBody nor formBody set, the trailing else yields null.
            if (requestBody != null)
                return retrofitClient.performPostRequest(
                    requestUrl,
                    headers,
                    requestBody, queryParameter
                )
            else if (formBody != null) {
                return when {
                    notEncoded -> retrofitClient.performPostRequestNotEncoded(
                        requestUrl,
                        headers, formBody, queryParameter
                    )
                    else -> retrofitClient.performPostRequest(
                        requestUrl,
                        headers, formBody, queryParameter
                    )
                }
            } else null
        }

        fun putRequest(): Call<ResponseBody>? = reqBuilder.run {
            if (requestBody != null)
                return retrofitClient.performPutRequest(
                    requestUrl,
                    headers,
                    requestBody, queryParameter
                )
            else if (formBody != null) {
                return when {
                    notEncoded -> retrofitClient.performPutRequestNotEncoded(
                        requestUrl,
                        headers, formBody, queryParameter
                    )
                    else -> retrofitClient.performPutRequest(
                        requestUrl,
                        headers, formBody, queryParameter
                    )
                }
            } else null
        }

        // Same priority as POST and PUT, written as a when; with no body it gives null.
        fun patchRequest(): Call<ResponseBody>? = reqBuilder.run {
            when {
                requestBody != null -> return retrofitClient.performPatchRequest(
                    requestUrl, headers, requestBody, queryParameter
                )
                formBody != null -> {
                    return when {
                        notEncoded -> retrofitClient.performPatchRequestNotEncoded(
                            requestUrl, headers, formBody,
                            queryParameter
                        )
                        else -> retrofitClient.performPatchRequest(
                            requestUrl, headers, formBody,
                            queryParameter
                        )
                    }
                }
                else -> null
            }
        }

        // DELETE and GET send only URL, headers and query parameters; any body set on the builder
        // is ignored.
        fun deleteRequest(): Call<ResponseBody>? = reqBuilder.run {
            return retrofitClient.performDeleteRequest(
                requestUrl,
                headers, queryParameter
            )
        }

        fun getRequest(): Call<ResponseBody>? = reqBuilder.run {
            return retrofitClient.performGetRequest(
                requestUrl,
                headers, queryParameter
            )
        }

        // verb codes: 1 GET, 2 POST, 3 PUT, 4 PATCH, 5 DELETE
        return when (reqBuilder.verb) {
            1 -> getRequest()
            2 -> postRequest()
            3 -> putRequest()
            4 -> patchRequest()
            // Codes outside 1 to 5 return null and build no Call.
            5 -> deleteRequest()
            else -> null
        }

    }
}
