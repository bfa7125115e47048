/*
 * Hands out a VoucherCenterDataManager built by DataManagerModule.provideVoucherCenterDataManager
 * from a single SuperAppDataLayer, the type the SuperAppDataLayer factory produces. The provider
 * is stored at construction and read only in get.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.superapp.data.SuperAppDataLayer;
import cab.snapp.superapp.data.VoucherCenterDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideVoucherCenterDataManagerFactory implements Factory<VoucherCenterDataManager> {
  private final DataManagerModule module;

  private final Provider<SuperAppDataLayer> superAppDataLayerProvider;

  public DataManagerModule_ProvideVoucherCenterDataManagerFactory(DataManagerModule module,
      Provider<SuperAppDataLayer> superAppDataLayerProvider) {
    this.module = module;
    this.superAppDataLayerProvider = superAppDataLayerProvider;
  }

  @Override
  public VoucherCenterDataManager get() {
    // Each get fetches the data layer and calls the module again, with no caching here. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVoucherCenterDataManager(superAppDataLayerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoucherCenterDataManager> create(DataManagerModule module,
      Provider<SuperAppDataLayer> superAppDataLayerProvider) {
    return new DataManagerModule_ProvideVoucherCenterDataManagerFactory(module, superAppDataLayerProvider);
  }
}
