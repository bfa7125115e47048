/*
 * Sets the two field dependencies of SuperAppDeeplinkHandler. injectMembers pulls both from stored
 * providers, while the static setters let SuperAppFactory fill them right after it constructs the
 * handler.
 */
package app.superapp.deeplink;

import app.superapp.api.SuperAppNavigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SuperAppMembersInjector implements MembersInjector<SuperAppDeeplinkHandler> {
  public final Provider<DeeplinkValidator> deeplinkCheckerProvider;

  public final Provider<SuperAppNavigator> superAppNavigatorProvider;

  public SuperAppMembersInjector(Provider<DeeplinkValidator> deeplinkCheckerProvider,
      Provider<SuperAppNavigator> superAppNavigatorProvider) {
    this.deeplinkCheckerProvider = deeplinkCheckerProvider;
    this.superAppNavigatorProvider = superAppNavigatorProvider;
  }

  public static MembersInjector<SuperAppDeeplinkHandler> create(
      Provider<DeeplinkValidator> deeplinkCheckerProvider,
      Provider<SuperAppNavigator> superAppNavigatorProvider) {
    return new SuperAppMembersInjector(deeplinkCheckerProvider, superAppNavigatorProvider);
  }

  public static void injectDeeplinkChecker(SuperAppDeeplinkHandler instance, DeeplinkValidator deeplinkChecker) {
    // Plain field write with no null check; a second call overwrites the earlier value.
    instance.deeplinkChecker = deeplinkChecker;
  }

  public static void injectSuperAppNavigator(SuperAppDeeplinkHandler instance,
      SuperAppNavigator superAppNavigator) {
    instance.superAppNavigator = superAppNavigator;
  }

  @Override
  public void injectMembers(SuperAppDeeplinkHandler instance) {
    // Validator is set before navigator, each fetched anew from its provider on every call.
    injectDeeplinkChecker(instance, deeplinkCheckerProvider.get());
    injectSuperAppNavigator(instance, superAppNavigatorProvider.get());
  }
}
