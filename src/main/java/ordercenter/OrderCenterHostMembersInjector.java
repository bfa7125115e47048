/*
 * Dagger members injector for OrderCenterInteractor that writes ten collaborators into its fields,
 * from data and deeplink handling to ride state and analytics. Each field here has one provider
 * and one public static setter. injectMembers pulls one value from every provider and passes it to
 * the matching setter. The interactor must already exist, and none of the fields this class writes
 * is set by it until injectMembers has run.
 */
package ordercenter;

import app.galmelor.GalmelorInitializer;
import app.galmelor.PassageRepository;
import app.ride.deeplink.RideDeepLinkStrategy;
import app.ride.safety.DeepLinkGenerator;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;
import app.superapp.api.DeeplinkDispatcher;
import data.OrderCenterDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCenterHostMembersInjector implements MembersInjector<OrderCenterInteractor> {
    public final Provider<OrderCenterAnalytics> analyticProvider;
    /**
     * Supplies a DeeplinkDispatcher, which ends up in the interactor's deeplinkStrategy field.
     */
    public final Provider<DeeplinkDispatcher> deeplinkStrategyProvider;
    public final Provider<OrderCenterDeeplinkManager> deeplinkManagerProvider;
    public final Provider<GalmelorInitializer> galmelorApiProvider;
    public final Provider<PassageRepository> passageCreatorProvider;
    public final Provider<OrderCenterDataManager> orderCenterDataManagerProvider;
    /**
     * Supplies a DeepLinkGenerator, which ends up in the interactor's rideApi field.
     */
    public final Provider<DeepLinkGenerator> rideApiProvider;
    public final Provider<RideDeepLinkStrategy> rideDeepLinkStrategyProvider;
    /**
     * rideStatusManagerProvider yields the RideStateMachine and rideInfoManagerProvider yields the
     * RideStateManager. Keep this pairing when changing the setters or injectMembers.
     */
    public final Provider<RideStateMachine> rideStatusManagerProvider;
    public final Provider<RideStateManager> rideInfoManagerProvider;

    /**
     * The parameters run from the data manager first to analytics last, which is not the order of
     * the field declarations. create forwards its arguments in this same order. Each provider has
     * a different type argument, so a swapped pair fails to compile.
     */
    public OrderCenterHostMembersInjector(Provider<OrderCenterDataManager> provider, Provider<DeeplinkDispatcher> provider2, Provider<OrderCenterDeeplinkManager> provider3, Provider<GalmelorInitializer> provider4, Provider<PassageRepository> provider5, Provider<DeepLinkGenerator> provider6, Provider<RideDeepLinkStrategy> provider7, Provider<RideStateMachine> provider8, Provider<RideStateManager> provider9, Provider<OrderCenterAnalytics> provider10) {
        this.orderCenterDataManagerProvider = provider;
        this.deeplinkStrategyProvider = provider2;
        this.deeplinkManagerProvider = provider3;
        this.galmelorApiProvider = provider4;
        this.passageCreatorProvider = provider5;
        this.rideApiProvider = provider6;
        this.rideDeepLinkStrategyProvider = provider7;
        this.rideStatusManagerProvider = provider8;
        this.rideInfoManagerProvider = provider9;
        this.analyticProvider = provider10;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers see only injectMembers.
     */
    public static MembersInjector<OrderCenterInteractor> create(Provider<OrderCenterDataManager> provider, Provider<DeeplinkDispatcher> provider2, Provider<OrderCenterDeeplinkManager> provider3, Provider<GalmelorInitializer> provider4, Provider<PassageRepository> provider5, Provider<DeepLinkGenerator> provider6, Provider<RideDeepLinkStrategy> provider7, Provider<RideStateMachine> provider8, Provider<RideStateManager> provider9, Provider<OrderCenterAnalytics> provider10) {
        return new OrderCenterHostMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Each static setter writes one field directly and stores the argument as given, null
     * included. Generated code can use it to inject a single dependency without building this
     * injector.
     */
    public static void injectAnalytic(OrderCenterInteractor orderCenterInteractor, OrderCenterAnalytics orderCenterAnalytics) {
        orderCenterInteractor.analytic = orderCenterAnalytics;
    }

    public static void injectDeeplinkManager(OrderCenterInteractor orderCenterInteractor, OrderCenterDeeplinkManager orderCenterDeeplinkManager) {
        orderCenterInteractor.deeplinkManager = orderCenterDeeplinkManager;
    }

    public static void injectDeeplinkStrategy(OrderCenterInteractor orderCenterInteractor, DeeplinkDispatcher deeplinkDispatcher) {
        orderCenterInteractor.deeplinkStrategy = deeplinkDispatcher;
    }

    public static void injectGalmelorApi(OrderCenterInteractor orderCenterInteractor, GalmelorInitializer galmelorInitializer) {
        orderCenterInteractor.galmelorApi = galmelorInitializer;
    }

    public static void injectOrderCenterDataManager(OrderCenterInteractor orderCenterInteractor, OrderCenterDataManager orderCenterDataManager) {
        orderCenterInteractor.orderCenterDataManager = orderCenterDataManager;
    }

    public static void injectPassageCreator(OrderCenterInteractor orderCenterInteractor, PassageRepository passageRepository) {
        orderCenterInteractor.passageCreator = passageRepository;
    }

    public static void injectRideApi(OrderCenterInteractor orderCenterInteractor, DeepLinkGenerator deepLinkGenerator) {
        orderCenterInteractor.rideApi = deepLinkGenerator;
    }

    public static void injectRideDeepLinkStrategy(OrderCenterInteractor orderCenterInteractor, RideDeepLinkStrategy rideDeepLinkStrategy) {
        orderCenterInteractor.rideDeepLinkStrategy = rideDeepLinkStrategy;
    }

    public static void injectRideInfoManager(OrderCenterInteractor orderCenterInteractor, RideStateManager rideStateManager) {
        orderCenterInteractor.rideInfoManager = rideStateManager;
    }

    public static void injectRideStatusManager(OrderCenterInteractor orderCenterInteractor, RideStateMachine rideStateMachine) {
        orderCenterInteractor.rideStatusManager = rideStateMachine;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(OrderCenterInteractor orderCenterInteractor) {
        // The setters run in constructor-parameter order. No setter reads another field, so
        // reordering them changes only the order in which the providers' get() methods are called.
        injectOrderCenterDataManager(orderCenterInteractor, this.orderCenterDataManagerProvider.get());
        injectDeeplinkStrategy(orderCenterInteractor, this.deeplinkStrategyProvider.get());
        injectDeeplinkManager(orderCenterInteractor, this.deeplinkManagerProvider.get());
        injectGalmelorApi(orderCenterInteractor, this.galmelorApiProvider.get());
        injectPassageCreator(orderCenterInteractor, this.passageCreatorProvider.get());
        injectRideApi(orderCenterInteractor, this.rideApiProvider.get());
        injectRideDeepLinkStrategy(orderCenterInteractor, this.rideDeepLinkStrategyProvider.get());
        injectRideStatusManager(orderCenterInteractor, this.rideStatusManagerProvider.get());
        injectRideInfoManager(orderCenterInteractor, this.rideInfoManagerProvider.get());
        // Analytics is set last. If an earlier provider throws, this field and the others not yet
        // reached keep their previous values.
        injectAnalytic(orderCenterInteractor, this.analyticProvider.get());
    }
}
