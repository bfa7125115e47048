/*
 * Creates the ChuckerCollector, the Chucker library's store for captured HTTP traffic, from a
 * Context; TallanoNetworkClientFactory takes a provider of this type when building the network
 * client.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerCollector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChuckerCollectorFactory implements Factory<ChuckerCollector> {
  public final Provider<Context> contextProvider;

  public ChuckerCollectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerCollector get() {
    return provideChuckerCollector(contextProvider.get());
  }

  public static ChuckerCollectorFactory create(Provider<Context> contextProvider) {
    return new ChuckerCollectorFactory(contextProvider);
  }

  /**
   * A null collector from AppModule becomes a NullPointerException with the fixed message.
   */
  public static ChuckerCollector provideChuckerCollector(Context context) {
    return Preconditions.checkNotNull(AppModule.provideChuckerCollector(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
