/*
 * Builds MireVikInfoInteractor's dependencies from Dagger providers. The constructor and create
 * store one Provider per field. injectMembers then calls get on each provider once per injection
 * and writes the results in a fixed order through static setters, which generated code can also
 * call one at a time.
 */
package app.mirevik;

import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import app.ride.state3.ScheduledRideState;
import app.network2.RideService;
import crashlytics.CrashlyticsLogger;
import locale.LocaleManager;
import app.deeplink4.SideMenuNavigator;
import analytics.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns eight fields of MireVikInfoInteractor from their
 * providers.
 */
public final class MireVikMembersInjector implements MembersInjector<MireVikInfoInteractor> {
    /**
     * Several field names do not match their types. mireVikDataManager holds a ScheduledRideState,
     * tallanoDataLayer holds a RideService, and sideMenuHelper holds a SideMenuNavigator.
     * rideInfoManager is a RideStateManager while rideStatusManager is a RideStateMachine, so take
     * care not to swap these two.
     */
    public final Provider<AnalyticsReporter> analytics;
    public final Provider<CrashlyticsLogger> crashlytics;
    public final Provider<LocaleManager> localeManager;
    public final Provider<RideStateManager> rideInfoManager;
    public final Provider<RideStateMachine> rideStatusManager;
    public final Provider<ScheduledRideState> mireVikDataManager;
    public final Provider<SideMenuNavigator> sideMenuHelper;
    public final Provider<RideService> tallanoDataLayer;

    /**
     * The constructor's parameter order differs from the order the fields are declared in. It
     * starts with the scheduled-ride state and ends with analytics, and create uses the same
     * order, so any caller of either must follow the constructor's signature.
     */
    public MireVikMembersInjector(Provider<ScheduledRideState> mireVikDataManager, Provider<RideStateManager> rideInfoManager, Provider<RideStateMachine> rideStatusManager, Provider<RideService> tallanoDataLayer, Provider<CrashlyticsLogger> crashlytics, Provider<LocaleManager> localeManager, Provider<SideMenuNavigator> sideMenuHelper, Provider<AnalyticsReporter> analytics) {
        this.mireVikDataManager = mireVikDataManager;
        this.rideInfoManager = rideInfoManager;
        this.rideStatusManager = rideStatusManager;
        this.tallanoDataLayer = tallanoDataLayer;
        this.crashlytics = crashlytics;
        this.localeManager = localeManager;
        this.sideMenuHelper = sideMenuHelper;
        this.analytics = analytics;
    }

    public static MembersInjector<MireVikInfoInteractor> create(Provider<ScheduledRideState> mireVikDataManager, Provider<RideStateManager> rideInfoManager, Provider<RideStateMachine> rideStatusManager, Provider<RideService> tallanoDataLayer, Provider<CrashlyticsLogger> crashlytics, Provider<LocaleManager> localeManager, Provider<SideMenuNavigator> sideMenuHelper, Provider<AnalyticsReporter> analytics) {
        return new MireVikMembersInjector(mireVikDataManager, rideInfoManager, rideStatusManager, tallanoDataLayer, crashlytics, localeManager, sideMenuHelper, analytics);
    }

    @Override
    public void injectMembers(MireVikInfoInteractor instance) {
        injectMireVikDataManager(instance, this.mireVikDataManager.get());
        injectRideInfoManager(instance, this.rideInfoManager.get());
        injectRideStatusManager(instance, this.rideStatusManager.get());
        injectTallanoDataLayer(instance, this.tallanoDataLayer.get());
        injectCrashlytics(instance, this.crashlytics.get());
        injectLocaleManager(instance, this.localeManager.get());
        injectSideMenuHelper(instance, this.sideMenuHelper.get());
        injectAnalytics(instance, this.analytics.get());
    }

    /**
     * Each static setter writes one field directly, with no null check. A null from a provider is
     * stored as is.
     */
    public static void injectMireVikDataManager(MireVikInfoInteractor instance, ScheduledRideState mireVikDataManager) {
        instance.mireVikDataManager = mireVikDataManager;
    }

    public static void injectRideInfoManager(MireVikInfoInteractor instance, RideStateManager rideInfoManager) {
        instance.rideInfoManager = rideInfoManager;
    }

    public static void injectRideStatusManager(MireVikInfoInteractor instance, RideStateMachine rideStatusManager) {
        instance.rideStatusManager = rideStatusManager;
    }

    public static void injectTallanoDataLayer(MireVikInfoInteractor instance, RideService tallanoDataLayer) {
        instance.tallanoDataLayer = tallanoDataLayer;
    }

    public static void injectCrashlytics(MireVikInfoInteractor instance, CrashlyticsLogger crashlytics) {
        instance.crashlytics = crashlytics;
    }

    public static void injectLocaleManager(MireVikInfoInteractor instance, LocaleManager localeManager) {
        instance.localeManager = localeManager;
    }

    public static void injectSideMenuHelper(MireVikInfoInteractor instance, SideMenuNavigator sideMenuHelper) {
        instance.sideMenuHelper = sideMenuHelper;
    }

    public static void injectAnalytics(MireVikInfoInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }
}
