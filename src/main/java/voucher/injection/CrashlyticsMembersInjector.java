/*
 * Gives a VoucherPlatformPresenter its CrashlyticsLogger: injectMembers takes a fresh value from
 * the provider on each call, and injectCrashlytics sets one directly for callers that already hold
 * a logger.
 */
package voucher.injection;

import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformPresenter;
import crashlytics.CrashlyticsLogger;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrashlyticsMembersInjector implements MembersInjector<VoucherPlatformPresenter> {
    public final Provider<CrashlyticsLogger> crashlytics;

    public CrashlyticsMembersInjector(Provider<CrashlyticsLogger> provider) {
        this.crashlytics = provider;
    }

    public static MembersInjector<VoucherPlatformPresenter> create(Provider<CrashlyticsLogger> provider) {
        return new CrashlyticsMembersInjector(provider);
    }

    /**
     * The presenter is in another package, so its crashlytics field must be public; the logger is
     * stored as given, with no null check.
     */
    public static void injectCrashlytics(VoucherPlatformPresenter voucherPlatformPresenter, CrashlyticsLogger crashlyticsLogger) {
        voucherPlatformPresenter.crashlytics = crashlyticsLogger;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(VoucherPlatformPresenter voucherPlatformPresenter) {
        injectCrashlytics(voucherPlatformPresenter, this.crashlytics.get());
    }
}
