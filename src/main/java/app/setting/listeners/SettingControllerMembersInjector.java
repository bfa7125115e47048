/*
 * Fills the dependency fields of a SettingInteractor as a Dagger MembersInjector. The constructor
 * or the static create factory keeps one Provider for each of the nine dependencies. injectMembers
 * then calls get() on each provider and passes the result to a matching static inject method,
 * which assigns one field of the interactor. The static inject methods can also be called on their
 * own with ready-made values. SettingInteractor has no import, so it sits in this package and its
 * fields must be reachable from here.
 */
package app.setting.listeners;

import analytics.AnalyticsReporter;
import app.map.camera2.MapTrafficManager;
import app.ride.state3.RideStateMachine;
import config.RemoteConfig;
import dagger.MembersInjector;
import locale.LocaleManager;
import cab.tallano.core.navigation.TallanoNavigator;
import passkey.usecase.IsPasskeyCreatedForUserUseCase;
import passkey.usecase.PasskeyBadgeUseCase;
import settings.SettingsDataManager;

import javax.inject.Provider;

public final class SettingControllerMembersInjector implements MembersInjector<SettingInteractor> {

    /**
     * Providers are kept rather than the values themselves, so nothing is built until
     * injectMembers runs. Whether a call yields a shared or a fresh object depends on how each
     * dependency is bound.
     */
    public final Provider<SettingsDataManager> settingsDataManager;
    public final Provider<AnalyticsReporter> analytics;
    public final Provider<LocaleManager> localeManager;
    public final Provider<TallanoNavigator> tallanoNavigator;
    public final Provider<MapTrafficManager> mapTrafficManager;
    public final Provider<RemoteConfig> configDataManager;

    public final Provider<IsPasskeyCreatedForUserUseCase> isPasskeyCreatedForUserUseCase;

    public final Provider<RideStateMachine> rideStatusManager;

    public final Provider<PasskeyBadgeUseCase> passkeyBadgeUseCase;

    /**
     * Only stores the providers and calls none of them, so building an injector never creates any
     * dependency.
     */
    public SettingControllerMembersInjector(
            Provider<SettingsDataManager> settingsDataManager,
            Provider<AnalyticsReporter> analytics,
            Provider<LocaleManager> localeManager,
            Provider<TallanoNavigator> tallanoNavigator,
            Provider<MapTrafficManager> mapTrafficManager,
            Provider<RemoteConfig> configDataManager,
            Provider<IsPasskeyCreatedForUserUseCase> isPasskeyCreatedForUserUseCase,
            Provider<RideStateMachine> rideStatusManager,
            Provider<PasskeyBadgeUseCase> passkeyBadgeUseCase
    ) {
        this.settingsDataManager = settingsDataManager;
        this.analytics = analytics;
        this.localeManager = localeManager;
        this.tallanoNavigator = tallanoNavigator;
        this.mapTrafficManager = mapTrafficManager;
        this.configDataManager = configDataManager;
        this.isPasskeyCreatedForUserUseCase = isPasskeyCreatedForUserUseCase;
        this.rideStatusManager = rideStatusManager;
        this.passkeyBadgeUseCase = passkeyBadgeUseCase;
    }

    /**
     * Takes the same arguments in the same order as the constructor. The nine parameter types are
     * all different, so swapping two arguments fails to compile.
     */
    public static MembersInjector<SettingInteractor> create(Provider<SettingsDataManager> settingsDataManager, Provider<AnalyticsReporter> analytics, Provider<LocaleManager> localeManager, Provider<TallanoNavigator> tallanoNavigator, Provider<MapTrafficManager> mapTrafficManager, Provider<RemoteConfig> configDataManager, Provider<IsPasskeyCreatedForUserUseCase> isPasskeyCreatedForUserUseCase, Provider<RideStateMachine> rideStatusManager, Provider<PasskeyBadgeUseCase> passkeyBadgeUseCase) {
        return new SettingControllerMembersInjector(settingsDataManager, analytics, localeManager, tallanoNavigator, mapTrafficManager, configDataManager, isPasskeyCreatedForUserUseCase, rideStatusManager, passkeyBadgeUseCase);
    }

    /**
     * Each static inject method assigns exactly one field and does no null check, so passing null
     * leaves that field null.
     */
    public static void injectAnalytics(SettingInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectConfigDataManager(SettingInteractor instance, RemoteConfig configDataManager) {
        instance.configDataManager = configDataManager;
    }

    public static void injectIsPasskeyCreatedForUserUseCase(SettingInteractor instance, IsPasskeyCreatedForUserUseCase isPasskeyCreatedForUserUseCase) {
        instance.isPasskeyCreatedForUserUseCase = isPasskeyCreatedForUserUseCase;
    }

    public static void injectLocaleManager(SettingInteractor instance, LocaleManager localeManager) {
        instance.localeManager = localeManager;
    }

    public static void injectMapTrafficManager(SettingInteractor instance, MapTrafficManager mapTrafficManager) {
        instance.mapTrafficManager = mapTrafficManager;
    }

    public static void injectPasskeyBadgeUseCase(SettingInteractor instance, PasskeyBadgeUseCase passkeyBadgeUseCase) {
        instance.passkeyBadgeUseCase = passkeyBadgeUseCase;
    }

    public static void injectRideStatusManager(SettingInteractor instance, RideStateMachine rideStatusManager) {
        instance.rideStatusManager = rideStatusManager;
    }

    public static void injectSettingsDataManager(SettingInteractor instance, SettingsDataManager settingsDataManager) {
        instance.settingsDataManager = settingsDataManager;
    }

    public static void injectTallanoNavigator(SettingInteractor instance, TallanoNavigator tallanoNavigator) {
        instance.tallanoNavigator = tallanoNavigator;
    }

    /**
     * Calls each provider once, in a fixed order, and assigns the results straight away. If a
     * get() call throws, the fields before it are already set and the later ones are left as they
     * were.
     */
    @Override
    public void injectMembers(SettingInteractor instance) {
        injectSettingsDataManager(instance, settingsDataManager.get());
        injectAnalytics(instance, analytics.get());
        injectLocaleManager(instance, localeManager.get());
        injectTallanoNavigator(instance, tallanoNavigator.get());
        injectMapTrafficManager(instance, mapTrafficManager.get());
        injectConfigDataManager(instance, configDataManager.get());
        injectIsPasskeyCreatedForUserUseCase(instance, isPasskeyCreatedForUserUseCase.get());
        injectRideStatusManager(instance, rideStatusManager.get());
        injectPasskeyBadgeUseCase(instance, passkeyBadgeUseCase.get());
    }
}
