/*
 * Wraps a CreditDataLayer, obtained from its provider on every get(), into a CreditDataManager via
 * AppModule.provideCreditDataManager; the static helper rejects a null manager.
 */
package app.di2;

import credit.CreditDataManager;
import credit.data.CreditDataLayer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditDataManagerFactory implements Factory<CreditDataManager> {
  public final Provider<CreditDataLayer> creditDataLayerProvider;

  public CreditDataManagerFactory(Provider<CreditDataLayer> creditDataLayerProvider) {
    this.creditDataLayerProvider = creditDataLayerProvider;
  }

  @Override
  public CreditDataManager get() {
    return provideCreditDataManager(creditDataLayerProvider.get());
  }

  public static CreditDataManagerFactory create(
      Provider<CreditDataLayer> creditDataLayerProvider) {
    return new CreditDataManagerFactory(creditDataLayerProvider);
  }

  /**
   * Usable without an instance when the caller already holds a layer; the null check still
   * applies.
   */
  public static CreditDataManager provideCreditDataManager(
      CreditDataLayer creditDataLayer) {
    return Preconditions.checkNotNull(AppModule.provideCreditDataManager(creditDataLayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
