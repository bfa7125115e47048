/*
 * Builds a BriteTecManager for dependency injection by pulling one instance from each of ten
 * Providers and passing them by position to the constructor. The constructor and create only store
 * the Providers, and no dependency is requested until get() runs, so a failing dependency surfaces
 * at get() time. get() delegates to newInstance, which can also be called directly to build a
 * manager with explicit arguments. Whether the ten dependencies are shared or fresh on each call
 * depends on the Providers, not on this class.
 */
package app.britetec;

import android.content.Context;

import app.ride.state3.RideStateMachine;

import app.network2.RideService;

import analytics.AnalyticsReporter;

import dagger.internal.Factory;

import config.RemoteConfig;

import cab.tallano.core.foreground.ForegroundController;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import preferences.SharedPreferencesManager;

import notification.AppNotificationManager;

/**
 * Despite its name, this produces a BriteTecManager. SoundPlayer is only one of its ten
 * dependencies, and each get() builds a new manager.
 */
public final class SoundPlayerImplFactory implements Factory<BriteTecManager> {
    /**
     * Only contextProvider, scopeProvider, foregroundProvider, soundPlayerProvider and
     * analyticsProvider match their types. settingsProvider holds AppNotificationManager,
     * preferencesProvider holds RideService, loggerProvider holds RemoteConfig,
     * notificationProvider holds SharedPreferencesManager and repositoryProvider holds
     * RideStateMachine, so rely on the declared type, not the name.
     */
    public final Provider<Context> contextProvider;
    public final Provider<AppNotificationManager> settingsProvider;
    public final Provider<RideService> preferencesProvider;
    public final Provider<RemoteConfig> loggerProvider;
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<SharedPreferencesManager> notificationProvider;
    public final Provider<RideStateMachine> repositoryProvider;
    public final Provider<ForegroundController> foregroundProvider;
    public final Provider<SoundPlayer> soundPlayerProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;

    /**
     * Parameters are assigned strictly by position, and their names match neither fields nor
     * types. For example, the parameter named soundPlayer carries the AppNotificationManager
     * Provider into settingsProvider. Adding or reordering a dependency means editing the
     * constructor, create and newInstance together.
     */
    public SoundPlayerImplFactory(Provider<Context> ctxProvider,
                                  Provider<AppNotificationManager> soundPlayer,
                                  Provider<RideService> analyticsProvider, Provider<RemoteConfig> ctxProvider2,
                                  Provider<CoroutineScope> analyticsProvider2,
                                  Provider<SharedPreferencesManager> soundPlayerProvider,
                                  Provider<RideStateMachine> loggerProvider, Provider<ForegroundController> scopeProvider,
                                  Provider<SoundPlayer> notificationProvider, Provider<AnalyticsReporter> repositoryProvider) {
        this.contextProvider = ctxProvider;
        this.settingsProvider = soundPlayer;
        this.preferencesProvider = analyticsProvider;
        this.loggerProvider = ctxProvider2;
        this.scopeProvider = analyticsProvider2;
        this.notificationProvider = soundPlayerProvider;
        this.repositoryProvider = loggerProvider;
        this.foregroundProvider = scopeProvider;
        this.soundPlayerProvider = notificationProvider;
        this.analyticsProvider = repositoryProvider;
    }

    public static SoundPlayerImplFactory create(Provider<Context> context,
                                                Provider<AppNotificationManager> context2,
                                                Provider<RideService> analytics, Provider<RemoteConfig> scope,
                                                Provider<CoroutineScope> notification,
                                                Provider<SharedPreferencesManager> preferences,
                                                Provider<RideStateMachine> context3, Provider<ForegroundController> logger,
                                                Provider<SoundPlayer> fcmTokenManager, Provider<AnalyticsReporter> foreground) {
        return new SoundPlayerImplFactory(context, context2, analytics, scope, notification, preferences, context3, logger, fcmTokenManager, foreground);
    }

    /**
     * The order follows the BriteTecManager constructor: Context, AppNotificationManager,
     * RideService, RemoteConfig, CoroutineScope, SharedPreferencesManager, RideStateMachine,
     * ForegroundController, SoundPlayer, AnalyticsReporter.
     */
    public static BriteTecManager newInstance(Context context,
                                                      AppNotificationManager analytics,
                                                      RideService scope, RemoteConfig notification,
                                                      CoroutineScope preferences,
                                                      SharedPreferencesManager context2, RideStateMachine logger,
                                                      ForegroundController fcmTokenManager, SoundPlayer foreground,
                                                      AnalyticsReporter briteTecManager) {
        return new BriteTecManager(context, analytics, scope, notification, preferences, context2, logger, fcmTokenManager, foreground, briteTecManager);
    }

    @Override
    public BriteTecManager get() {
        // Each Provider is asked once per call, in constructor order from Context to
        // AnalyticsReporter. A Provider that throws stops the call before any manager is
        // constructed.
        return newInstance(contextProvider.get(), settingsProvider.get(), preferencesProvider.get(), loggerProvider.get(), scopeProvider.get(), notificationProvider.get(), repositoryProvider.get(), foregroundProvider.get(), soundPlayerProvider.get(), analyticsProvider.get());
    }
}
