/*
 * Builds SupportDataManagerImpl from five providers. get() calls each provider once, in the order
 * ticket data source, remote config, ride state machine, ride state manager and support event
 * source. It passes the results positionally to newInstance, which calls the constructor. No
 * instance is kept, so each get() returns a new manager.
 */
package app.di.factory;

import dagger.internal.Factory;

import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;
import app.ride.state3.SupportEventSource;

import app.support.tickets.TicketRemoteDataSource;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ParamsFactory implements Factory<SupportDataManagerImpl> {
  /**
   * The field names do not match the types they supply, so go by the generic type to see which
   * constructor argument each one fills.
   */
  public final Provider<TicketRemoteDataSource> sessionProvider;

  public final Provider<RemoteConfig> tokenProvider;

  public final Provider<RideStateMachine> settingsProvider;

  public final Provider<RideStateManager> featureProvider;

  public final Provider<SupportEventSource> storageProvider;

  public ParamsFactory(Provider<TicketRemoteDataSource> sessionProvider,
      Provider<RemoteConfig> tokenProvider, Provider<RideStateMachine> settingsProvider,
      Provider<RideStateManager> featureProvider, Provider<SupportEventSource> storageProvider) {
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.settingsProvider = settingsProvider;
    this.featureProvider = featureProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SupportDataManagerImpl get() {
    // All five types differ, so passing the values in the wrong order would fail to compile rather
    // than silently swap dependencies.
    return newInstance(sessionProvider.get(), tokenProvider.get(), settingsProvider.get(), featureProvider.get(), storageProvider.get());
  }

  public static ParamsFactory create(Provider<TicketRemoteDataSource> sessionProvider,
      Provider<RemoteConfig> tokenProvider, Provider<RideStateMachine> settingsProvider,
      Provider<RideStateManager> featureProvider, Provider<SupportEventSource> storageProvider) {
    return new ParamsFactory(sessionProvider, tokenProvider, settingsProvider, featureProvider, storageProvider);
  }

  /**
   * Usable without a factory instance. It does no null checks, so a null from any provider reaches
   * the manager's constructor unchanged.
   */
  public static SupportDataManagerImpl newInstance(TicketRemoteDataSource session,
      RemoteConfig token, RideStateMachine settings, RideStateManager feature,
      SupportEventSource storage) {
    return new SupportDataManagerImpl(session, token, settings, feature, storage);
  }
}
