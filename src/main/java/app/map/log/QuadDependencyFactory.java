/*
 * Supplies LogNetworkManager instances to Dagger from four providers of its constructor arguments.
 * get resolves every provider anew on each call and builds a fresh manager, so whether those
 * arguments are shared depends on how the providers are scoped, not on this class. create only
 * wraps the providers, while newInstance skips them and takes already-resolved values.
 */
package app.map.log;

import app.endpoint.EndpointPreferences;

import app.network2.ServiceInstances;

import factory.MapConfigManager;

import javax.inject.Provider;

import network.api.NetworkClient;

import dagger.internal.Factory;

public final class QuadDependencyFactory implements Factory<LogNetworkManager> {

    public final Provider<NetworkClient> repositoryProvider;
    public final Provider<EndpointPreferences> trackerProvider;
    public final Provider<MapConfigManager> storeProvider;
    public final Provider<ServiceInstances> settingsProvider;

    public QuadDependencyFactory(Provider<NetworkClient> repositoryProvider, Provider<EndpointPreferences> trackerProvider, Provider<MapConfigManager> storeProvider, Provider<ServiceInstances> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    public static QuadDependencyFactory create(Provider<NetworkClient> repositoryProvider, Provider<EndpointPreferences> trackerProvider, Provider<MapConfigManager> storeProvider, Provider<ServiceInstances> settingsProvider) {
        return new QuadDependencyFactory(repositoryProvider, trackerProvider, storeProvider, settingsProvider);
    }

    public static LogNetworkManager newInstance(NetworkClient networkClient, EndpointPreferences endpointPreferences, MapConfigManager mapConfigManager, ServiceInstances serviceInstances) {
        return new LogNetworkManager(networkClient, endpointPreferences, mapConfigManager, serviceInstances);
    }

    @Override
    public LogNetworkManager get() {
        // Providers are read in constructor order: network client, endpoint preferences, map
        // config manager, then service instances. When editing, match each provider to its
        // argument by generic type, not by field name.
        return new LogNetworkManager(repositoryProvider.get(), trackerProvider.get(), storeProvider.get(),
                settingsProvider.get());
    }
}
