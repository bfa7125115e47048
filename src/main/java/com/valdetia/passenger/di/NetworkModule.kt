package com.valdetia.passenger.di

import com.valdetia.passenger.api.ValdetiaApi
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.util.DebugPrefs
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The module's server: requests go to the URL the environment sheet picked (or the one the `api.address`
 * setting names), with the customer's token once the module has one. The splash unloads and loads it again when the server changes.
 */
val networkModule = module {
    single {
        val preferences = get<AppPreferences>()
        OkHttpClient.Builder().addInterceptor { chain ->
            val token = preferences.token
            val request = chain.request().newBuilder()
            if (!token.isNullOrBlank()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
    }
    single {
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.address") ?: DebugPrefs.selectedUrlInDebugMode)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ValdetiaApi::class.java)
    }
}
