/*
 * Dagger members injector that fills fifteen dependency fields on an existing CydaNorInteractor.
 * It keeps one Provider per dependency, and create and the constructor only store them, so nothing
 * is obtained until injectMembers runs. injectMembers then calls get() on each provider and hands
 * the value to a matching static setter, which assigns one field of the interactor directly. Code
 * that already holds a value can also call a single static setter on its own to set just that
 * field.
 */
package cydaNor.voucher.list;

import analytics.AnalyticsReporter;

import guides.GuideAnalyticEvents;
import guides.GuidesFeatureApi;
import cab.tallano.core.navigation.TallanoNavigator;
import app.promotion.CydaNorDataManager;
import app.cydanor.DeepLinkStrategy;
import app.cydanor.api.CydaNorFeatureApi;
import app.ride.state3.RideStateMachine;
import app.superapp.api.SuperAppApi;
import app.superapp.api.TabSelector;
import app.superapp.contract.SuperAppApiContract;
import app.voucher.VoucherListInteractor;
import config.RemoteConfig;
import time2.TimeSource;
import voucher.sorting.VoucherSortingAnalytic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CydaNorInteractorMembersInjector implements MembersInjector<CydaNorInteractor> {
    /**
     * The fields are declared alphabetically, but the constructor and create take the providers in
     * another order. Every Provider here has a different type argument, so passing two in swapped
     * positions fails to compile rather than wiring the wrong object.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;
    /**
     * Supplies the RemoteConfig stored in the interactor's configDataManager field.
     */
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<GuideAnalyticEvents> guideAnalyticEventsProvider;
    public final Provider<GuidesFeatureApi> guidesFeatureApiProvider;
    /**
     * Supplies the SuperAppApi stored in the interactor's homePagerContentApi field.
     */
    public final Provider<SuperAppApi> homePagerContentApiProvider;
    public final Provider<CydaNorDataManager> cydaNorDataManagerProvider;
    /**
     * Supplies the DeepLinkStrategy stored in the interactor's cydaNorDeepLinkManager field.
     */
    public final Provider<DeepLinkStrategy> cydaNorDeepLinkManagerProvider;
    public final Provider<CydaNorFeatureApi> cydaNorFeatureApiProvider;
    /**
     * Supplies the RideStateMachine stored in the interactor's rideStatusManager field.
     */
    public final Provider<RideStateMachine> rideStatusManagerProvider;
    public final Provider<TallanoNavigator> tallanoNavigatorProvider;
    public final Provider<SuperAppApiContract> superAppApiContractProvider;
    /**
     * Supplies the TabSelector stored in the interactor's superAppTabsApi field.
     */
    public final Provider<TabSelector> superAppTabsApiProvider;
    /**
     * Supplies the TimeSource stored in the interactor's timeProvider field.
     */
    public final Provider<TimeSource> timeProviderProvider;
    public final Provider<VoucherListInteractor> voucherListInteractorProvider;
    public final Provider<VoucherSortingAnalytic> voucherSortingAnalyticProvider;

    /**
     * Only keeps the providers and calls get() on none of them, so building the injector creates
     * no dependency.
     */
    public CydaNorInteractorMembersInjector(Provider<CydaNorDataManager> cydaNorDataManagerProvider2, Provider<SuperAppApiContract> superAppApiContractProvider2, Provider<AnalyticsReporter> analyticsProvider2, Provider<RideStateMachine> rideStatusManagerProvider2, Provider<TallanoNavigator> tallanoNavigatorProvider2, Provider<SuperAppApi> homePagerContentApiProvider2, Provider<RemoteConfig> configDataManagerProvider2, Provider<TabSelector> superAppTabsApiProvider2, Provider<DeepLinkStrategy> cydaNorDeepLinkManagerProvider2, Provider<CydaNorFeatureApi> cydaNorFeatureApiProvider2, Provider<VoucherListInteractor> voucherListInteractorProvider2, Provider<GuidesFeatureApi> guidesFeatureApiProvider2, Provider<GuideAnalyticEvents> guideAnalyticEventsProvider2, Provider<TimeSource> timeProviderProvider2, Provider<VoucherSortingAnalytic> voucherSortingAnalyticProvider2) {
        this.cydaNorDataManagerProvider = cydaNorDataManagerProvider2;
        this.superAppApiContractProvider = superAppApiContractProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.rideStatusManagerProvider = rideStatusManagerProvider2;
        this.tallanoNavigatorProvider = tallanoNavigatorProvider2;
        this.homePagerContentApiProvider = homePagerContentApiProvider2;
        this.configDataManagerProvider = configDataManagerProvider2;
        this.superAppTabsApiProvider = superAppTabsApiProvider2;
        this.cydaNorDeepLinkManagerProvider = cydaNorDeepLinkManagerProvider2;
        this.cydaNorFeatureApiProvider = cydaNorFeatureApiProvider2;
        this.voucherListInteractorProvider = voucherListInteractorProvider2;
        this.guidesFeatureApiProvider = guidesFeatureApiProvider2;
        this.guideAnalyticEventsProvider = guideAnalyticEventsProvider2;
        this.timeProviderProvider = timeProviderProvider2;
        this.voucherSortingAnalyticProvider = voucherSortingAnalyticProvider2;
    }

    /**
     * Forwards its arguments in the same positional order as the constructor, so the two parameter
     * lists must change together.
     */
    public static MembersInjector<CydaNorInteractor> create(Provider<CydaNorDataManager> cydaNorDataManagerProvider2, Provider<SuperAppApiContract> superAppApiContractProvider2, Provider<AnalyticsReporter> analyticsProvider2, Provider<RideStateMachine> rideStatusManagerProvider2, Provider<TallanoNavigator> tallanoNavigatorProvider2, Provider<SuperAppApi> homePagerContentApiProvider2, Provider<RemoteConfig> configDataManagerProvider2, Provider<TabSelector> superAppTabsApiProvider2, Provider<DeepLinkStrategy> cydaNorDeepLinkManagerProvider2, Provider<CydaNorFeatureApi> cydaNorFeatureApiProvider2, Provider<VoucherListInteractor> voucherListInteractorProvider2, Provider<GuidesFeatureApi> guidesFeatureApiProvider2, Provider<GuideAnalyticEvents> guideAnalyticEventsProvider2, Provider<TimeSource> timeProviderProvider2, Provider<VoucherSortingAnalytic> voucherSortingAnalyticProvider2) {
        return new CydaNorInteractorMembersInjector(cydaNorDataManagerProvider2, superAppApiContractProvider2, analyticsProvider2, rideStatusManagerProvider2, tallanoNavigatorProvider2, homePagerContentApiProvider2, configDataManagerProvider2, superAppTabsApiProvider2, cydaNorDeepLinkManagerProvider2, cydaNorFeatureApiProvider2, voucherListInteractorProvider2, guidesFeatureApiProvider2, guideAnalyticEventsProvider2, timeProviderProvider2, voucherSortingAnalyticProvider2);
    }

    /**
     * Each static setter is a plain field assignment that overwrites any earlier value and
     * performs no null check. It writes straight into a field of CydaNorInteractor, which must
     * therefore be visible from this package.
     */
    public static void injectCydaNorDataManager(CydaNorInteractor instance, CydaNorDataManager cydaNorDataManager) {
        instance.cydaNorDataManager = cydaNorDataManager;
    }

    public static void injectSuperAppApiContract(CydaNorInteractor instance, SuperAppApiContract superAppApiContract) {
        instance.superAppApiContract = superAppApiContract;
    }

    public static void injectAnalytics(CydaNorInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectRideStatusManager(CydaNorInteractor instance, RideStateMachine rideStatusManager) {
        instance.rideStatusManager = rideStatusManager;
    }

    public static void injectTallanoNavigator(CydaNorInteractor instance, TallanoNavigator tallanoNavigator) {
        instance.tallanoNavigator = tallanoNavigator;
    }

    public static void injectHomePagerContentApi(CydaNorInteractor instance, SuperAppApi homePagerContentApi) {
        instance.homePagerContentApi = homePagerContentApi;
    }

    public static void injectConfigDataManager(CydaNorInteractor instance, RemoteConfig configDataManager) {
        instance.configDataManager = configDataManager;
    }

    public static void injectSuperAppTabsApi(CydaNorInteractor instance, TabSelector superAppTabsApi) {
        instance.superAppTabsApi = superAppTabsApi;
    }

    public static void injectCydaNorDeepLinkManager(CydaNorInteractor instance, DeepLinkStrategy cydaNorDeepLinkManager) {
        instance.cydaNorDeepLinkManager = cydaNorDeepLinkManager;
    }

    public static void injectCydaNorFeatureApi(CydaNorInteractor instance, CydaNorFeatureApi cydaNorFeatureApi) {
        instance.cydaNorFeatureApi = cydaNorFeatureApi;
    }

    public static void injectVoucherListInteractor(CydaNorInteractor instance, VoucherListInteractor voucherListInteractor) {
        instance.voucherListInteractor = voucherListInteractor;
    }

    public static void injectGuidesFeatureApi(CydaNorInteractor instance, GuidesFeatureApi guidesFeatureApi) {
        instance.guidesFeatureApi = guidesFeatureApi;
    }

    public static void injectGuideAnalyticEvents(CydaNorInteractor instance, GuideAnalyticEvents guideAnalyticEvents) {
        instance.guideAnalyticEvents = guideAnalyticEvents;
    }

    public static void injectTimeProvider(CydaNorInteractor instance, TimeSource timeProvider) {
        instance.timeProvider = timeProvider;
    }

    public static void injectVoucherSortingAnalytic(CydaNorInteractor instance, VoucherSortingAnalytic voucherSortingAnalytic) {
        instance.voucherSortingAnalytic = voucherSortingAnalytic;
    }

    /**
     * Calls get() once per provider and assigns in constructor order. If one get() throws, the
     * fields set before it keep their new values and the later ones stay as they were.
     */
    @Override
    public void injectMembers(CydaNorInteractor instance) {
        injectCydaNorDataManager(instance, cydaNorDataManagerProvider.get());
        injectSuperAppApiContract(instance, superAppApiContractProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectRideStatusManager(instance, rideStatusManagerProvider.get());
        injectTallanoNavigator(instance, tallanoNavigatorProvider.get());
        injectHomePagerContentApi(instance, homePagerContentApiProvider.get());
        injectConfigDataManager(instance, configDataManagerProvider.get());
        injectSuperAppTabsApi(instance, superAppTabsApiProvider.get());
        injectCydaNorDeepLinkManager(instance, cydaNorDeepLinkManagerProvider.get());
        injectCydaNorFeatureApi(instance, cydaNorFeatureApiProvider.get());
        injectVoucherListInteractor(instance, voucherListInteractorProvider.get());
        injectGuidesFeatureApi(instance, guidesFeatureApiProvider.get());
        injectGuideAnalyticEvents(instance, guideAnalyticEventsProvider.get());
        injectTimeProvider(instance, timeProviderProvider.get());
        // After this last call all fifteen fields hold values taken from the current providers.
        injectVoucherSortingAnalytic(instance, voucherSortingAnalyticProvider.get());
    }
}
