/*
 * Dagger module for the Galmelor component: it hands out the application context, analytics and
 * crash reporters taken from the analytics component, a callback retry scheduler, the
 * GalmelorDatabase with its message and passage DAOs, and a shared-preferences manager.
 */
package app.galmelor.di

import android.app.Application
import android.content.Context
import analytics.AnalyticsReporter
import app.analytics.setup.AnalyticsInitializer
import app.message.MessageDao
import app.message.PassageDao
import cab.tallano.galmelor.db.GalmelorDatabase
import crashlytics.CrashlyticsLogger
import dagger.Module
import dagger.Provides
import preferences.SharedPreferencesManager
import retry.CallbackRetryScheduler

@Module
class GalmelorModule2 {
    // provide context
    @Provides
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }

    // provide analytics
    @Provides
    fun provideAnalytics(): AnalyticsReporter {
        // The analytics component is read when this binding is requested, so AnalyticsInitializer
        // must be set up before anything injects AnalyticsReporter or CrashlyticsLogger.
        return AnalyticsInitializer.getComponentOrThrow().analytics
    }

    // provide crashlytics
    @Provides
    fun provideCrashlytics(): CrashlyticsLogger {
        return AnalyticsInitializer.getComponentOrThrow().crashlytics
    }

    @Provides
    fun provideCallbackRetryScheduler(context: Context): CallbackRetryScheduler {
        return CallbackRetryScheduler(context.applicationContext)
    }

    /**
     * No scope is declared, so each injection calls buildDatabase again.
     */
    @Provides
    internal fun provideGalmelorDB(application: Application): GalmelorDatabase = GalmelorDatabase.buildDatabase(application)


    /**
     * Each DAO request first resolves the database through provideGalmelorDB.
     */
    @Provides
    internal fun provideMessageDao(db: GalmelorDatabase): MessageDao = db.messageDao()

    @Provides
    internal fun providePassageDao(db: GalmelorDatabase): PassageDao = db.passageDao()

    @Provides
    fun provideSharedPreferenceManager(application: Application): SharedPreferencesManager {
        return SharedPreferencesManager(application)
    }
}
