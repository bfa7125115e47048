/*
 * Fills seven dependency fields of a BoxOptionsController from Dagger providers. create wraps the
 * providers in an injector, and injectMembers pulls one value from each provider and hands it to
 * the matching static inject method, which writes the controller field directly. The static
 * methods also let code set a single field without a full injection pass. The controller's field
 * names do not mirror their types, for example rideInfoManager holds a RideStateManager, and the
 * inject method names follow the fields.
 */
package app.boxoptions;

import app.ride.state3.BoxOptionActionHandler;
import app.ride.state3.DestinationState;
import app.ride.state3.MineTiaState;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;

import app.cab.pricing.CabPriceRepository;

import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxOptionsMembersInjector implements MembersInjector<BoxOptionsController> {
    public final Provider<RideStateManager> rideInfoManagerProvider;
    public final Provider<CabPriceRepository> cabPriceDataManagerProvider;
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<RideStateMachine> rideStatusManagerProvider;
    public final Provider<DestinationState> rideCoordinateManagerProvider;
    public final Provider<MineTiaState> ralviRenManagerProvider;
    public final Provider<BoxOptionActionHandler> boxOptionManagerProvider;
    /**
     * Providers are stored as given and none is called here, so building the injector never
     * resolves a dependency; resolution waits for injectMembers.
     */
    public BoxOptionsMembersInjector(Provider<RideStateManager> rideInfoManagerProvider, Provider<CabPriceRepository> cabPriceDataManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<RideStateMachine> rideStatusManagerProvider, Provider<DestinationState> rideCoordinateManagerProvider, Provider<MineTiaState> ralviRenManagerProvider, Provider<BoxOptionActionHandler> boxOptionManagerProvider) {
        this.rideInfoManagerProvider = rideInfoManagerProvider;
        this.cabPriceDataManagerProvider = cabPriceDataManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.rideStatusManagerProvider = rideStatusManagerProvider;
        this.rideCoordinateManagerProvider = rideCoordinateManagerProvider;
        this.ralviRenManagerProvider = ralviRenManagerProvider;
        this.boxOptionManagerProvider = boxOptionManagerProvider;
    }
    /**
     * Returns the injector typed only as MembersInjector, so callers see injectMembers and not the
     * provider fields.
     */
    public static MembersInjector<BoxOptionsController> create(Provider<RideStateManager> rideInfoManagerProvider, Provider<CabPriceRepository> cabPriceDataManagerProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<RideStateMachine> rideStatusManagerProvider, Provider<DestinationState> rideCoordinateManagerProvider, Provider<MineTiaState> ralviRenManagerProvider, Provider<BoxOptionActionHandler> boxOptionManagerProvider) {
        return new BoxOptionsMembersInjector(rideInfoManagerProvider, cabPriceDataManagerProvider, analyticsProvider, rideStatusManagerProvider, rideCoordinateManagerProvider, ralviRenManagerProvider, boxOptionManagerProvider);
    }
    /**
     * Each static inject method assigns one field with no null check, so passing null leaves that
     * field null, and a later assignment overwrites an earlier one.
     */
    public static void injectAnalytics(BoxOptionsController controller, AnalyticsReporter analytics) {
        controller.analytics = analytics;
    }
    public static void injectBoxOptionManager(BoxOptionsController controller, BoxOptionActionHandler boxOptionManager) {
        controller.boxOptionManager = boxOptionManager;
    }
    public static void injectCabPriceDataManager(BoxOptionsController controller, CabPriceRepository cabPriceDataManager) {
        controller.cabPriceDataManager = cabPriceDataManager;
    }
    public static void injectRideCoordinateManager(BoxOptionsController controller, DestinationState rideCoordinateManager) {
        controller.rideCoordinateManager = rideCoordinateManager;
    }
    public static void injectRideInfoManager(BoxOptionsController controller, RideStateManager rideInfoManager) {
        controller.rideInfoManager = rideInfoManager;
    }
    public static void injectRalviRenManager(BoxOptionsController controller, MineTiaState ralviRenManager) {
        controller.ralviRenManager = ralviRenManager;
    }
    public static void injectRideStatusManager(BoxOptionsController controller, RideStateMachine rideStatusManager) {
        controller.rideStatusManager = rideStatusManager;
    }
    /**
     * Calls get() once on each provider per invocation, in a fixed order from rideInfoManager to
     * boxOptionManager; whether a call returns a shared or a new object depends on that provider's
     * scope. Injecting the same controller twice resolves all seven values again and replaces the
     * fields. If a provider throws, the fields before it in this order are already set and the
     * later ones are not.
     */
    @Override
    public void injectMembers(BoxOptionsController controller) {
        injectRideInfoManager(controller, this.rideInfoManagerProvider.get());
        injectCabPriceDataManager(controller, this.cabPriceDataManagerProvider.get());
        injectAnalytics(controller, this.analyticsProvider.get());
        injectRideStatusManager(controller, this.rideStatusManagerProvider.get());
        injectRideCoordinateManager(controller, this.rideCoordinateManagerProvider.get());
        injectRalviRenManager(controller, this.ralviRenManagerProvider.get());
        injectBoxOptionManager(controller, this.boxOptionManagerProvider.get());
    }
}
