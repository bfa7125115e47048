package network.api

import android.util.Pair
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Makes the Gson, OkHttp and Retrofit instances of the network client.
 */
class GsonBuilderProvider {

    /**
     * An OkHttp client with the given authenticator, interceptors, pinner, certificate, cache and
     * timeout in seconds; debug mode logs bodies. The platform's TLS provider serves either way of
     * [customTlsProvider].
     */
    @Suppress("UNUSED_PARAMETER")
    fun getOkHttp(
        authenticator: Authenticator?,
        interceptors: List<Interceptor>,
        certificatePinner: CertificatePinner?,
        trustedCertificate: Pair<SSLSocketFactory, X509TrustManager>?,
        cache: Cache?,
        customTlsProvider: Boolean,
        debugMode: Boolean,
        timeOut: Long,
    ): OkHttpClient? {
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .readTimeout(timeOut, TimeUnit.SECONDS)
            .writeTimeout(timeOut, TimeUnit.SECONDS)
        authenticator?.let { builder.authenticator(it) }
        interceptors.forEach { builder.addInterceptor(it) }
        certificatePinner?.let { builder.certificatePinner(it) }
        trustedCertificate?.let { builder.sslSocketFactory(it.first, it.second) }
        cache?.let { builder.cache(it) }
        builder.addInterceptor(redirectToApiAddress())
        if (debugMode) builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        return builder.build()
    }

    /** Every RestClient call names its whole URL, so the base URL here is only a placeholder. */
    fun createRetrofitClient(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(okHttpClient)
            .addCallAdapterFactory(ApiResult.CallAdapterFactory())
            .build()

    /**
     * The setting `api.address` (a system property, e.g. `http://127.0.0.1:8080/`) points the API at
     * another server, such as the replacement under stubs/: each request goes there with its own
     * path and query, and the host that it was meant for in the `X-Api-Host` header.
     */
    private fun apiAddress(): HttpUrl? = System.getProperty(API_ADDRESS)?.toHttpUrlOrNull()

    /** Read for each request, so that a client made before the setting is given follows it too. */
    private fun redirectToApiAddress() = Interceptor { chain ->
        val request = chain.request()
        val address = apiAddress() ?: return@Interceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme(address.scheme).host(address.host).port(address.port).build()
        chain.proceed(request.newBuilder().url(url).header("X-Api-Host", request.url.host).build())
    }

    companion object {
        const val API_ADDRESS = "api.address"

        @JvmStatic
        fun provideGsonBuilder(): GsonBuilder = GsonBuilder()

        @JvmStatic
        fun provideGson(): Gson = provideGsonBuilder().create()
    }
}
