/*
 * Dagger members injector for the messaging service. The constructor or create stores two
 * providers; injectMembers then pulls one value from each and writes it into the service's fields
 * through the static inject methods. Those static methods can also be called on their own to set a
 * single field.
 */
package cab.tallano.passenger.services;

import dagger.MembersInjector;

import app.buzzing2.BriteTecController;
import preferences.SharedPreferencesManager;

import javax.inject.Provider;

/**
 * Sets the two injected fields on TallanoFirebaseMessagingService; it keeps the providers rather
 * than their values, so each injection asks them again.
 */
public final class FirebaseMessagingServiceMembersInjector implements MembersInjector<TallanoFirebaseMessagingService> {
    /**
     * Queried once per injectMembers call, so a scoped or unscoped binding decides whether
     * services share the controller.
     */
    public final Provider<BriteTecController> briteTecManagerProvider;

    public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public FirebaseMessagingServiceMembersInjector(
        Provider<BriteTecController> briteTecManagerProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.briteTecManagerProvider = briteTecManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Returns exactly what the constructor would build.
     */
    public static MembersInjector<TallanoFirebaseMessagingService> create(Provider<BriteTecController> briteTecManagerProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new FirebaseMessagingServiceMembersInjector(briteTecManagerProvider, sharedPreferencesManagerProvider);
    }

    @Override
    public void injectMembers(TallanoFirebaseMessagingService instance) {
        // Each provider is asked only when injecting, so a failure in the first get leaves both
        // fields unset.
        injectBriteTecManager(instance, briteTecManagerProvider.get());
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    }

    public static void injectBriteTecManager(TallanoFirebaseMessagingService instance,
        BriteTecController briteTecManager) {
        // A plain field write with no null check; whatever the caller passes, null included, is
        // stored as is.
        instance.briteTecManager = briteTecManager;
    }

    public static void injectSharedPreferencesManager(TallanoFirebaseMessagingService instance,
        SharedPreferencesManager sharedPreferencesManager) {
        // Writes the package-visible field directly, which works only because this class shares
        // the service's package.
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
