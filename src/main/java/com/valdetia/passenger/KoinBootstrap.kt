package com.valdetia.passenger

import a.a.a.q.CityRepository
import android.app.Application
import cab.tallano.mapmodule.MapModule
import com.valdetia.passenger.analytics.AnalyticsTracker
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.util.EnvironmentStore
import com.valdetia.passenger.util.PriceConverter
import com.valdetia.passenger.util.SnackbarHelper
import org.koin.android.ext.koin.androidContext
import com.valdetia.passenger.di.networkModule
import com.valdetia.passenger.repository.AppRepositories
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Starts the module's Koin once, from the first caller that has the application.
 */
object KoinBootstrap {

    val valdetiaModule = module {
        single { AppPreferences(androidContext()) } bind EnvironmentStore::class
        single { AnalyticsTracker(androidContext(), get()) }
        single { SnackbarHelper() }
        single { PriceConverter(androidContext()) }
        single { MapModule() }
        single<CityRepository> { AppRepositories.orderRepo }
    }

    /**
     * The activity asks from attachBaseContext too, when it has no application yet: then the
     * start waits for its onCreate.
     */
    @Synchronized
    fun initKoin(application: Application?) {
        if (KoinHolder.isStarted || application == null) return
        KoinHolder.koinApplication = koinApplication {
            androidContext(application)
            modules(valdetiaModule, networkModule)
        }
    }
}
