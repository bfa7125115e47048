/*
 * Dagger factory that builds a VpnStatus via HealthCheckModule from a Context supplied by its
 * provider.
 */
package app.di.healthcheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import app.vpn2.VpnStatus;

import javax.inject.Provider;

public final class VpnCheckFactory implements Factory<VpnStatus> {
  public final Provider<Context> contextProvider;

  public VpnCheckFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnStatus get() {
    // The Context is fetched on every call, and the module method runs each time.
    return provideCheckVpnConnection(contextProvider.get());
  }

  public static VpnCheckFactory create(Provider<Context> contextProvider) {
    return new VpnCheckFactory(contextProvider);
  }

  public static VpnStatus provideCheckVpnConnection(Context context) {
    // Rejects a null VpnStatus by throwing NullPointerException with the given message.
    return Preconditions.checkNotNull(HealthCheckModule.provideCheckVpnConnection(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
