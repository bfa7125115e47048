/*
 * Builds an EventManagerConfig from four dependencies: a remote config source, network modules, a
 * network client and an account manager. Each get() call resolves all four providers and passes
 * their values to the constructor in a fixed order, so every call constructs a new
 * EventManagerConfig. The create method only wraps the constructor.
 */
package cab.snapp.core.config;

import cab.snapp.authenticator.TallanoAccountManager;
import config.RemoteConfig;
import cab.snapp.core.infra.network.NetworkModules;
import network.api.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventManagerConfig_Factory implements Factory<EventManagerConfig> {
    /**
     * Supplies the RemoteConfig that becomes the first constructor argument.
     */
    public final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

    public final Provider<NetworkModules> networkModulesProvider;

    public final Provider<NetworkClient> networkClientProvider;

    public final Provider<TallanoAccountManager> tallanoAccountManagerProvider;

    public EventManagerConfig_Factory(Provider<RemoteConfig> tallanoConfigDataManagerProvider, Provider<NetworkModules> networkModulesProvider, Provider<NetworkClient> networkClientProvider, Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
        this.networkModulesProvider = networkModulesProvider;
        this.networkClientProvider = networkClientProvider;
        this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    }

    @Override
    public EventManagerConfig get() {
        // The argument order must match the EventManagerConfig constructor's parameter order, and
        // Java evaluates the four get() calls left to right.
        return new EventManagerConfig(tallanoConfigDataManagerProvider.get(), networkModulesProvider.get(), networkClientProvider.get(), tallanoAccountManagerProvider.get());
    }

    public static Factory<EventManagerConfig> create(Provider<RemoteConfig> tallanoConfigDataManagerProvider, Provider<NetworkModules> networkModulesProvider, Provider<NetworkClient> networkClientProvider, Provider<TallanoAccountManager> tallanoAccountManagerProvider) {
        return new EventManagerConfig_Factory(
                tallanoConfigDataManagerProvider, networkModulesProvider, networkClientProvider, tallanoAccountManagerProvider);
    }
}
