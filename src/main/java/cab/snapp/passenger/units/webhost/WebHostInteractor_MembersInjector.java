/*
 * Dagger members injector that assigns WebHostInteractor's package-visible localeManager field
 * from a provider. Each injectMembers call takes one value from the provider and delegates to the
 * static injectLocaleManager, which generated code can also call directly without an injector
 * instance.
 */
package cab.snapp.passenger.units.webhost;

import locale.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebHostInteractor_MembersInjector implements MembersInjector<WebHostInteractor> {
  private final Provider<LocaleManager> localeManagerProvider;

  public WebHostInteractor_MembersInjector(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<WebHostInteractor> create(
      Provider<LocaleManager> localeManagerProvider) {
    return new WebHostInteractor_MembersInjector(localeManagerProvider);
  }

  @Override
  public final void injectMembers(WebHostInteractor instance) {
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectLocaleManager(WebHostInteractor instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
