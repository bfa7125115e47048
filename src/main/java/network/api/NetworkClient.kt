/*
 * Builds, from one set of options, three OkHttpClient instances and a Retrofit RestClient over
 * each, and hands itself to ApiClient through buildModule. Every construction path ends in
 * configureClients: Builder.build() goes through the private constructor, and the deprecated
 * constructors go through initClients with fixed defaults. The three clients share the
 * authenticator, interceptors, cache, TLS-provider flag, debug flag and timeout, and differ only
 * in how they are given the pinner and the trusted certificate. The client fields are null until
 * configureClients has run, which every constructor does before returning.
 */
package network.api

import android.util.Pair
import network.rest.RestClient
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * create [OkHttpClient] and retrofit clients
 *
 *
 * @param refreshTokenAuthenticator instance of [GalmelorEventMessaging] for refresh token
 * @param reportNetworkAuthenticator instance of [RequestLogger] for logs
 * @param certificatePinner certificate pinner object
 * @param debugMode debug mode flag
 */
class NetworkClient {

    /**
     * Deprecated path with no interceptors and no pinner; the OkHttp authenticator is always a
     * TokenRefreshAuthenticator over the two given objects, and every other setting comes from
     * initClients.
     */
    @Deprecated("Use {@link Builder} class instead")
    internal constructor(
        refreshTokenAuthenticator: GalmelorEventMessaging,
        reportNetworkAuthenticator: RequestLogger,
        debugMode: Boolean,
    ) {
        this.refreshTokenAuthenticator = refreshTokenAuthenticator
        authenticator = reportNetworkAuthenticator
        initClients(
            this,
            TokenRefreshAuthenticator(
                refreshTokenAuthenticator,
                reportNetworkAuthenticator,
            ),
            ArrayList(),
            null,
            debugMode,
        )
    }

    /**
     * Same as the form above but forwards the interceptor list; a null list becomes an empty one
     * inside configureClients.
     */
    @Deprecated("Use {@link Builder} class instead")
    internal constructor(
        refreshTokenAuthenticator: GalmelorEventMessaging,
        reportNetworkAuthenticator: RequestLogger,
        interceptors: List<Interceptor>?,
        debugMode: Boolean,
    ) {
        this.refreshTokenAuthenticator = refreshTokenAuthenticator
        authenticator = reportNetworkAuthenticator
        initClients(
            this,
            TokenRefreshAuthenticator(
                refreshTokenAuthenticator,
                reportNetworkAuthenticator,
            ),
            interceptors,
            null,
            debugMode,
        )
    }

    /**
     * Forwards the pinner together with an empty interceptor list.
     */
    @Deprecated("Use {@link Builder} class instead")
    internal constructor(
        refreshTokenAuthenticator: GalmelorEventMessaging,
        reportNetworkAuthenticator: RequestLogger,
        certificatePinner: CertificatePinner?,
        debugMode: Boolean,
    ) {
        this.refreshTokenAuthenticator = refreshTokenAuthenticator
        authenticator = reportNetworkAuthenticator
        initClients(
            this,
            TokenRefreshAuthenticator(
                refreshTokenAuthenticator,
                reportNetworkAuthenticator,
            ),
            ArrayList(),
            certificatePinner,
            debugMode,
        )
    }

    /**
     * Forwards both the interceptor list and the pinner.
     */
    @Deprecated("Use {@link Builder} class instead")
    internal constructor(
        refreshTokenAuthenticator: GalmelorEventMessaging,
        reportNetworkAuthenticator: RequestLogger,
        interceptors: List<Interceptor>?,
        certificatePinner: CertificatePinner?,
        debugMode: Boolean,
    ) {
        this.refreshTokenAuthenticator = refreshTokenAuthenticator
        initClients(
            this,
            TokenRefreshAuthenticator(
                refreshTokenAuthenticator,
                reportNetworkAuthenticator,
            ),
            interceptors,
            certificatePinner,
            debugMode,
        )
    }

    /**
     * Target of Builder.build(). A non-null authenticator is used as is and replaces
     * TokenRefreshAuthenticator, so the refresh-token and report objects are then only stored in
     * fields. When it is null, TokenRefreshAuthenticator is built even if both of those are null,
     * and its authenticate then returns null on every challenge.
     */
    private constructor(
        refreshTokenAuthenticator: GalmelorEventMessaging?,
        reportNetworkAuthenticator: RequestLogger?,
        authenticator: Authenticator?,
        interceptors: List<Interceptor>?,
        certificatePinner: CertificatePinner?,
        trustedCertificate: Pair<SSLSocketFactory, X509TrustManager>?,
        forceAllRequestsWithTrustedCertificate: Boolean,
        cache: Cache?,
        customTlsProvider: Boolean,
        debugMode: Boolean,
        timeOut: Long,
    ) {
        this.refreshTokenAuthenticator = refreshTokenAuthenticator
        this.authenticator = reportNetworkAuthenticator
        configureClients(
            authenticator ?: TokenRefreshAuthenticator(
                refreshTokenAuthenticator,
                reportNetworkAuthenticator,
            ),
            interceptors,
            certificatePinner,
            trustedCertificate,
            forceAllRequestsWithTrustedCertificate,
            cache,
            customTlsProvider,
            debugMode,
            timeOut,
        )
    }

