/*
 * Implements Dagger's Factory to build a CallUnitsListener from nine dependencies, keeping one
 * provider per dependency. get() resolves all nine and hands them to the static inAppCallManager,
 * which delegates to CallModule.inAppCallManager. create mirrors the constructor as a static entry
 * point. Nothing is cached, so every get() call pulls a value from each of the nine providers
 * again.
 */
package app.call2;

import callunits.CallUnitsListener;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import analytics.AnalyticsReporter;
import android.content.Context;
import app.network2.ServiceInstances;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;
import app.notifier.DistinctFlowNotifier;
import app.socket.EventManager;
import config.RemoteConfig;
import navigation.AppNavigator;

import javax.inject.Provider;

public final class InAppCallManagerFactory implements Factory<CallUnitsListener> {
  public final Provider<Context> contextProvider;

  public final Provider<AppNavigator> analyticsProvider;

  public final Provider<EventManager> networkProvider;

  public final Provider<DistinctFlowNotifier> permissionsProvider;

  public final Provider<RemoteConfig> preferencesProvider;

  public final Provider<ServiceInstances> loggerProvider;

  public final Provider<RideStateManager> configProvider;

  public final Provider<RideStateMachine> repositoryProvider;

  public final Provider<AnalyticsReporter> telemetryProvider;

  /**
   * Each field keeps the provider passed in the same position. The field's type, not its name,
   * tells what it yields; for example, analyticsProvider yields an AppNavigator and loggerProvider
   * a ServiceInstances.
   */
  public InAppCallManagerFactory(Provider<Context> contextProvider,
      Provider<AppNavigator> analyticsProvider, Provider<EventManager> networkProvider,
      Provider<DistinctFlowNotifier> permissionsProvider, Provider<RemoteConfig> preferencesProvider,
      Provider<ServiceInstances> loggerProvider, Provider<RideStateManager> configProvider,
      Provider<RideStateMachine> repositoryProvider, Provider<AnalyticsReporter> telemetryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.permissionsProvider = permissionsProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public CallUnitsListener get() {
    // Java evaluates arguments left to right, so contextProvider is asked first and
    // telemetryProvider last. If any provider throws, the providers after it are not called and
    // nothing is built.
    return inAppCallManager(contextProvider.get(), analyticsProvider.get(), networkProvider.get(), permissionsProvider.get(), preferencesProvider.get(), loggerProvider.get(), configProvider.get(), repositoryProvider.get(), telemetryProvider.get());
  }

  public static InAppCallManagerFactory create(Provider<Context> contextProvider,
      Provider<AppNavigator> analyticsProvider, Provider<EventManager> networkProvider,
      Provider<DistinctFlowNotifier> permissionsProvider, Provider<RemoteConfig> preferencesProvider,
      Provider<ServiceInstances> loggerProvider, Provider<RideStateManager> configProvider,
      Provider<RideStateMachine> repositoryProvider, Provider<AnalyticsReporter> telemetryProvider) {
    return new InAppCallManagerFactory(contextProvider, analyticsProvider, networkProvider, permissionsProvider, preferencesProvider, loggerProvider, configProvider, repositoryProvider, telemetryProvider);
  }

  public static CallUnitsListener inAppCallManager(Context context, AppNavigator analytics,
      EventManager network, DistinctFlowNotifier permissions, RemoteConfig preferences,
      ServiceInstances logger, RideStateManager config, RideStateMachine repository,
      AnalyticsReporter telemetry) {
    // A null from CallModule becomes an exception carrying the message below, so get() never
    // returns null to its caller.
    return Preconditions.checkNotNull(CallModule.inAppCallManager(context, analytics, network, permissions, preferences, logger, config, repository, telemetry),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
