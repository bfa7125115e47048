/*
 * Constructs UserBadgeDeeplinkHandler instances for injection. get() reads the
 * UserBadgeFeatureApi, DeeplinkParser and SuperAppNavigator providers and passes the values to the
 * handler's constructor through newInstance. Callers holding the values already can use
 * newInstance directly. Every get() creates a new handler, so this class shares no instance.
 */
package app.deeplink7;

import app.superapp.api.DeeplinkParser;
import app.superapp.api.SuperAppNavigator;

import userbadge.UserBadgeFeatureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionComponentFactory implements Factory<UserBadgeDeeplinkHandler> {
  public final Provider<UserBadgeFeatureApi> storageProvider;

  public final Provider<DeeplinkParser> repositoryProvider;

  public final Provider<SuperAppNavigator> trackerProvider;

  public SessionComponentFactory(Provider<UserBadgeFeatureApi> storageProvider,
      Provider<DeeplinkParser> repositoryProvider, Provider<SuperAppNavigator> trackerProvider) {
    this.storageProvider = storageProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static SessionComponentFactory create(Provider<UserBadgeFeatureApi> storageProvider,
      Provider<DeeplinkParser> repositoryProvider, Provider<SuperAppNavigator> trackerProvider) {
    return new SessionComponentFactory(storageProvider, repositoryProvider, trackerProvider);
  }

  /**
   * Arguments reach the constructor in this order: UserBadgeFeatureApi, then DeeplinkParser, then
   * SuperAppNavigator; get() must keep that order when reading the providers.
   */
  public static UserBadgeDeeplinkHandler newInstance(UserBadgeFeatureApi storage,
      DeeplinkParser repository, SuperAppNavigator tracker) {
    return new UserBadgeDeeplinkHandler(storage, repository, tracker);
  }

  @Override
  public UserBadgeDeeplinkHandler get() {
    return newInstance(storageProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }
}
