/*
 * Dagger members injector that fills three fields of a SuperAppRouter from providers, making one
 * get() per field each time injectMembers runs. The public static setters can also set a single
 * field directly.
 */
package homepager.interactor;

import dagger.MembersInjector;

import javax.inject.Provider;

import cab.tallano.core.navigation.TallanoNavigator;
import app.superapp.api.DeeplinkDispatcher;
import crashlytics.CrashlyticsLogger;

/**
 * Injects a SuperAppRouter, whatever the class name says. Only three fields are set:
 * tallanoNavigator, superAppDeeplinkStrategy and crashlytics.
 */
public final class SuperAppActivityMembersInjector implements MembersInjector<SuperAppRouter> {
    public final Provider<CrashlyticsLogger> crashlyticsProvider;
    public final Provider<TallanoNavigator> tallanoNavigatorProvider;
    public final Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider;

    /**
     * Constructor parameters come in navigator, deeplink, crashlytics order, while the fields
     * declare crashlytics first. Match them by type, not position.
     */
    public SuperAppActivityMembersInjector(Provider<TallanoNavigator> tallanoNavigatorProvider, Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider, Provider<CrashlyticsLogger> crashlyticsProvider) {
        this.tallanoNavigatorProvider = tallanoNavigatorProvider;
        this.superAppDeeplinkStrategyProvider = superAppDeeplinkStrategyProvider;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static MembersInjector<SuperAppRouter> create(Provider<TallanoNavigator> tallanoNavigatorProvider, Provider<DeeplinkDispatcher> superAppDeeplinkStrategyProvider, Provider<CrashlyticsLogger> crashlyticsProvider) {
        return new SuperAppActivityMembersInjector(tallanoNavigatorProvider, superAppDeeplinkStrategyProvider, crashlyticsProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SuperAppRouter instance) {
        // Each provider is asked once per injection; whether that yields a new object depends on
        // the provider's own scope. If a get() throws, fields set before it stay set.
        injectTallanoNavigator(instance, this.tallanoNavigatorProvider.get());
        injectSuperAppDeeplinkStrategy(instance, this.superAppDeeplinkStrategyProvider.get());
        injectCrashlytics(instance, this.crashlyticsProvider.get());
    }

    /**
     * The setters overwrite the field with no null check, so passing null clears it.
     */
    public static void injectTallanoNavigator(SuperAppRouter instance, TallanoNavigator tallanoNavigator) {
        instance.tallanoNavigator = tallanoNavigator;
    }

    public static void injectSuperAppDeeplinkStrategy(SuperAppRouter instance, DeeplinkDispatcher superAppDeeplinkStrategy) {
        instance.superAppDeeplinkStrategy = superAppDeeplinkStrategy;
    }

    public static void injectCrashlytics(SuperAppRouter instance, CrashlyticsLogger crashlytics) {
        instance.crashlytics = crashlytics;
    }
}
