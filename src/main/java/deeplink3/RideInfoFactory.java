/*
 * Dagger factory that builds a DeepLinkManager from seven dependencies: a deep-link navigator, the
 * ride state manager, a location service, the ride voucher store, destination state, MineTia state
 * and a JalleLin manager. create() stores the seven providers. get() pulls one value from each
 * provider and hands them to newInstance(), which calls the DeepLinkManager constructor directly,
 * so each get() returns a new manager.
 */
package deeplink3;

import app.ride.state3.DestinationState;
import app.ride.state3.MineTiaState;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideVoucherStore;

import dagger.internal.Factory;

import deeplink.DeepLinkNavigator;

import cab.snapp.core.infra.location.LocationService;

import jallelin.api.JalleLinManager;

import javax.inject.Provider;

public final class RideInfoFactory implements Factory<DeepLinkManager> {
    /**
     * Holds the JalleLinManager provider, whose value is passed last to the manager.
     */
    public final Provider<JalleLinManager> analyticsProvider;
    /**
     * Supplies the DeepLinkNavigator, which is passed first.
     */
    public final Provider<DeepLinkNavigator> settingsProvider2;
    public final Provider<LocationService> locationProvider;
    /**
     * The next four field names do not match their types: this one supplies RideVoucherStore, and
     * the following ones supply DestinationState, RideStateManager and MineTiaState.
     */
    public final Provider<RideVoucherStore> rideStateProvider;
    public final Provider<DestinationState> rideEventProvider;
    public final Provider<RideStateManager> rideInfoManagerProvider;
    public final Provider<MineTiaState> rideHistoryProvider;

    /**
     * The constructor, create() and newInstance() all take the same seven types in the same order,
     * navigator first and JalleLinManager last. Because each provider has a different type,
     * swapping two of them would not compile.
     */
    public RideInfoFactory(Provider<DeepLinkNavigator> settingsProvider,Provider<RideStateManager> rideInfoManagerProvider,Provider<LocationService> locationProvider,Provider<RideVoucherStore> rideStateProvider,Provider<DestinationState> rideEventProvider,Provider<MineTiaState> rideHistoryProvider,Provider<JalleLinManager> analyticsProvider) {
        this.settingsProvider2 =settingsProvider;
        this.rideInfoManagerProvider=rideInfoManagerProvider;
        this.locationProvider=locationProvider;
        this.rideStateProvider=rideStateProvider;
        this.rideEventProvider=rideEventProvider;
        this.rideHistoryProvider  =rideHistoryProvider;
        this.analyticsProvider=analyticsProvider;
    }

    public static RideInfoFactory create(Provider<DeepLinkNavigator> settingsProvider,Provider<RideStateManager> rideInfoManagerProvider,Provider<LocationService> locationProvider,Provider<RideVoucherStore> rideStateProvider,Provider<DestinationState> rideEventProvider,Provider<MineTiaState> rideHistoryProvider,Provider<JalleLinManager> analyticsProvider) {
        return new RideInfoFactory(settingsProvider, rideInfoManagerProvider, locationProvider, rideStateProvider, rideEventProvider, rideHistoryProvider, analyticsProvider);
    }

    public static DeepLinkManager newInstance(DeepLinkNavigator navigator,RideStateManager rideStateManager,LocationService locationService,RideVoucherStore rideVoucherStore,DestinationState destinationState,MineTiaState mineTiaState,JalleLinManager jalleLinManager) {
        return new DeepLinkManager(navigator, rideStateManager, locationService, rideVoucherStore, destinationState, mineTiaState, jalleLinManager);
    }

    @Override
    public DeepLinkManager get() {
        // The order here follows newInstance(), not the order in which the fields are declared.
        return newInstance(this.settingsProvider2.get(), this.rideInfoManagerProvider.get(), this.locationProvider.get(), this.rideStateProvider.get(), this.rideEventProvider.get(), this.rideHistoryProvider.get(), this.analyticsProvider.get());
    }
}
