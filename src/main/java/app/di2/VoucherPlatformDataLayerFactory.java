/*
 * First step of the voucher platform chain: builds a VoucherPlatformDataLayer from the
 * ServiceInstances network contract through AppModule.provideVoucherPlatformDataLayer, and its
 * output type is the layer input VoucherPlatformDataManagerFactory takes.
 */
package app.di2;

import app.network2.ServiceInstances;
import voucher.VoucherPlatformDataLayer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherPlatformDataLayerFactory implements Factory<VoucherPlatformDataLayer> {
  public final Provider<ServiceInstances> networkModuleContractProvider;

  public VoucherPlatformDataLayerFactory(
      Provider<ServiceInstances> networkModuleContractProvider) {
    this.networkModuleContractProvider = networkModuleContractProvider;
  }

  @Override
  public VoucherPlatformDataLayer get() {
    // The contract is fetched on every call; this class keeps no instance between calls.
    return provideVoucherPlatformDataLayer(networkModuleContractProvider.get());
  }

  public static VoucherPlatformDataLayerFactory create(
      Provider<ServiceInstances> networkModuleContractProvider) {
    return new VoucherPlatformDataLayerFactory(networkModuleContractProvider);
  }

  /**
   * A null layer from AppModule fails here rather than at the consumer.
   */
  public static VoucherPlatformDataLayer provideVoucherPlatformDataLayer(
      ServiceInstances networkModuleContract) {
    return Preconditions.checkNotNull(AppModule.provideVoucherPlatformDataLayer(networkModuleContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
