/*
 * Holds one request to an ApiClient's endpoint, and chained setters fill it, each returning the
 * same builder. The URL and the RestClient come from networkModule at construction. Dynamic
 * headers are added only when addDynamicHeaderToRequest runs. The fields stay public and mutable,
 * so the sender reads them as they stand when it sends.
 */
package network.api

import app.error.model.BaseResponse
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import network.rest.RestClient

/**
 * One request of an [ApiClient]: verb (1 GET, 2 POST, 3 PUT, 4 PATCH, 5 DELETE), URL, headers,
 * query and body. The request builders of app.network.request send it.
 */
class RequestBuilder<E : BaseResponse>(
    @JvmField val networkModule: ApiClient,
    @JvmField val verb: Int,
    path: String,
    @JvmField val responseModel: Class<E>,
) {
    /**
     * Plain concatenation: a base ending in "api/" plus the path "v1/rides" gives "api/v1/rides";
     * no slash is added or removed.
     */
    var requestUrl: String? = networkModule.baseUrl + path
    var headers: HashMap<String, String> = HashMap()
    var queryParameter: Map<String, String> = HashMap()
    var requestBody: RequestBody? = null
    var formBody: Map<String, String>? = null
    var notEncoded: Boolean = false
    var multipartBody: MultipartBody.Part? = null
    var multipartRequestBody: RequestBody? = null
    var needAuth: Boolean = true
    var customParser: CustomParser? = null
    var retrofitClient: RestClient? = networkModule.getRestClient()

    fun setPostBody(body: Any?): RequestBuilder<E> {
        requestBody = GsonBuilderProvider.provideGson().toJson(body).toRequestBody(JSON)
        return this
    }

    fun setDontNeedAuthentication(): RequestBuilder<E> {
        needAuth = false
        return this
    }

    fun addHeader(key: String, value: String): RequestBuilder<E> {
        headers[key] = value
        return this
    }

    fun addHeaders(headers: Map<String, String>): RequestBuilder<E> {
        this.headers.putAll(headers)
        return this
    }

    fun addQueryParameters(parameters: Map<String, String>): RequestBuilder<E> {
        // Builds a new map each time; on a repeated key the later value wins.
        queryParameter = queryParameter + parameters
        return this
    }

    fun setCustomParser(customParser: CustomParser): RequestBuilder<E> {
        this.customParser = customParser
        return this
    }

    fun addDynamicHeaderToRequest() {
        // Adds nothing when there is no DynamicHeader. Otherwise its headers overwrite any
        // same-named ones that are already set, so the order of calls decides which value is sent.
        networkModule.dynamicHeader?.let { headers.putAll(it.getHeaders()) }
    }

    companion object {
        @JvmField
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
    }
}
