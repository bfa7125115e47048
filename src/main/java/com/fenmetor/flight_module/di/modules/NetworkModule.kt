package com.fenmetor.flight_module.di.modules

import com.fenmetor.flight_module.data.memory.FlightInMemoryData
import com.fenmetor.flight_module.data.network.DomesticFlightApi
import com.fenmetor.flight_module.data.network.InternationalFlightApi
import com.fenmetor.flight_module.utils.FlightConstants
import com.fenmetor.utils.logginginterceptor.Level
import com.fenmetor.utils.logginginterceptor.TripLoggingInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import network.api.GsonBuilderProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The flight server's client: each request carries the module's auth token once it is known. The
 * setting `api.address` (a system property, as the app's own API has it) sends the requests to
 * another server with their paths, such as the replacement under stubs/, naming the host they were
 * meant for in `X-Api-Host`.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): TripLoggingInterceptor = TripLoggingInterceptor(Level.BASIC)

    @Provides
    @Singleton
    fun providesOkHttpClient(loggingInterceptor: TripLoggingInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
            FlightInMemoryData.getAuthToken()?.takeIf { it.isNotEmpty() }?.let {
                request.header("Authorization", "Bearer $it")
            }
            val address = System.getProperty(GsonBuilderProvider.API_ADDRESS)?.toHttpUrlOrNull()
            if (address != null) {
                val url = chain.request().url
                request.url(url.newBuilder().scheme(address.scheme).host(address.host).port(address.port).build())
                    .header("X-Api-Host", url.host)
            }
            chain.proceed(request.build())
        }
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Singleton
    fun providesRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(FlightConstants.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    internal fun providesFlightApiInterface(retrofit: Retrofit): DomesticFlightApi =
        retrofit.create(DomesticFlightApi::class.java)

    @Provides
    @Singleton
    internal fun providesInternationalFlightApiInterface(retrofit: Retrofit): InternationalFlightApi =
        retrofit.create(InternationalFlightApi::class.java)
}
