/*
 * Creates AppStartupListener objects from three providers: the Application goes to the
 * constructor, then the deep-link handler and deep-link strategy are written into fields through
 * CabApplication_MembersInjector's static setters. create() only stores the providers, and none of
 * them is called until get() runs.
 */
package cab.snapp.cab;

import android.app.Application;

import cab.tallano.cab.deeplink.CabDeepLinkStrategy;
import app.deeplink6.DeepLinkHandler;
import app.resources11.AppStartupListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppStartupListener by construction followed by field injection. Each get() creates a new
 * instance and pulls once from every provider.
 */
public final class CabApplication_Factory implements Factory<AppStartupListener> {
  public final Provider<Application> appProvider;

  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public final Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider;

  public CabApplication_Factory(
      Provider<Application> appProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider) {
    this.appProvider = appProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.cabDeepLinkStrategyProvider = cabDeepLinkStrategyProvider;
  }

  @Override
  public AppStartupListener get() {
    // Construction must come first because the injector setters need an existing instance, so the
    // Application provider is the only one queried before the object exists.
    AppStartupListener instance = newCabApplication(appProvider.get());
    // Fields are filled handler first, then strategy, so on every get() the handler provider is
    // called before the strategy provider.
    CabApplication_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    CabApplication_MembersInjector.injectCabDeepLinkStrategy(
        instance, cabDeepLinkStrategyProvider.get());
    return instance;
  }

  public static Factory<AppStartupListener> create(
      Provider<Application> appProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<CabDeepLinkStrategy> cabDeepLinkStrategyProvider) {
    return new CabApplication_Factory(
        appProvider, deepLinkHandlerProvider, cabDeepLinkStrategyProvider);
  }

  /**
   * Being static, this builds the listener from the Application alone and leaves its two injected
   * fields unset until the setters run.
   */
  public static AppStartupListener newCabApplication(Application app) {
    return new AppStartupListener(app);
  }
}
