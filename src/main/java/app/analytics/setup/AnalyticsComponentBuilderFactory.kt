/*
 * Builds the analytics component. A Builder collects the app, keys, permissions and other inputs,
 * build() checks the required ones, and AnalyticsComponentImpl wires the Firebase, AppMetrica and
 * WebEngage trackers, their configs and the crash reporting router as memoized lazies. Nothing is
 * constructed until analytics, reportConfig or crashlytics is first read; each read pulls in only
 * the lazies it depends on, and later reads return the same instances. Several lazies are handed
 * on unopened, so providers that refer to one another can be built without a cycle.
 */
package app.analytics.setup

import analytics.AnalyticsReporter
import analytics.di.AnalyticsModule
import analytics.di.AppMetricaNonFatalMessageFactory
import analytics.di.FirebaseAnalyticsFactory
import analytics.di.FirebaseInstanceIdTaskFactory
import analytics.di.WebEngageActivityLifeCycleCallbacksFactory
import analytics.di.WebEngageConfigFactory
import analytics.di.YandexMetricaConfigFactory
import analytics4.AppMetricaFactory
import analytics4.ApplicationServiceFactory
import analytics4.NoArgFactory
import app.analytics.AppMetricaClient
import app.analytics.FirebaseAnalyticsTracker
import app.analytics.WebEngageAnalyticsTracker
import app.events3.EventSender
import analytics2.AnalyticsConfigurator
import analytics2.AnalyticsProvidersKey
import analytics2.AppMetricaTrackerInfo
import analytics2.FirebaseTokenRefreshApi
import analytics2.ReportSendingPermissions
import analytics3.ReportProviderConfig
import analytics3.SmallNotificationDrawable
import android.app.Application
import crashlytics.CrashlyticsLogger
import crashlytics.firebase.FirebaseCrashlyticsWrapper
import dagger.Lazy
import dagger.internal.DoubleCheck
import crashlytics.provider.CrashlyticsProvider
import javax.inject.Provider
import factory2.AnalyticsFactory
import factory2.DependencyFactory
import factory2.LazyFactory
import factory2.MultiLazyFactory
import factory2.ParamsFactory
import factory2.WebEngageFactory
import factory2.ReportConfigManager
import report.provider.AppMetricaCrashlytics
import report.provider.CrashlyticsRouter
import report.provider.FirebaseCrashlytics

/**
 * The analytics component's builder and graph, written by hand as Dagger would generate them
 * from [AnalyticsModule] and the classes' injected constructors. Each provider is made once, on
 * first use.
 */
object AnalyticsComponentBuilderFactory {

    @JvmStatic
    fun builder() = Builder()

    /**
     * Each bind call stores its argument and returns this builder for chaining; a repeated call
     * overwrites the earlier value.
     */
    class Builder {
        private var application: Application? = null
        private var providersKey: AnalyticsProvidersKey? = null
        private var smallNotificationDrawable: SmallNotificationDrawable? = null
        private var permissions: ReportSendingPermissions? = null
        private var firebaseTokenRefreshApi: FirebaseTokenRefreshApi? = null
        private var nonFatalCrashMessage: String? = null
        private var trackerInfo: AppMetricaTrackerInfo? = null
        private var debugMode: Boolean? = null

        fun bindApp(application: Application) = apply { this.application = application }
        fun bindAnalyticsProvidersKey(key: AnalyticsProvidersKey) = apply { providersKey = key }
        fun bindSmallNotificationResDrawable(drawable: SmallNotificationDrawable) =
            apply { smallNotificationDrawable = drawable }
        fun bindAnalyticsSendingPermissions(permissions: ReportSendingPermissions) =
            apply { this.permissions = permissions }
        fun bindFirebaseTokenRefreshApi(api: FirebaseTokenRefreshApi?) = apply { firebaseTokenRefreshApi = api }
        fun bindAppMetricaNonFatalCrashMessage(message: String) = apply { nonFatalCrashMessage = message }
        fun bindAppMetricaTrackerInfo(info: AppMetricaTrackerInfo?) = apply { trackerInfo = info }
        fun bindDebugModeState(debugMode: Boolean) = apply { this.debugMode = debugMode }

        // The application, providers key, permissions, drawable, non-fatal message and debug flag
        // are required, and a missing one makes checkNotNull throw IllegalStateException with its
        // message. The Firebase token refresh API and tracker info may stay null and are passed on
        // as they are.
        fun build(): AnalyticsComponent = AnalyticsComponentImpl(
            checkNotNull(application) { "Application must be set" },
            checkNotNull(providersKey) { "AnalyticsProvidersKey must be set" },
            checkNotNull(permissions) { "ReportSendingPermissions must be set" },
            checkNotNull(smallNotificationDrawable) { "SmallNotificationDrawable must be set" },
            firebaseTokenRefreshApi,
            checkNotNull(nonFatalCrashMessage) { "String must be set" },
            trackerInfo,
            checkNotNull(debugMode) { "Boolean must be set" },
        )
    }

