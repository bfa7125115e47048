/*
 * Writes a DeepLinkHandler and a CabDeepLinkStrategy into an AppStartupListener that already
 * exists. injectMembers pulls one value from each stored provider per call, handler first, and
 * passes it to the matching static setter. CabApplication_Factory calls these same setters
 * directly right after construction, so both paths fill the fields the same way.
 */
package cab.snapp.cab;

import cab.tallano.cab.deeplink.CabDeepLinkStrategy;
import app.deeplink6.DeepLinkHandler;
import app.resources11.AppStartupListener;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of an existing AppStartupListener. The static setters write the fields
 * directly, so those fields must stay accessible from this package.
 */
public final class CabApplication_MembersInjector implements MembersInjector<AppStartupListener> {
  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public final Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider;

  public CabApplication_MembersInjector(
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.cabDeepLinkStrategyProvider = cabDeepLinkStrategyProvider;
  }

  public static MembersInjector<AppStartupListener> create(
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider) {
    return new CabApplication_MembersInjector(
        deepLinkHandlerProvider, cabDeepLinkStrategyProvider);
  }

  @Override
  public void injectMembers(AppStartupListener instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectCabDeepLinkStrategy(instance, cabDeepLinkStrategyProvider.get());
  }

  public static void injectDeepLinkHandler(
      AppStartupListener instance, DeepLinkHandler deepLinkHandler) {
    // The value is assigned with no null check, so a null from the provider is stored as is.
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectCabDeepLinkStrategy(
      AppStartupListener instance, CabDeepLinkStrategy cabDeepLinkStrategy) {
    instance.cabDeepLinkStrategy = cabDeepLinkStrategy;
  }
}