    /**
     * Retrofit proxy over okHttpClientWithTrustedCertificate, which always receives
     * trustedCertificate and the pinner.
     */
    internal var restClientWithTrustedCertificate: RestClient? = null
    /**
     * Retrofit proxy over okHttpClient.
     */
    internal var restClientWithCertificate: RestClient? = null
    /**
     * Retrofit proxy over okHttpClientWithNoCertificate, the only client built with a null pinner.
     */
    internal var restClientWithoutCertificate: RestClient? = null

    private var okHttpClientWithTrustedCertificate: OkHttpClient? = null
    var okHttpClientWithNoCertificate: OkHttpClient? = null
    /**
     * Built with the pinner, and with the trusted certificate only when
     * forceAllRequestsWithTrustedCertificate is set.
     */
    var okHttpClient: OkHttpClient? = null

    var refreshTokenAuthenticator: GalmelorEventMessaging? = null
    /**
     * Holds the RequestLogger given as reportNetworkAuthenticator, not an OkHttp Authenticator.
     */
    private var authenticator: RequestLogger? = null

    /**
     * Mirrors the flag from the latest configureClients call.
     */
    var isDebugMode: Boolean = false
        private set

    /**
     * configure or reconfigure this [NetworkClient]
     *
     * @param authenticator custom authenticator object
     * @param interceptors a list of [Interceptor]
     * @param certificatePinner certificate pinner
     * @param forceAllRequestsWithTrustedCertificate use [trustedCertificate] for all clients
     * @param cache a [Cache] object
     * @param customTlsProvider enable/disable the custom TLS provider
     * @param isDebugMode debug mode flag
     * @param timeOut timeout passed to the clients
     *
     */
    fun configureClients(
        authenticator: Authenticator?,
        interceptors: List<Interceptor>?,
        certificatePinner: CertificatePinner?,
        trustedCertificate: Pair<SSLSocketFactory, X509TrustManager>?,
        forceAllRequestsWithTrustedCertificate: Boolean,
        cache: Cache?,
        customTlsProvider: Boolean,
        isDebugMode: Boolean,
        timeOut: Long,
    ) {
        // Calling this again overwrites all six client fields; OkHttpClient or RestClient
        // references already taken elsewhere keep their old configuration.
        this.isDebugMode = isDebugMode
        // A null interceptor list is replaced by an empty one, so getOkHttp always receives a
        // list.
        val interceptorsInternal: List<Interceptor> = interceptors ?: ArrayList()
        // A new provider per call builds both the OkHttp clients and their Retrofit wrappers
        // below.
        val gsonBuilderProvider: GsonBuilderProvider = GsonBuilderProvider()

        // Example: with the flag off and a certificate given, only
        // okHttpClientWithTrustedCertificate receives it; with the flag on, all three do; with no
        // certificate, none do whatever the flag.
        val trustedCertificateForAllClient = if (forceAllRequestsWithTrustedCertificate) trustedCertificate else null

        // Pinner plus the conditional certificate.
        this.okHttpClient = gsonBuilderProvider.getOkHttp(
            authenticator,
            interceptorsInternal,
            certificatePinner,
            trustedCertificateForAllClient,
            cache,
            customTlsProvider,
            debugMode = isDebugMode,
            timeOut,
        )

        // Passes null for the pinner; every other argument matches okHttpClient.
        this.okHttpClientWithNoCertificate = gsonBuilderProvider.getOkHttp(
            authenticator,
            interceptorsInternal,
            null,
            trustedCertificateForAllClient,
            cache,
            customTlsProvider,
            debugMode = isDebugMode,
            timeOut,
        )

        // Always receives trustedCertificate, ignoring the force flag.
        this.okHttpClientWithTrustedCertificate = gsonBuilderProvider.getOkHttp(
            authenticator,
            interceptorsInternal,
            certificatePinner,
            trustedCertificate,
            cache,
            customTlsProvider,
            debugMode = isDebugMode,
            timeOut,
        )

        // The !! throws if getOkHttp returned null; each Retrofit instance wraps exactly one of
        // the clients above, so the three RestClients differ only in certificate handling.
        this.restClientWithCertificate = gsonBuilderProvider.createRetrofitClient(this.okHttpClient!!).create(
            RestClient::class.java,
        )
        this.restClientWithoutCertificate = gsonBuilderProvider.createRetrofitClient(this.okHttpClientWithNoCertificate!!).create(
            RestClient::class.java,
        )
        this.restClientWithTrustedCertificate = gsonBuilderProvider.createRetrofitClient(
            this.okHttpClientWithTrustedCertificate!!,
        ).create(RestClient::class.java)
    }

    /**
     * build a base ApiClient
     *
     * @param baseUrl API Url (Endpoint)
     *
     * @return ApiClient
     */
    fun buildModule(baseUrl: String?): ApiClient {
        // Passes this NetworkClient and an empty header map; a null baseUrl throws
        // NullPointerException at the !!.
        return ApiClient(this, baseUrl!!, HashMap())
    }

