/*
 * Sets the crashlytics field of a VoucherPlatformPresenter as a Dagger MembersInjector. create
 * wraps a provider, and each injectMembers call takes a logger from that provider and assigns it
 * through the static injectCrashlytics. injectCrashlytics can also be called directly with a
 * logger that already exists.
 */
package cab.snapp.cab.units.voucher_platform;

import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformPresenter;
import crashlytics.CrashlyticsLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoucherPlatformPresenter_MembersInjector implements MembersInjector<VoucherPlatformPresenter> {
  public final Provider<CrashlyticsLogger> crashlyticsProvider;

  public VoucherPlatformPresenter_MembersInjector(Provider<CrashlyticsLogger> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<VoucherPlatformPresenter> create(
      Provider<CrashlyticsLogger> crashlyticsProvider) {
    return new VoucherPlatformPresenter_MembersInjector(crashlyticsProvider);
  }

  @Override
  public void injectMembers(VoucherPlatformPresenter instance) {
    // get is called on every injection, so whether presenters share one logger depends on the
    // provider's scope.
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  public static void injectCrashlytics(VoucherPlatformPresenter instance, CrashlyticsLogger crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
