package com.fenmetor.trl_module.di.modules

import androidx.lifecycle.ViewModel
import com.fenmetor.trl_module.data.TRLDataRepository
import com.fenmetor.trl_module.data.TRLDataRepositoryImp
import com.fenmetor.trl_module.data.network.TRLApi
import com.fenmetor.trl_module.units.home.TRLHomeViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import network.api.GsonBuilderProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The travel room's client and repository, and its view models by class. The setting `api.address`
 * (a system property, as the app's own API has it) sends the requests to another server with their
 * paths, naming the host they were meant for in `X-Api-Host`.
 */
@Module
class TRLModule {

    @Provides
    @Singleton
    fun providesTRLApi(): TRLApi = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                val address = System.getProperty(GsonBuilderProvider.API_ADDRESS)?.toHttpUrlOrNull()
                if (address != null) {
                    val url = chain.request().url
                    request.url(url.newBuilder().scheme(address.scheme).host(address.host).port(address.port).build())
                        .header("X-Api-Host", url.host)
                }
                chain.proceed(request.build())
            }
            .build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(TRLApi::class.java)

    @Provides
    @Singleton
    fun providesDataRepository(trlApi: TRLApi): TRLDataRepository = TRLDataRepositoryImp(trlApi)

    @Provides
    fun providesViewModels(
        homeViewModel: Provider<TRLHomeViewModel>
    ): Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>> =
        mapOf(TRLHomeViewModel::class.java to Provider<ViewModel> { homeViewModel.get() })

    companion object {
        const val BASE_URL = "https://www.travel.example/trip-room/"
    }
}