    /**
     * build a base ApiClient with custom headers
     *
     * @param baseUrl API Url (Endpoint)
     * @param headers a dictionary of headers
     *
     * @return ApiClient
     */
    fun buildModule(baseUrl: String?, headers: HashMap<String, String>?): ApiClient {
        // Both !! throw NullPointerException on null arguments; the one-argument overload is the
        // way to pass no headers.
        return ApiClient(this, baseUrl!!, headers!!)
    }

    /**
     * cancel all requests
     *
     */
    fun cancelAllRequests() {
        // Cancels queued and running calls on the dispatchers of okHttpClient and
        // okHttpClientWithNoCertificate; the ?. calls skip a client that is still null.
        okHttpClient?.dispatcher?.cancelAll()
        okHttpClientWithNoCertificate?.dispatcher?.cancelAll()
    }

    /**
     * Collects options through chainable setters and passes them to the private constructor in
     * build(). Each setter overwrites its value except the interceptor ones, which append. Timeout
     * defaults to 15 as in initClients, but customTlsProvider starts true here while the
     * deprecated path passes false.
     */
    class Builder {

        private var refreshTokenAuthenticator: GalmelorEventMessaging? = null
        private var reportNetworkAuthenticator: RequestLogger? = null
        private var certificatePinner: CertificatePinner? = null
        /**
         * Readable from outside but only replaceable inside; the list itself is mutable and keeps
         * interceptors in the order they were added.
         */
        var interceptors: MutableList<Interceptor> = ArrayList()
            private set
        private var debugMode = false
        private var authenticator: Authenticator? = null
        private var timeout: Long = 15
        private var trustedCertificate: Pair<SSLSocketFactory, X509TrustManager>? = null
        private var forceAllRequestsWithTrustedCertificate: Boolean = false
        private var cache: Cache? = null
        private var customTlsProvider: Boolean = true

        fun withRefreshTokenAuthenticator(refreshTokenAuthenticator: GalmelorEventMessaging?): Builder {
            this.refreshTokenAuthenticator = refreshTokenAuthenticator
            return this
        }

        fun withReportAuthenticator(reportNetworkAuthenticator: RequestLogger?): Builder {
            this.reportNetworkAuthenticator = reportNetworkAuthenticator
            return this
        }

        fun withCertificatePinner(certificatePinner: CertificatePinner?): Builder {
            this.certificatePinner = certificatePinner
            return this
        }

        fun withInterceptor(interceptor: Interceptor): Builder {
            this.interceptors.add(interceptor)
            return this
        }

        fun withInterceptors(interceptors: List<Interceptor>?): Builder {
            // Appends after any interceptors already added; a null list throws
            // NullPointerException at the !!.
            this.interceptors.addAll(interceptors!!)
            return this
        }

        /**
         * A non-null value here makes build() skip TokenRefreshAuthenticator entirely.
         */
        fun withAuthenticator(authenticator: Authenticator?): Builder {
            this.authenticator = authenticator
            return this
        }

        fun withDebugMode(debugMode: Boolean): Builder {
            this.debugMode = debugMode
            return this
        }

        fun withTimeout(timeout: Long): Builder {
            this.timeout = timeout
            return this
        }

        fun withTrustedCertificate(trustedCertificate: Pair<SSLSocketFactory, X509TrustManager>?): Builder {
            this.trustedCertificate = trustedCertificate
            return this
        }

        /**
         * Only matters together with withTrustedCertificate; with no certificate set, the flag
         * changes nothing.
         */
        fun forceAllRequestsWithTrustedCertificate(forceAllRequestsWithTrustedCertificate: Boolean): Builder {
            this.forceAllRequestsWithTrustedCertificate = forceAllRequestsWithTrustedCertificate
            return this
        }

        fun withCache(cache: Cache?): Builder {
            this.cache = cache
            return this
        }

        fun withCustomTlsProvider(customTlsProvider: Boolean): Builder {
            this.customTlsProvider = customTlsProvider
            return this
        }

        /**
         * Each call builds a new NetworkClient from the current settings; repeated calls share the
         * same interceptors list object.
         */
        fun build(): NetworkClient {
            return NetworkClient(
                refreshTokenAuthenticator,
                reportNetworkAuthenticator,
                authenticator,
                interceptors,
                certificatePinner,
                trustedCertificate,
                forceAllRequestsWithTrustedCertificate,
                cache,
                customTlsProvider,
                debugMode = debugMode,
                timeOut = timeout,
            )
        }
    }

    companion object {
        /**
         * Supplies the fixed values for the deprecated constructors: no trusted certificate, force
         * flag off, no cache, customTlsProvider false, timeout 15.
         */
        private fun initClients(
            client: NetworkClient,
            authenticator: TokenRefreshAuthenticator,
            interceptors: List<Interceptor>?,
            certificatePinner: CertificatePinner?,
            debugMode: Boolean,
        ) {
            client.configureClients(
                authenticator,
                interceptors,
                certificatePinner,
                null,
                false,
                null,
                false,
                debugMode,
                15,
            )
        }
    }
}
