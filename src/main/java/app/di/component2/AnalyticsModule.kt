/*
 * Dagger module that pulls in the feature modules in its includes, binds four interfaces to
 * concrete classes, and builds the monitoring, illustration and preference-store objects in its
 * companion. The companion providers rely on the abstract bindings: provideArgus needs the
 * EnvironmentalImpactListener binding, and provideIllustrationApi needs the WorkerConfig binding.
 * Argus routes its network and performance logs through two LogForwarder instances that share one
 * collector.
 */
package app.di.component2

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.base.SentryManager
import app.base.SentryReporter
import app.feature.AppUpdateWorkerConfig
import app.feature.EnvironmentalImpactNotifier
import app.resources11.BuildConfig
import app.di3.AppBindingsModule
import application.AppModule
import app.preferences.AppStarterModule
import app.appupdate.di.AppUpdateModule
import argus.ArgusApi
import argus.ArgusBuilder
import argus.EnvironmentalImpactListener
import app.auth.di.AuthModule
import app.banning.di.BanningModule
import cab.tallano.passenger.helpers.PushNotificationCallbacksImpl
import cabnocore.CabNoCoreModule
import app.call2.CallModule
import app.chat.di.ChatModule
import club.di.ClubModule
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks
import dagger.Binds
import dagger.Module
import dagger.Provides
import app.deleteaccount.di.DeleteAccountModule
import destination.DestinationModule
import app.milanex.MilanexModule
import guide.GuideModule
import app.di.healthcheck.HealthCheckModule
import home.di.HomeModule
import `in`.HomePagerModule
import illustration.IllustrationApi
import illustration.IllustrationBuilder
import illustration.WorkerConfig
import maps.MapModule
import messagecenter.MessageCenterModule
import ordercenter.di.OrderCenterModule
import di2.PasskeyModule
import preferences.injection.ProModule
import di.component.ProfileModule
import voucher.center.di.CydaNorModule
import zenmevio.di.ZenmevioModule
import referral2.ReferralModule
import app.ride.di.RideModule
import app.ride.bidding.RideBiddingModule
import app.di.component.RideHistoryModule
import injection.RalviRenModule
import app.safety.di.SafetyModule
import sos2.SosDataStoreModule
import app.di.data.StoryModule
import superapp.SuperappModule
import tracking.TrackingModule

/**
 * Listing a module here adds all of its bindings to this module's graph, and removing one drops
 * every binding it contributes.
 */
@Module(
    includes = [
        SosDataStoreModule::class,
        SuperappModule::class,
        AppModule::class,
        TrackingModule::class,
        AppStarterModule::class,
        HomeModule::class,
        ProfileModule::class,
        CydaNorModule::class,
        OrderCenterModule::class,
        ClubModule::class,
        ProModule::class,
        SafetyModule::class,
        MapModule::class,
        ChatModule::class,
        CallModule::class,
        RideModule::class,
        HomePagerModule::class,
        StoryModule::class,
        DeleteAccountModule::class,
        GalmelorEventMessaging::class,
        AppBindingsModule::class,
        MessageCenterModule::class,
        DestinationModule::class,
        AuthModule::class,
        ReferralModule::class,
        RalviRenModule::class,
        RideHistoryModule::class,
        CabNoCoreModule::class,
        AppUpdateModule::class,
        MilanexModule::class,
        PasskeyModule::class,
        DestinationModule::class,
        GuideModule::class,
        BanningModule::class,
        RideBiddingModule::class,
        ZenmevioModule::class,
        HealthCheckModule::class,
    ],
)
internal abstract class AnalyticsModule {
    /**
     * PushNotificationCallbacksImpl instances are injected wherever PushNotificationCallbacks is requested.
     */
    @Binds
    abstract fun provideNotificationCallBack(handler: PushNotificationCallbacksImpl): PushNotificationCallbacks

    /**
     * Any request for EnvironmentalImpactListener is served by EnvironmentalImpactNotifier,
     * including the argusConfig parameter of provideArgus.
     */
    @Binds
    abstract fun bindArgusConfig(impl: EnvironmentalImpactNotifier): EnvironmentalImpactListener

    @Binds
    abstract fun bindIllustrationAppConfig(impl: AppUpdateWorkerConfig): WorkerConfig

    @Binds
    abstract fun bindSentry(impl: SentryReporter): SentryManager

    @Module
    companion object {
        /**
         * Holds no entries, so the spread in provideArgus passes zero screen names; names added
         * here reach filteredScreens.
         */
        private val filteredScreens by lazy {
            arrayOf<String>()
        }

        @JvmStatic
        @Provides
        fun provideArgus(
            application: Application,
            context: Context,
            argusConfig: EnvironmentalImpactListener,
        ): ArgusApi {
            // Both forwarders below share this one collector, so network and performance messages
            // reach the same target and differ only by label.
            val chuckerLogger = vt.a_2(context)

            // Debug mode follows the NETWORK_MONITORING build flag while reporting is always on;
            // kind 0 gives LogForwarder the network label and 1 the performance label.
            return ArgusBuilder(application)
                .isDebugMode(BuildConfig.NETWORK_MONITORING)
                .enableReporting(true)
                .withConfig(argusConfig)
                .networkLog(LogForwarder(chuckerLogger, 0))
                .performanceLog(LogForwarder(chuckerLogger, 1))
                .filteredScreens(*filteredScreens)
                .build()
        }

        @JvmStatic
        @Provides
        fun provideIllustrationApi(application: Application, illustrationConfig: WorkerConfig): IllustrationApi =
            IllustrationBuilder(application)
                .withSupernovaConfig(illustrationConfig)
                .isDebugMode(false)
                .build()

        /**
         * If the stored file cannot be read as preferences, ReplaceFileCorruptionHandler writes
         * empty preferences in its place instead of letting reads fail; produceFile resolves the
         * file lazily under the name sentry_preferences.
         */
        @JvmStatic
        @Provides
        fun provideSentryPreferenceDataStore(context: Context): DataStore<Preferences> = PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = { context.preferencesDataStoreFile("sentry_preferences") },
        )
    }
}