    private class AnalyticsComponentImpl(
        application: Application,
        providersKey: AnalyticsProvidersKey,
        permissions: ReportSendingPermissions,
        smallNotificationDrawable: SmallNotificationDrawable,
        firebaseTokenRefreshApi: FirebaseTokenRefreshApi?,
        nonFatalCrashMessage: String,
        trackerInfo: AppMetricaTrackerInfo?,
        debugMode: Boolean,
    ) : AnalyticsComponent {
        /**
         * One module instance serves every provide call below.
         */
        private val module = AnalyticsModule()

        /**
         * DoubleCheck.lazy memoizes the first result thread-safely, so each make block runs at
         * most once per component.
         */
        private fun <T> lazy(make: () -> T): Lazy<T> = DoubleCheck.lazy(Provider { make() })

        /**
         * The router receives both crashlytics providers as Lazy objects, and the Firebase and
         * AppMetrica configs receive the router as an unopened Lazy. Because of this, constructing
         * the router builds neither provider, and building a config does not build the router.
         */
        private val crashlyticsRouter: Lazy<CrashlyticsLogger> = lazy {
            CrashlyticsRouter(firebaseCrashlytics, appMetricaCrashlytics, permissions)
        }

        /**
         * Opened once and handed as a value to the AppMetrica, Firebase and WebEngage configs, so
         * all three share one instance.
         */
        private val firebaseInitializer = lazy { ApplicationServiceFactory.newInstance(application) }

        /**
         * trackerInfo may be null; the cast changes only the static type, so get() can still
         * return null.
         */
        @Suppress("UNCHECKED_CAST")
        private val trackerInfoLazy = lazy { trackerInfo } as Lazy<AppMetricaTrackerInfo>

        /**
         * The Yandex Metrica config sits in its own lazy and is built only when AppMetricaFactory
         * reads it. The non-fatal message, by contrast, is provided at once when the tracker is
         * built.
         */
        private val appMetricaTracker = lazy {
            AppMetricaFactory.newInstance(
                lazy {
                    YandexMetricaConfigFactory.provideYandexMetricaConfig(
                        module, providersKey, LazyFactory.newInstance(trackerInfoLazy), debugMode
                    )
                },
                application,
                AppMetricaNonFatalMessageFactory.provideAppMetricaNonFatalMessage(module, nonFatalCrashMessage),
            )
        }

        private val appMetricaConfig = lazy {
            ParamsFactory.newInstance(appMetricaTracker.get(), permissions, crashlyticsRouter, firebaseInitializer.get(), debugMode)
        }

        /**
         * provideFirebaseAnalytics is called here and again for the tracker in reporter, not
         * shared through a Lazy.
         */
        private val firebaseConfig = lazy {
            AnalyticsFactory.newInstance(
                FirebaseAnalyticsFactory.provideFirebaseAnalytics(module, application), permissions, firebaseInitializer.get(),
                crashlyticsRouter, debugMode
            )
        }

        private val appMetricaCrashlytics: Lazy<CrashlyticsProvider> = lazy {
            AppMetricaCrashlytics(appMetricaTracker.get(), appMetricaConfig.get())
        }

        private val firebaseCrashlytics: Lazy<CrashlyticsProvider> = lazy {
            FirebaseCrashlytics(FirebaseCrashlyticsWrapper(), firebaseConfig.get())
        }

        /**
         * Shared by the WebEngage config and its tracker below.
         */
        private val webEngageTracker = lazy { NoArgFactory.newInstance() }

        /**
         * The lifecycle callbacks, their config and the Firebase instance id task stay lazy. The
         * router and the Firebase initializer are opened as soon as this config is built.
         */
        private val webEngageConfig = lazy {
            WebEngageFactory.newInstance(
                webEngageTracker.get(), application,
                lazy {
                    WebEngageActivityLifeCycleCallbacksFactory.provideWebEngageActivityLifeCycleCallbacks(
                        module,
                        lazy { WebEngageConfigFactory.provideWebEngageConfig(module, providersKey, smallNotificationDrawable, debugMode) },
                        application,
                    )
                },
                lazy { FirebaseInstanceIdTaskFactory.provideFirebaseInstanceIdTask(module) },
                crashlyticsRouter.get(), permissions, firebaseInitializer.get(),
                DependencyFactory.newInstance(firebaseTokenRefreshApi), debugMode,
            )
        }

        /**
         * Each tracker is wrapped as a Lazy EventSender, so building the reporter constructs none
         * of them until that Lazy is opened.
         */
        private val reporter = lazy {
            MultiLazyFactory.newInstance(
                lazy<EventSender> {
                    FirebaseAnalyticsTracker(
                        FirebaseAnalyticsFactory.provideFirebaseAnalytics(module, application), crashlyticsRouter.get(), firebaseConfig.get(), debugMode
                    )
                },
                lazy<EventSender> {
                    AppMetricaClient(appMetricaTracker.get(), crashlyticsRouter.get(), appMetricaConfig.get(), debugMode)
                },
                lazy<EventSender> {
                    WebEngageAnalyticsTracker(webEngageTracker.get(), crashlyticsRouter.get(), webEngageConfig.get(), debugMode)
                },
                permissions,
            )
        }

        /**
         * The three provider configs arrive as lazies, so the manager can be built without
         * building any config.
         */
        private val reportConfigManager = lazy {
            ReportConfigManager(
                lazy<ReportProviderConfig> { webEngageConfig.get() },
                lazy<ReportProviderConfig> { appMetricaConfig.get() },
                lazy<ReportProviderConfig> { firebaseConfig.get() },
                permissions,
            )
        }

        /**
         * Each getter reads its memoized lazy and returns the same instance on every call; the
         * first read triggers construction.
         */
        override val analytics: AnalyticsReporter get() = reporter.get()

        override val reportConfig: AnalyticsConfigurator get() = reportConfigManager.get()

        override val crashlytics: CrashlyticsLogger get() = crashlyticsRouter.get()
    }
}
