/*
 * A Dagger members injector that fills AuthenticatorActivity's account manager field. create wraps
 * a provider, and injectMembers takes one instance from it on each call and assigns it through the
 * static helper.
 */
package cab.snapp.passenger.activities.root;

import cab.snapp.authenticator.TallanoAccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorActivity_MembersInjector implements MembersInjector<AuthenticatorActivity> {

    private final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

    public AuthenticatorActivity_MembersInjector(Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    }

    public static MembersInjector<AuthenticatorActivity> create(Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        return (new AuthenticatorActivity_MembersInjector(tallanoAccountManagerProvider));
    }

    @Override
    public final void injectMembers(AuthenticatorActivity instance) {
        // get() runs on every injection, so whether instances are shared depends on the provider's
        // scope.
        injectTallanoAccountManager(instance, this.tallanoAccountManagerProvider.get());
    }

    public static void injectTallanoAccountManager(AuthenticatorActivity instance, TallanoAccountManager tallanoAccountManager) {
        // Assigns the field directly, so it must stay non-private in this package.
        instance.tallanoAccountManager = tallanoAccountManager;
    }
}
