/*
 * Builds a NetworkTokenHelper from a Context and an account manager, each taken from its provider
 * on every get() call, so each call constructs a new helper.
 */
package cab.snapp.core.config;

import android.content.Context;

import cab.snapp.authenticator.TallanoAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkTokenHelper_Factory implements Factory<NetworkTokenHelper> {
    /**
     * The field is typed as a plain Context, so whatever Context its provider yields is passed on.
     */
    public final Provider<Context> baseApplicationProvider;

    public final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

    public NetworkTokenHelper_Factory(Provider<Context> baseApplicationProvider, Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        this.baseApplicationProvider = baseApplicationProvider;
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    }

    @Override
    public NetworkTokenHelper get() {
        return new NetworkTokenHelper(baseApplicationProvider.get(), tallanoAccountManagerProvider.get());
    }

    /**
     * Static shortcut for the constructor that returns the factory as the generic Factory type.
     */
    public static Factory<NetworkTokenHelper> create(Provider<Context> baseApplicationProvider, Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        return new NetworkTokenHelper_Factory(
                baseApplicationProvider, tallanoAccountManagerProvider);
    }
}
