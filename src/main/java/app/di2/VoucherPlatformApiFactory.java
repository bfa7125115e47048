/*
 * Exposes the VoucherPlatformDataManager through the VoucherPlatformApiContract type: get() pulls
 * the manager from its provider and passes it to AppModule.provideVoucherPlatformApiContract. It
 * ends the voucher platform chain that starts with VoucherPlatformDataLayerFactory and continues
 * through VoucherPlatformDataManagerFactory, whose output it consumes.
 */
package app.di2;

import voucher.VoucherPlatformDataManager;
import voucher.api.VoucherPlatformApiContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherPlatformApiFactory implements Factory<VoucherPlatformApiContract> {
  public final Provider<VoucherPlatformDataManager> voucherPlatformDataManagerProvider;

  public VoucherPlatformApiFactory(
      Provider<VoucherPlatformDataManager> voucherPlatformDataManagerProvider) {
    this.voucherPlatformDataManagerProvider = voucherPlatformDataManagerProvider;
  }

  @Override
  public VoucherPlatformApiContract get() {
    return provideVoucherPlatformApiContract(voucherPlatformDataManagerProvider.get());
  }

  public static VoucherPlatformApiFactory create(
      Provider<VoucherPlatformDataManager> voucherPlatformDataManagerProvider) {
    return new VoucherPlatformApiFactory(voucherPlatformDataManagerProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if AppModule returns null.
   */
  public static VoucherPlatformApiContract provideVoucherPlatformApiContract(
      VoucherPlatformDataManager voucherPlatformDataManager) {
    return Preconditions.checkNotNull(AppModule.provideVoucherPlatformApiContract(voucherPlatformDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
