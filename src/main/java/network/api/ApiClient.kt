/*
 * Keeps the base URL, default headers and optional parser that every request shares, and hands out
 * RequestBuilder objects for five HTTP verbs. Each verb method creates a builder with its own
 * numeric method code and passes it through addSettings. The current headers and parser are copied
 * onto the builder at that moment, so later changes apply only to builders created afterwards. The
 * rest-client getters forward to the network client.
 */
package network.api

import app.error.model.BaseResponse
import network.callback.DynamicHeader

class ApiClient(
        private val networkClient: TallanoNetworkClient,
        @JvmField var baseUrl: String,
        defaultHeaders: Map<String, String> = emptyMap()) {

    var dynamicHeader: DynamicHeader? = null

    @JvmField
    var customParser: CustomParser? = null

    @JvmField
    var defaultHeaders = defaultHeaders

    fun setCustomParser(customParser: CustomParser) {
        this.customParser = customParser
    }

    fun setDefaultHeaders(defaultHeaders: Map<String, String>?) {
        // A null map keeps the existing headers rather than clearing them.
        defaultHeaders ?: return
        this.defaultHeaders = defaultHeaders
    }

    /**
     * Null when the network client has no refresh-token authenticator.
     */
    fun getAccessToken() = networkClient.refreshTokenAuthenticator?.accessToken

    /**
     * The !! throws if the network client has no client of this kind; the two getters below behave
     * the same way.
     */
    fun getRestClient() = networkClient.restClientWithCertificate!!

    fun getRestClientWithNoCertificate() = networkClient
            .restClientWithoutCertificate!!

    fun getRestClientWithTrustCertificate() = networkClient
            .restClientWithTrustedCertificate!!

    fun <E : BaseResponse> DELETE(responseModel: Class<E>): RequestBuilder<E> {
        // The path-less overloads pass an empty path to the path-taking overloads below.
        return DELETE("", responseModel)
    }

    fun <E : BaseResponse> GET(responseModel: Class<E>): RequestBuilder<E> {
        return GET("", responseModel)
    }

    fun <E : BaseResponse> PATCH(responseModel: Class<E>): RequestBuilder<E> {
        return PATCH("", responseModel)
    }

    fun <E : BaseResponse> POST(responseModel: Class<E>): RequestBuilder<E> {
        return POST("", responseModel)
    }

    fun <E : BaseResponse> PUT(responseModel: Class<E>): RequestBuilder<E> {
        return PUT("", responseModel)
    }

    fun <E : BaseResponse> addSettings(requestBuilder: RequestBuilder<E>): RequestBuilder<E> {
        return requestBuilder.addHeaders(defaultHeaders).apply {
            customParser?.let { setCustomParser(it) }
        }
    }

    fun <E : BaseResponse> DELETE(path: String, responseModel: Class<E>) =
            addSettings(RequestBuilder(this, 5, path, responseModel))

    fun <E : BaseResponse> GET(path: String, responseModel: Class<E>) =
            addSettings(RequestBuilder(this, 1, path, responseModel))

    fun <E : BaseResponse> PATCH(path: String, responseModel: Class<E>) =
            addSettings(RequestBuilder(this, 4, path, responseModel))

    fun <E : BaseResponse> POST(path: String, responseModel: Class<E>) =
            addSettings(RequestBuilder(this, 2, path, responseModel))

    fun <E : BaseResponse> PUT(path: String, responseModel: Class<E>) =
            addSettings(RequestBuilder(this, 3, path, responseModel))

    fun setBaseUrl(baseUrl: String?) {
        if (baseUrl != null && baseUrl.isNotEmpty()) {
            if (baseUrl.startsWith("http")) {
                this.baseUrl = baseUrl
            }
        }
    }

}
