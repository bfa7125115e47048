/*
 * Builds the NetworkClient from four inputs: a Context, the AccountSessionBase token helper, the
 * ChuckerCollector and the TechnicalLogger. Each get() call resolves all four providers and passes
 * the values to AppModule.provideTallanoNetworkClient, whose result the static helper rejects if
 * null. The ChuckerCollector input matches what ChuckerCollectorFactory produces, and AppComponent
 * exposes the finished client as networkClient().
 */
package app.di2;

import android.content.Context;

import app.core.metrica.AccountSessionBase;
import app.core.metrica.TechnicalLogger;
import network.api.NetworkClient;
import com.chuckerteam.chucker.api.ChuckerCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TallanoNetworkClientFactory implements Factory<NetworkClient> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountSessionBase> networkTokenHelperProvider;

  public final Provider<ChuckerCollector> chuckerCollectorProvider;

  public final Provider<TechnicalLogger> reportNetworkAuthenticatorHelperProvider;

  public TallanoNetworkClientFactory(Provider<Context> contextProvider,
      Provider<AccountSessionBase> networkTokenHelperProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<TechnicalLogger> reportNetworkAuthenticatorHelperProvider) {
    this.contextProvider = contextProvider;
    this.networkTokenHelperProvider = networkTokenHelperProvider;
    this.chuckerCollectorProvider = chuckerCollectorProvider;
    this.reportNetworkAuthenticatorHelperProvider = reportNetworkAuthenticatorHelperProvider;
  }

  @Override
  public NetworkClient get() {
    // Arguments are evaluated left to right, so an exception in an earlier provider keeps the
    // later ones from being called.
    return provideTallanoNetworkClient(contextProvider.get(), networkTokenHelperProvider.get(), chuckerCollectorProvider.get(), reportNetworkAuthenticatorHelperProvider.get());
  }

  public static TallanoNetworkClientFactory create(Provider<Context> contextProvider,
      Provider<AccountSessionBase> networkTokenHelperProvider,
      Provider<ChuckerCollector> chuckerCollectorProvider,
      Provider<TechnicalLogger> reportNetworkAuthenticatorHelperProvider) {
    return new TallanoNetworkClientFactory(contextProvider, networkTokenHelperProvider, chuckerCollectorProvider, reportNetworkAuthenticatorHelperProvider);
  }

  /**
   * Static path for callers that already hold all four values; a null result from AppModule still
   * raises NullPointerException here.
   */
  public static NetworkClient provideTallanoNetworkClient(Context context,
      AccountSessionBase networkTokenHelper, ChuckerCollector chuckerCollector,
      TechnicalLogger reportNetworkAuthenticatorHelper) {
    return Preconditions.checkNotNull(AppModule.provideTallanoNetworkClient(context, networkTokenHelper, chuckerCollector, reportNetworkAuthenticatorHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
