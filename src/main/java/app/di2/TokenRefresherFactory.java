/*
 * Assembles the TokenRefresher from the AccountSessionBase token helper, the AuthManager, the
 * SandboxSupport and the CrashlyticsLogger. get() resolves the four providers in declaration order
 * and hands them to AppModule.provideTokenRefresher, and the static helper throws
 * NullPointerException on a null result. It shares AccountSessionBase with
 * TallanoNetworkClientFactory and AuthManager with ConfigDataLayerFactory, so the scopes of those
 * bindings decide whether the same objects are reused across them.
 */
package app.di2;

import app.core.metrica.AccountSessionBase;
import app.account.auth.AuthManager;
import app.sandbox2.SandboxSupport;
import crashlytics.CrashlyticsLogger;
import token.TokenRefresher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenRefresherFactory implements Factory<TokenRefresher> {
  public final Provider<AccountSessionBase> networkTokenHelperProvider;

  public final Provider<AuthManager> accountHelperProvider;

  public final Provider<SandboxSupport> sandBoxManagerProvider;

  public final Provider<CrashlyticsLogger> tallanoReportCrashlyticsProvider;

  public TokenRefresherFactory(Provider<AccountSessionBase> networkTokenHelperProvider,
      Provider<AuthManager> accountHelperProvider,
      Provider<SandboxSupport> sandBoxManagerProvider,
      Provider<CrashlyticsLogger> tallanoReportCrashlyticsProvider) {
    this.networkTokenHelperProvider = networkTokenHelperProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.sandBoxManagerProvider = sandBoxManagerProvider;
    this.tallanoReportCrashlyticsProvider = tallanoReportCrashlyticsProvider;
  }

  @Override
  public TokenRefresher get() {
    // Providers are called left to right and none is touched before get(), so building the factory
    // does not create any of these dependencies.
    return provideTokenRefresher(networkTokenHelperProvider.get(), accountHelperProvider.get(), sandBoxManagerProvider.get(), tallanoReportCrashlyticsProvider.get());
  }

  public static TokenRefresherFactory create(
      Provider<AccountSessionBase> networkTokenHelperProvider,
      Provider<AuthManager> accountHelperProvider,
      Provider<SandboxSupport> sandBoxManagerProvider,
      Provider<CrashlyticsLogger> tallanoReportCrashlyticsProvider) {
    return new TokenRefresherFactory(networkTokenHelperProvider, accountHelperProvider, sandBoxManagerProvider, tallanoReportCrashlyticsProvider);
  }

  /**
   * Usable directly with resolved arguments; a null from AppModule still fails here.
   */
  public static TokenRefresher provideTokenRefresher(
      AccountSessionBase networkTokenHelper, AuthManager accountHelper,
      SandboxSupport sandBoxManager, CrashlyticsLogger tallanoReportCrashlytics) {
    return Preconditions.checkNotNull(AppModule.provideTokenRefresher(networkTokenHelper, accountHelper, sandBoxManager, tallanoReportCrashlytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
