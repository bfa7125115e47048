/*
 * Dagger factory that builds HealthCheckStatus from three dependencies: an ApiClient, a
 * LocaleChecker and a VpnStatus. On every get, each one is pulled from its own provider and passed
 * to HealthCheckModule.
 */
package app.di.healthcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.vpn2.VpnStatus;

import health.check.HealthCheckStatus;

import javax.inject.Provider;

import locale2.LocaleChecker;

import network.api.ApiClient;

public final class HealthCheckStatusFactory implements Factory<HealthCheckStatus> {
  public final Provider<ApiClient> networkModuleProvider;

  public final Provider<LocaleChecker> statusSourceProvider;

  public final Provider<VpnStatus> vpnCheckProvider;

  public HealthCheckStatusFactory(Provider<ApiClient> networkModuleProvider,
      Provider<LocaleChecker> statusSourceProvider, Provider<VpnStatus> vpnCheckProvider) {
    this.networkModuleProvider = networkModuleProvider;
    this.statusSourceProvider = statusSourceProvider;
    this.vpnCheckProvider = vpnCheckProvider;
  }

  @Override
  public HealthCheckStatus get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // ApiClient, LocaleChecker, VpnStatus.
    return provideHealthCheckStatus(networkModuleProvider.get(), statusSourceProvider.get(), vpnCheckProvider.get());
  }

  public static HealthCheckStatusFactory create(Provider<ApiClient> networkModuleProvider,
      Provider<LocaleChecker> statusSourceProvider, Provider<VpnStatus> vpnCheckProvider) {
    return new HealthCheckStatusFactory(networkModuleProvider, statusSourceProvider, vpnCheckProvider);
  }

  /**
   * Static path that skips the providers, so callers already holding the three objects can build
   * the status directly.
   */
  public static HealthCheckStatus provideHealthCheckStatus(ApiClient networkModule,
      LocaleChecker statusSource, VpnStatus vpnCheck) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(HealthCheckModule.provideHealthCheckStatus(networkModule, statusSource, vpnCheck), "Cannot return null from a non-@Nullable @Provides method");
  }
}
