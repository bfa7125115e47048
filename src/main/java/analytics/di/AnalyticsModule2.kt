/*
 * Dagger module that hands out the analytics and push objects the app injects: Firebase Analytics
 * and Crashlytics, the messaging token task, the WebEngage config and lifecycle callbacks, and the
 * AppMetrica config. WebEngage and AppMetrica read their keys from AnalyticsProvidersKey and take
 * the same @Named("debugMode") Boolean, so one flag controls debug output for both. No provider
 * has a scope annotation, so Dagger calls the method again on each injection.
 */
package analytics.di

import analytics2.AnalyticsProvidersKey
import analytics3.SmallNotificationDrawable
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import dagger.Lazy
import dagger.Module
import dagger.Provides
import factory2.AppMetricaPreloadFactory
import io.appmetrica.analytics.AppMetricaConfig
import javax.inject.Named

@Module
class AnalyticsModule {

    @Provides
    @SuppressLint("MissingPermission")
    fun provideFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    @Provides
    fun provideFireBaseCrashlytics() : FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Supplies the pending token fetch, not the token itself, so consumers must attach a listener
     * or await the Task.
     */
    @Provides
    fun provideFirebaseInstanceIdTask(): Task<String> {
        return FirebaseMessaging.getInstance().token
    }

    @Provides
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }

    @Provides
    fun provideAppMetricaNonFatalMessage(message: String): String = message

    @Provides
    fun provideWebEngageConfig(
        reportProvidersKey: AnalyticsProvidersKey,
        smallNotificationResDrawable: SmallNotificationDrawable,
        @Named("debugMode") debugMode: Boolean
    ): WebEngageConfig {
        return WebEngageConfig.Builder()
            .setWebEngageKey(reportProvidersKey.webEngageKey)
            .setDebugMode(debugMode)
            .setPushSmallIcon(smallNotificationResDrawable.resId)
            .build()
    }

    /**
     * Calling get() on the Lazy right away means the config is built whenever these callbacks are
     * provided.
     */
    @Provides
    fun provideWebEngageActivityLifeCycleCallbacks(
        webEngageConfig: Lazy<WebEngageConfig>,
        application: Application
    ): WebEngageActivityLifeCycleCallbacks {
        return WebEngageActivityLifeCycleCallbacks(
            application.applicationContext,
            webEngageConfig.get()
        )
    }

    @Provides
    fun provideYandexMetricaConfig(
        reportProvidersKey: AnalyticsProvidersKey,
        appMetricaPreloadInfoFactory: AppMetricaPreloadFactory,
        @Named("debugMode") debugMode: Boolean
    ): AppMetricaConfig {
        // The !! throws NullPointerException if appMetricaKey is null. withLogs() runs inside
        // apply so the chain keeps the same builder whether or not logging is added.
        return AppMetricaConfig
            .newConfigBuilder(reportProvidersKey.appMetricaKey!!)
            .withPreloadInfo(appMetricaPreloadInfoFactory.create())
            .apply { if (debugMode) withLogs() }
            .build()
    }
}
