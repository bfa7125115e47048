/*
 * A Dagger MembersInjector for VoucherCenterInteractor. It holds a Provider of
 * VoucherCenterDataManager, and injectMembers takes a value from it and assigns the interactor's
 * package-private field directly. This is why that field cannot be private.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import cab.snapp.passenger.data_managers.VoucherCenterDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherCenterInteractor_MembersInjector implements MembersInjector<VoucherCenterInteractor> {
  private final Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider;

  public VoucherCenterInteractor_MembersInjector(
      Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider) {
    this.voucherCenterDataManagerProvider = voucherCenterDataManagerProvider;
  }

  public static MembersInjector<VoucherCenterInteractor> create(
      Provider<VoucherCenterDataManager> voucherCenterDataManagerProvider) {
    return new VoucherCenterInteractor_MembersInjector(voucherCenterDataManagerProvider);
  }

  @Override
  public void injectMembers(VoucherCenterInteractor instance) {
    // Calls the provider once per injection; whether this returns a shared or a new manager
    // depends on how the provider is scoped.
    injectVoucherCenterDataManager(instance, voucherCenterDataManagerProvider.get());
  }

  public static void injectVoucherCenterDataManager(VoucherCenterInteractor instance,
      VoucherCenterDataManager voucherCenterDataManager) {
    instance.voucherCenterDataManager = voucherCenterDataManager;
  }
}
