/*
 * Builds SuperAppDeeplinkHandler for Dagger in two steps: seven dependencies go through the
 * constructor, then the validator and navigator are written into fields through
 * SuperAppMembersInjector. Each get() asks every provider anew, so each call yields a separate
 * handler. Because field injection follows construction, the handler's constructor cannot rely on
 * those two fields.
 */
package app.superapp.deeplink;

import app.superapp.api.DeeplinkHandlerRegistry;
import app.superapp.api.DeeplinkParser;
import app.superapp.api.SuperAppNavigator;
import app.superapp.usecase.SuperappContentUseCase;
import zenmevio.api.DeeplinkProcessor;
import cab.tallano.superapp.home.api.SuperAppServices;
import config.RemoteConfig;
import crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SuperAppFactory implements Factory<SuperAppDeeplinkHandler> {
  /**
   * The nine providers pair with constructor and newInstance parameters by position, not by name;
   * sessionProvider, for instance, supplies the RemoteConfig argument.
   */
  public final Provider<RemoteConfig> sessionProvider;

  public final Provider<SuperAppServices> superAppRouterProvider;

  public final Provider<SuperappContentUseCase> deeplinkParserProvider;

  public final Provider<DeeplinkParser> walletProvider;

  public final Provider<DeeplinkHandlerRegistry> profileProvider;

  public final Provider<DeeplinkProcessor> configProvider;

  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public final Provider<DeeplinkValidator> deeplinkCheckerProvider;

  public final Provider<SuperAppNavigator> superAppNavigatorProvider;

  public SuperAppFactory(Provider<RemoteConfig> sessionProvider,
      Provider<SuperAppServices> superAppRouterProvider,
      Provider<SuperappContentUseCase> deeplinkParserProvider,
      Provider<DeeplinkParser> walletProvider,
      Provider<DeeplinkHandlerRegistry> profileProvider,
      Provider<DeeplinkProcessor> configProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<DeeplinkValidator> deeplinkCheckerProvider,
      Provider<SuperAppNavigator> superAppNavigatorProvider) {
    this.sessionProvider = sessionProvider;
    this.superAppRouterProvider = superAppRouterProvider;
    this.deeplinkParserProvider = deeplinkParserProvider;
    this.walletProvider = walletProvider;
    this.profileProvider = profileProvider;
    this.configProvider = configProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.deeplinkCheckerProvider = deeplinkCheckerProvider;
    this.superAppNavigatorProvider = superAppNavigatorProvider;
  }

  @Override
  public SuperAppDeeplinkHandler get() {
    // Each provider is called exactly once per get(); whether the same dependency object comes
    // back each time depends on how that provider is scoped.
    SuperAppDeeplinkHandler instance = newInstance(sessionProvider.get(), superAppRouterProvider.get(), deeplinkParserProvider.get(), walletProvider.get(), profileProvider.get(), configProvider.get(), crashlyticsProvider.get());
    // Runs after construction, so deeplinkChecker and superAppNavigator are still unset while the
    // constructor executes.
    SuperAppMembersInjector.injectDeeplinkChecker(instance, deeplinkCheckerProvider.get());
    SuperAppMembersInjector.injectSuperAppNavigator(instance, superAppNavigatorProvider.get());
    return instance;
  }

  public static SuperAppFactory create(Provider<RemoteConfig> sessionProvider,
      Provider<SuperAppServices> superAppRouterProvider,
      Provider<SuperappContentUseCase> deeplinkParserProvider,
      Provider<DeeplinkParser> walletProvider,
      Provider<DeeplinkHandlerRegistry> profileProvider,
      Provider<DeeplinkProcessor> configProvider,
      Provider<CrashlyticsLogger> crashlyticsProvider,
      Provider<DeeplinkValidator> deeplinkCheckerProvider,
      Provider<SuperAppNavigator> superAppNavigatorProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new SuperAppFactory(sessionProvider, superAppRouterProvider, deeplinkParserProvider, walletProvider, profileProvider, configProvider, crashlyticsProvider, deeplinkCheckerProvider, superAppNavigatorProvider);
  }

  public static SuperAppDeeplinkHandler newInstance(RemoteConfig session,
      SuperAppServices superAppRouter, SuperappContentUseCase deeplinkParser,
      DeeplinkParser wallet, DeeplinkHandlerRegistry profile, DeeplinkProcessor config,
      CrashlyticsLogger crashlytics) {
    // Skips member injection; a caller using this directly gets a handler whose deeplinkChecker
    // and superAppNavigator are unset until it sets them, for example through
    // SuperAppMembersInjector's static setters.
    return new SuperAppDeeplinkHandler(session, superAppRouter, deeplinkParser, wallet, profile, config, crashlytics);
  }
}
