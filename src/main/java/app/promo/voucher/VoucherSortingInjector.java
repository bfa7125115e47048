/*
 * Fills three members of an existing VoucherSortingInteractor: its remote config, its sorting
 * analytic and its time source. create stores one provider per member; injectMembers resolves them
 * and assigns each through a static helper that writes the field directly, which requires those
 * fields to be visible from this package. The static helpers also let callers set a single member
 * without going through the providers.
 */
package app.promo.voucher;

import voucher.sorting.VoucherSortingAnalytic;

import config.RemoteConfig;

import dagger.MembersInjector;

import time2.TimeSource;

import javax.inject.Provider;

public final class VoucherSortingInjector implements MembersInjector<VoucherSortingInteractor> {
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<VoucherSortingAnalytic> voucherSortingAnalyticProvider;
    public final Provider<TimeSource> timeProviderProvider;

    public VoucherSortingInjector(Provider<RemoteConfig> configDataManagerProvider,
                                  Provider<VoucherSortingAnalytic> voucherSortingAnalyticProvider,
                                  Provider<TimeSource> timeProviderProvider) {
        this.configDataManagerProvider = configDataManagerProvider;
        this.voucherSortingAnalyticProvider = voucherSortingAnalyticProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    /**
     * Returns the interface type rather than the concrete injector, so callers depend only on
     * MembersInjector.
     */
    public static MembersInjector<VoucherSortingInteractor> create(
            Provider<RemoteConfig> configDataManagerProvider,
            Provider<VoucherSortingAnalytic> voucherSortingAnalyticProvider,
            Provider<TimeSource> timeProviderProvider) {
        return new VoucherSortingInjector(
                configDataManagerProvider, voucherSortingAnalyticProvider, timeProviderProvider);
    }

    public static void injectConfigDataManager(VoucherSortingInteractor instance,
                                               RemoteConfig configDataManager) {
        instance.configDataManager = configDataManager;
    }

    public static void injectVoucherSortingAnalytic(VoucherSortingInteractor instance,
                                                    VoucherSortingAnalytic voucherSortingAnalytic) {
        instance.voucherSortingAnalytic = voucherSortingAnalytic;
    }

    public static void injectTimeProvider(VoucherSortingInteractor instance, TimeSource timeProvider) {
        instance.timeProvider = timeProvider;
    }

    @Override
    public void injectMembers(VoucherSortingInteractor instance) {
        injectConfigDataManager(instance, configDataManagerProvider.get());
        injectVoucherSortingAnalytic(instance, voucherSortingAnalyticProvider.get());
        injectTimeProvider(instance, timeProviderProvider.get());
    }
}
