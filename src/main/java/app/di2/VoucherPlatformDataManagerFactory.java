/*
 * Combines a VoucherPlatformDataLayer with RemoteConfig to build the VoucherPlatformDataManager,
 * which VoucherPlatformApiFactory then exposes as the API contract. get() resolves the layer first
 * and the config second, then calls AppModule.provideVoucherPlatformDataManager through the static
 * helper that rejects a null result. RemoteConfig is the same input ABTestDataSourceFactory uses
 * for the feature flags.
 */
package app.di2;

import config.RemoteConfig;
import voucher.VoucherPlatformDataLayer;
import voucher.VoucherPlatformDataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherPlatformDataManagerFactory implements Factory<VoucherPlatformDataManager> {
  public final Provider<VoucherPlatformDataLayer> voucherPlatformDataLayerProvider;

  public final Provider<RemoteConfig> configDataManagerProvider;

  public VoucherPlatformDataManagerFactory(
      Provider<VoucherPlatformDataLayer> voucherPlatformDataLayerProvider,
      Provider<RemoteConfig> configDataManagerProvider) {
    this.voucherPlatformDataLayerProvider = voucherPlatformDataLayerProvider;
    this.configDataManagerProvider = configDataManagerProvider;
  }

  @Override
  public VoucherPlatformDataManager get() {
    // Both providers are called on each invocation; neither value is cached here.
    return provideVoucherPlatformDataManager(voucherPlatformDataLayerProvider.get(), configDataManagerProvider.get());
  }

  public static VoucherPlatformDataManagerFactory create(
      Provider<VoucherPlatformDataLayer> voucherPlatformDataLayerProvider,
      Provider<RemoteConfig> configDataManagerProvider) {
    return new VoucherPlatformDataManagerFactory(voucherPlatformDataLayerProvider, configDataManagerProvider);
  }

  /**
   * Callable directly with resolved values; a null from AppModule raises NullPointerException.
   */
  public static VoucherPlatformDataManager provideVoucherPlatformDataManager(
      VoucherPlatformDataLayer voucherPlatformDataLayer, RemoteConfig configDataManager) {
    return Preconditions.checkNotNull(AppModule.provideVoucherPlatformDataManager(voucherPlatformDataLayer, configDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
