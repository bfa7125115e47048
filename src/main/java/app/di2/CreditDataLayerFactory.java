/*
 * Produces the CreditDataLayer from the ServiceInstances network contract, and its output type is
 * the input CreditDataManagerFactory takes. get() resolves the contract and delegates to
 * AppModule.provideCreditDataLayer.
 */
package app.di2;

import app.network2.ServiceInstances;
import credit.data.CreditDataLayer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditDataLayerFactory implements Factory<CreditDataLayer> {
  public final Provider<ServiceInstances> networkModuleContractProvider;

  public CreditDataLayerFactory(Provider<ServiceInstances> networkModuleContractProvider) {
    this.networkModuleContractProvider = networkModuleContractProvider;
  }

  @Override
  public CreditDataLayer get() {
    return provideCreditDataLayer(networkModuleContractProvider.get());
  }

  public static CreditDataLayerFactory create(
      Provider<ServiceInstances> networkModuleContractProvider) {
    return new CreditDataLayerFactory(networkModuleContractProvider);
  }

  /**
   * Fails with NullPointerException and the fixed message if AppModule returns null.
   */
  public static CreditDataLayer provideCreditDataLayer(
      ServiceInstances networkModuleContract) {
    return Preconditions.checkNotNull(AppModule.provideCreditDataLayer(networkModuleContract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
