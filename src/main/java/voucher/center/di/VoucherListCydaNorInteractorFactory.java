/*
 * Provides the VoucherListInteractor binding from five dependencies: a CydaNorDataManager, a
 * RideStateMachine, an AnalyticsReporter, a TallanoNavigator and a RemoteConfig. get() resolves
 * each Provider once and passes the results in that order to the static method, which calls the
 * module and rejects a null result.
 */
package voucher.center.di;

import app.promotion.CydaNorDataManager;

import app.ride.state3.RideStateMachine;

import analytics.AnalyticsReporter;

import cab.tallano.core.navigation.TallanoNavigator;

import app.voucher.VoucherListInteractor;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import config.RemoteConfig;

import javax.inject.Provider;

/**
 * Produces a VoucherListInteractor through CydaNorModule, not a constructor, so the
 * concrete type is decided by the module.
 */
public final class VoucherListCydaNorInteractorFactory implements Factory<VoucherListInteractor> {
    /**
     * The names follow neither type nor constructor parameter: repositoryProvider holds
     * CydaNorDataManager, dataProvider holds RideStateMachine, analyticsProvider holds
     * AnalyticsReporter, couponProvider holds TallanoNavigator and loggerProvider holds
     * RemoteConfig.
     */
    public final Provider<CydaNorDataManager> repositoryProvider;
    public final Provider<RideStateMachine> dataProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<TallanoNavigator> couponProvider;
    public final Provider<RemoteConfig> loggerProvider;

    /**
     * Assignment is positional. The parameter named analyticsProvider carries RemoteConfig into
     * loggerProvider, and the one named dataProvider carries AnalyticsReporter into
     * analyticsProvider.
     */
    public VoucherListCydaNorInteractorFactory(Provider<CydaNorDataManager> mapperProvider,
                                                       Provider<RideStateMachine> dataRepoProvider,
                                                       Provider<AnalyticsReporter> dataProvider, Provider<TallanoNavigator> dataRepoProvider2,
                                                       Provider<RemoteConfig> analyticsProvider) {
        this.repositoryProvider = mapperProvider;
        this.dataProvider = dataRepoProvider;
        this.analyticsProvider = dataProvider;
        this.couponProvider = dataRepoProvider2;
        this.loggerProvider = analyticsProvider;
    }

    public static VoucherListCydaNorInteractorFactory create(Provider<CydaNorDataManager> mapperProvider,
                                                                     Provider<RideStateMachine> dataRepoProvider,
                                                                     Provider<AnalyticsReporter> dataProvider, Provider<TallanoNavigator> dataRepoProvider2,
                                                                     Provider<RemoteConfig> analyticsProvider) {
        return new VoucherListCydaNorInteractorFactory(mapperProvider, dataRepoProvider, dataProvider, dataRepoProvider2, analyticsProvider);
    }

    public static VoucherListInteractor providesVoucherListCydaNorInteractor(CydaNorDataManager mapper,
                                                                                     RideStateMachine analytics, AnalyticsReporter repository,
                                                                                     TallanoNavigator logger, RemoteConfig interactor) {
        // A null from the module method becomes a NullPointerException carrying this message, so
        // callers of get() never receive null.
        return Preconditions.checkNotNull(CydaNorModule.providesVoucherListCydaNorInteractor(mapper, analytics, repository, logger, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VoucherListInteractor get() {
        // Providers are resolved left to right, and a Provider that throws stops the call before
        // the module method runs.
        return providesVoucherListCydaNorInteractor(repositoryProvider.get(), dataProvider.get(), analyticsProvider.get(), couponProvider.get(), loggerProvider.get());
    }
}
