/*
 * Dagger members injector that fills three fields of ShareLiveLocationInteractor. The constructor
 * keeps one Provider per dependency. injectMembers calls get on each provider at injection time
 * and writes the result through the matching static inject method.
 */
package app.gallaro.chat;

import app.ride.state3.RideStateManager;
import cab.snapp.core.infra.location.LocationService;
import app.chat.ChatUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveLocationMembersInjector implements MembersInjector<ShareLiveLocationInteractor> {
    public final Provider<ChatUnit> chat;
    public final Provider<LocationService> locationManager;
    public final Provider<RideStateManager> rideInfoManager;

    /**
     * The parameter order is ride state manager, location service, then chat unit. Callers of
     * create must pass the providers in this same order, because all three are plain Provider
     * arguments that only their generic types tell apart.
     */
    public LiveLocationMembersInjector(Provider<RideStateManager> rideInfoManager, Provider<LocationService> locationManager, Provider<ChatUnit> chat) {
        this.rideInfoManager = rideInfoManager;
        this.locationManager = locationManager;
        this.chat = chat;
    }

    public static MembersInjector<ShareLiveLocationInteractor> create(Provider<RideStateManager> rideInfoManager, Provider<LocationService> locationManager, Provider<ChatUnit> chat) {
        return new LiveLocationMembersInjector(rideInfoManager, locationManager, chat);
    }

    @Override
    public void injectMembers(ShareLiveLocationInteractor instance) {
        // Each provider is asked for its value on every injection. Whether two injected
        // interactors share an instance therefore depends on how each Provider is bound.
        injectRideInfoManager(instance, this.rideInfoManager.get());
        injectLocationManager(instance, this.locationManager.get());
        injectChat(instance, this.chat.get());
    }

    /**
     * These static setters let a generated component assign one field at a time without building
     * the injector.
     */
    public static void injectRideInfoManager(ShareLiveLocationInteractor instance, RideStateManager rideInfoManager) {
        instance.rideInfoManager = rideInfoManager;
    }

    public static void injectLocationManager(ShareLiveLocationInteractor instance, LocationService locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectChat(ShareLiveLocationInteractor instance, ChatUnit chat) {
        instance.chat = chat;
    }
}
