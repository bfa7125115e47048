/*
 * Produces the ActiveVouchersDataLayer from the ServiceInstances network contract: get() resolves
 * the contract from its provider and passes it to AppModule.provideActiveVouchersDataLayer, and
 * the resulting type is the input ActiveVouchersDataManagerFactory takes.
 */
package app.di2;

import app.network2.ServiceInstances;
import voucher.ActiveVouchersDataLayer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveVouchersDataLayerFactory implements Factory<ActiveVouchersDataLayer> {
  public final Provider<ServiceInstances> networkModuleContractProvider;

  public ActiveVouchersDataLayerFactory(
      Provider<ServiceInstances> networkModuleContractProvider) {
    this.networkModuleContractProvider = networkModuleContractProvider;
  }

  @Override
  public ActiveVouchersDataLayer get() {
    return provideActiveVouchersDataLayer(networkModuleContractProvider.get());
  }

  public static ActiveVouchersDataLayerFactory create(
      Provider<ServiceInstances> networkModuleContractProvider) {
    return new ActiveVouchersDataLayerFactory(networkModuleContractProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when AppModule returns null, so the layer
   * is never handed out as null.
   */
  public static ActiveVouchersDataLayer provideActiveVouchersDataLayer(
      ServiceInstances networkModuleContract) {
    return Preconditions.checkNotNull(AppModule.provideActiveVouchersDataLayer(networkModuleContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
