/*
 * Dagger members injector for ChatInteractor that holds eight providers and, in injectMembers,
 * pulls one instance from each and assigns it to the matching field through a static setter.
 * create only forwards its arguments to the constructor, and both take the providers in the same
 * order, which differs from the order in which the fields are declared. Each static setter writes
 * a single field and can be called on its own to assign one dependency without touching the
 * others.
 */
package app.chat.gallaro;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.ChatUnit;
import analytics.AnalyticsReporter;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import coachmark.CoachMarkManager;
import config.RemoteConfig;
import factory.MapConfigManager;
import cab.snapp.core.infra.location.LocationService;

public final class GallaRoChatMembersInjector implements MembersInjector<ChatInteractor> {
    /**
     * Each provider is queried again on every injection, and whether the same instance comes back
     * depends on the binding's scope.
     */
    public final Provider<AnalyticsReporter> analyticsProvider;
    public final Provider<CoachMarkManager> coachMarkManagerProvider;
    public final Provider<RemoteConfig> configDataManagerProvider;
    public final Provider<ChatUnit> chatModuleProvider;
    public final Provider<LocationService> locationManagerProvider;
    public final Provider<MapConfigManager> mapConfigManagerProvider;
    public final Provider<RideStateManager> rideInfoManagerProvider;
    public final Provider<RideStateMachine> rideStatusManagerProvider;

    /**
     * All eight parameters have distinct types, so a misordered call fails to compile instead of
     * silently swapping dependencies.
     */
    public GallaRoChatMembersInjector(Provider<ChatUnit> chatModuleProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<RideStateMachine> rideStatusManagerProvider, Provider<RideStateManager> rideInfoManagerProvider, Provider<CoachMarkManager> coachMarkManagerProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<MapConfigManager> mapConfigManagerProvider, Provider<LocationService> locationManagerProvider) {
        this.chatModuleProvider = chatModuleProvider;
        this.analyticsProvider = analyticsProvider;
        this.rideStatusManagerProvider = rideStatusManagerProvider;
        this.rideInfoManagerProvider = rideInfoManagerProvider;
        this.coachMarkManagerProvider = coachMarkManagerProvider;
        this.configDataManagerProvider = configDataManagerProvider;
        this.mapConfigManagerProvider = mapConfigManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    /**
     * Static factory that adds nothing beyond calling the constructor with the same arguments.
     */
    public static MembersInjector<ChatInteractor> create(Provider<ChatUnit> chatModuleProvider, Provider<AnalyticsReporter> analyticsProvider, Provider<RideStateMachine> rideStatusManagerProvider, Provider<RideStateManager> rideInfoManagerProvider, Provider<CoachMarkManager> coachMarkManagerProvider, Provider<RemoteConfig> configDataManagerProvider, Provider<MapConfigManager> mapConfigManagerProvider, Provider<LocationService> locationManagerProvider) {
        return new GallaRoChatMembersInjector(chatModuleProvider, analyticsProvider, rideStatusManagerProvider, rideInfoManagerProvider, coachMarkManagerProvider, configDataManagerProvider, mapConfigManagerProvider, locationManagerProvider);
    }

    @Override
    public void injectMembers(ChatInteractor instance) {
        // Fields are set in constructor parameter order, and each get() runs before its setter, so
        // if a provider throws, the fields set earlier stay assigned and the later ones stay
        // unset.
        injectChatModule(instance, this.chatModuleProvider.get());
        injectAnalytics(instance, this.analyticsProvider.get());
        injectRideStatusManager(instance, this.rideStatusManagerProvider.get());
        injectRideInfoManager(instance, this.rideInfoManagerProvider.get());
        injectCoachMarkManager(instance, this.coachMarkManagerProvider.get());
        injectConfigDataManager(instance, this.configDataManagerProvider.get());
        injectMapConfigManager(instance, this.mapConfigManagerProvider.get());
        injectLocationManager(instance, this.locationManagerProvider.get());
    }

    /**
     * The setters assign directly with no null checks, so a null from a provider is stored as it
     * is.
     */
    public static void injectChatModule(ChatInteractor instance, ChatUnit chatModule) {
        instance.chatModule = chatModule;
    }

    public static void injectAnalytics(ChatInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    /**
     * The RideStateMachine goes into the field named rideStatusManager, while the RideStateManager
     * setter below fills rideInfoManager.
     */
    public static void injectRideStatusManager(ChatInteractor instance, RideStateMachine rideStatusManager) {
        instance.rideStatusManager = rideStatusManager;
    }

    public static void injectRideInfoManager(ChatInteractor instance, RideStateManager rideInfoManager) {
        instance.rideInfoManager = rideInfoManager;
    }

    public static void injectCoachMarkManager(ChatInteractor instance, CoachMarkManager coachMarkManager) {
        instance.coachMarkManager = coachMarkManager;
    }

    /**
     * The RemoteConfig instance is stored under the name configDataManager.
     */
    public static void injectConfigDataManager(ChatInteractor instance, RemoteConfig configDataManager) {
        instance.configDataManager = configDataManager;
    }

    public static void injectMapConfigManager(ChatInteractor instance, MapConfigManager mapConfigManager) {
        instance.mapConfigManager = mapConfigManager;
    }

    /**
     * The LocationService instance is stored under the name locationManager.
     */
    public static void injectLocationManager(ChatInteractor instance, LocationService locationManager) {
        instance.locationManager = locationManager;
    }
}
