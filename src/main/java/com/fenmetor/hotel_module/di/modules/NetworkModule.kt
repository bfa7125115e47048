package com.fenmetor.hotel_module.di.modules

import com.fenmetor.hotel_module.data.memory.HotelInMemoryData
import com.fenmetor.hotel_module.data.network.HotelApi
import com.fenmetor.hotel_module.utils.HotelConstants
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import network.api.GsonBuilderProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The hotel server's client: each request carries the module's user agent, the host app's
 * version and, once the user is known, the module's auth token. The setting `api.address` (a system
 * property, as the app's own API has it) sends the requests to another server with their paths,
 * such as the replacement under stubs/, naming the host they were meant for in `X-Api-Host`.
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    fun providesOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .header("User-Agent", HotelConstants.API_USER_AGENT)
                .header("App-Version", HotelInMemoryData.appVersion)
            HotelInMemoryData.authToken?.takeIf { it.isNotEmpty() }?.let {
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
        .build()

    @Provides
    @Singleton
    fun providesRetrofit(client: OkHttpClient, @Named(HotelModule.BASE_URL) baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun providesHotelApi(retrofit: Retrofit): HotelApi = retrofit.create(HotelApi::class.java)
}
