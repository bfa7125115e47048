/*
 * Fills three fields of an AuthenticatorActivity from providers: an account manager, a navigator
 * and a locale manager. injectMembers takes one value from each provider and hands it to the
 * matching static setter, which writes the field directly. The static setters can also be called
 * on their own to set a single field. The providers are fixed at construction and read on every
 * injection.
 */
package cab.snapp.core.base;

import cab.snapp.authenticator.TallanoAccountManager;
import locale.LocaleManager;
import cab.tallano.core.navigation.TallanoNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorActivity_MembersInjector implements MembersInjector<AuthenticatorActivity> {
    public final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

    public final Provider<TallanoNavigator> tallanoNavigatorProvider;

    public final Provider<LocaleManager> localeManagerProvider;

    public AuthenticatorActivity_MembersInjector(
            Provider<TallanoAccountManager> tallanoAccountManagerProvider,
            Provider<TallanoNavigator> tallanoNavigatorProvider,
            Provider<LocaleManager> localeManagerProvider) {
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
        this.tallanoNavigatorProvider = tallanoNavigatorProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    /**
     * Static shortcut for the constructor that returns the injector as the generic MembersInjector
     * type.
     */
    public static MembersInjector<AuthenticatorActivity> create(Provider<TallanoAccountManager> tallanoAccountManagerProvider, Provider<TallanoNavigator> tallanoNavigatorProvider, Provider<LocaleManager> localeManagerProvider) {
        return new AuthenticatorActivity_MembersInjector(
                tallanoAccountManagerProvider, tallanoNavigatorProvider, localeManagerProvider);
    }

    @Override
    public void injectMembers(AuthenticatorActivity instance) {
        // Each provider's get() runs once per injectMembers call, so injecting twice can assign
        // new objects if a provider creates them.
        injectTallanoAccountManager(instance, tallanoAccountManagerProvider.get());
        injectTallanoNavigator(instance, tallanoNavigatorProvider.get());
        injectLocaleManager(instance, localeManagerProvider.get());
    }

    /**
     * Assigns the field from outside the activity class, so that field must not be private.
     */
    public static void injectTallanoAccountManager(AuthenticatorActivity instance, TallanoAccountManager tallanoAccountManager) {
        instance.tallanoAccountManager = tallanoAccountManager;
    }

    public static void injectTallanoNavigator(AuthenticatorActivity instance, TallanoNavigator tallanoNavigator) {
        instance.tallanoNavigator = tallanoNavigator;
    }

    public static void injectLocaleManager(AuthenticatorActivity instance, LocaleManager localeManager) {
        instance.localeManager = localeManager;
    }
}
