/*
 * Supplies SuperAppDeeplinkStrategy instances to Dagger by pairing a TallanoNavigator with a
 * SuperAppDeeplinkManager. Both providers are stored at construction and resolved only inside get,
 * once per call, so each get builds a fresh strategy.
 */
package cab.snapp.superapp.deeplink;

import cab.tallano.core.navigation.TallanoNavigator;
import cab.tallano.superapp.deeplink.SuperAppDeeplinkManager;
import cab.tallano.superapp.deeplink.SuperAppDeeplinkStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppDeeplinkStrategy_Factory implements Factory<SuperAppDeeplinkStrategy> {
  public final Provider<TallanoNavigator> tallanoNavigatorProvider;

  public final Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider;

  public SuperAppDeeplinkStrategy_Factory(Provider<TallanoNavigator> tallanoNavigatorProvider,
      Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider) {
    this.tallanoNavigatorProvider = tallanoNavigatorProvider;
    this.superAppDeeplinkManagerProvider = superAppDeeplinkManagerProvider;
  }

  @Override
  public SuperAppDeeplinkStrategy get() {
    // The navigator comes first, then the deeplink manager, matching the strategy constructor's
    // parameter order. Both are resolved here, at call time.
    return new SuperAppDeeplinkStrategy(tallanoNavigatorProvider.get(), superAppDeeplinkManagerProvider.get());
  }

  public static Factory<SuperAppDeeplinkStrategy> create(
      Provider<TallanoNavigator> tallanoNavigatorProvider,
      Provider<SuperAppDeeplinkManager> superAppDeeplinkManagerProvider) {
    // Static entry point typed as Factory. It has the same effect as the constructor.
    return new SuperAppDeeplinkStrategy_Factory(tallanoNavigatorProvider, superAppDeeplinkManagerProvider);
  }
}
