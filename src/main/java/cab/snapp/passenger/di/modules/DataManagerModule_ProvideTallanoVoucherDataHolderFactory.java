/*
 * Passes the TallanoDataLayer from its one provider to the module's
 * provideTallanoVoucherDataHolder on each get(). The resulting voucher data manager is returned
 * when it is non-null.
 */
package cab.snapp.passenger.di.modules;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.data_managers.TallanoVoucherDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Named for a voucher data holder, but it supplies TallanoVoucherDataManager through
 * provideTallanoVoucherDataHolder.
 */
public final class DataManagerModule_ProvideTallanoVoucherDataHolderFactory implements Factory<TallanoVoucherDataManager> {
  private final DataManagerModule module;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  public DataManagerModule_ProvideTallanoVoucherDataHolderFactory(DataManagerModule module,
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    this.module = module;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  @Override
  public TallanoVoucherDataManager get() {
    // The data layer is requested fresh on each call; a null result from the module throws
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideTallanoVoucherDataHolder(tallanoDataLayerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<TallanoVoucherDataManager> create(DataManagerModule module,
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    return new DataManagerModule_ProvideTallanoVoucherDataHolderFactory(module, tallanoDataLayerProvider);
  }
}
