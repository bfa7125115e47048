/*
 * Sends the request a RequestBuilder describes through its retrofit client as a suspending call
 * and returns the ApiResult. build stops with null when the builder has no client; otherwise it
 * adds the dynamic header and then dispatches on the numeric verb to one local function per
 * method. The body-taking methods choose a client call by which body is set, trying requestBody
 * first, then formBody, and for POST only a multipart pair. Null is returned for an unknown verb
 * or when no usable body is present.
 */
package network.builder

import app.error.model.BaseResponse
import network.api.ApiResult
import network.api.RequestBuilder
import okhttp3.ResponseBody

class CoroutineApiServiceBuilder<E : BaseResponse> {


    suspend fun build(reqBuilder: RequestBuilder<E>): ApiResult<ResponseBody>? {
        val retrofitClient = reqBuilder.retrofitClient ?: return null
        // Runs after the client check and before any local function reads headers, so the dynamic
        // header is added to every request dispatched below.
        reqBuilder.addDynamicHeaderToRequest()

        // Each local function uses run so builder properties read unqualified; a return inside the
        // run block leaves that local function.
        suspend fun getRequest(): ApiResult<ResponseBody>? = reqBuilder.run {
            return retrofitClient.performGetRequestCoroutine(
                requestUrl,
                headers, queryParameter
            )
        }

        suspend fun postRequest(): ApiResult<ResponseBody>? = reqBuilder.run {
            // requestBody wins when several bodies are set; formBody and the multipart pair are
            // then ignored.
            requestBody?.let {
                return retrofitClient.performPostRequestCoroutine(
                    requestUrl,
                    headers,
                    it, queryParameter
                )
            }
            formBody?.let {
                return (if (notEncoded)
                    retrofitClient.performPostRequestCoroutineNotEncoded(
                        requestUrl,
                        headers, it, queryParameter
                    )
                else
                    retrofitClient.performPostRequestCoroutine(
                        requestUrl,
                        headers, it, queryParameter
                    ))
            }
            // Multipart needs both parts: with multipartBody set but multipartRequestBody null,
            // POST returns null.
            multipartBody?.let { body ->
                multipartRequestBody?.let {
                    return retrofitClient.performFilePostRequestCoroutine(
                        requestUrl,
                        headers, it, body, queryParameter
                    )
                } ?: return null
            } ?: return null
        }

        // PUT has no multipart branch; with neither body set, the trailing formBody?.let yields
        // null.
        suspend fun putRequest(): ApiResult<ResponseBody>? = reqBuilder.run {
            requestBody?.let {
                return retrofitClient.performPutRequestCoroutine(
                    requestUrl,
                    headers,
                    it, queryParameter
                )
            }
            formBody?.let {
                return (
                    if (notEncoded)
                        retrofitClient.performPutRequestCoroutineNotEncoded(
                            requestUrl,
                            headers, it, queryParameter
                        )
                    else
                        retrofitClient.performPutRequestCoroutine(
                            requestUrl,
                            headers, it, queryParameter
                        )
                )
            }
        }

        suspend fun patchRequest(): ApiResult<ResponseBody>? = reqBuilder.run {
            requestBody?.let {
                return retrofitClient.performPatchRequestCoroutine(
                    requestUrl, headers, it,
                    queryParameter
                )
            } ?: formBody?.let {
                if (notEncoded)
                    retrofitClient.performPatchRequestCoroutineNotEncoded(
                        requestUrl, headers, it,
                        queryParameter
                    )
                else
                    retrofitClient.performPatchRequestCoroutine(
                        requestUrl, headers, it,
                        queryParameter
                    )
            }
        }

        suspend fun deleteRequest(): ApiResult<ResponseBody>? = reqBuilder.run {
            return retrofitClient.performDeleteRequestCoroutine(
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
            // Any other code, such as 0 or 6, returns null without calling the client.
            5 -> deleteRequest()
            else -> null
        }

    }
}
