/*
 * Second step of the voucher chain: get() takes an ActiveVouchersDataLayer from its provider and
 * wraps it into an ActiveVouchersDataManager through AppModule.provideActiveVouchersDataManager.
 * Whether the layer is shared or rebuilt on each call depends on the provider passed to the
 * constructor, not on this class.
 */
package app.di2;

import voucher.ActiveVouchersDataLayer;
import voucher.ActiveVouchersDataManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveVouchersDataManagerFactory implements Factory<ActiveVouchersDataManager> {
  public final Provider<ActiveVouchersDataLayer> activeVouchersDataLayerProvider;

  public ActiveVouchersDataManagerFactory(
      Provider<ActiveVouchersDataLayer> activeVouchersDataLayerProvider) {
    this.activeVouchersDataLayerProvider = activeVouchersDataLayerProvider;
  }

  @Override
  public ActiveVouchersDataManager get() {
    return provideActiveVouchersDataManager(activeVouchersDataLayerProvider.get());
  }

  public static ActiveVouchersDataManagerFactory create(
      Provider<ActiveVouchersDataLayer> activeVouchersDataLayerProvider) {
    return new ActiveVouchersDataManagerFactory(activeVouchersDataLayerProvider);
  }

  /**
   * A null manager from AppModule becomes a NullPointerException here.
   */
  public static ActiveVouchersDataManager provideActiveVouchersDataManager(
      ActiveVouchersDataLayer activeVouchersDataLayer) {
    return Preconditions.checkNotNull(AppModule.provideActiveVouchersDataManager(activeVouchersDataLayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
