package app.featureflags;

import config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ConfigAldeZaFeatures. Nothing is cached here, so sharing one instance
 * is left to component scoping.
 */
public final class ServiceConfigFactory implements Factory<ConfigAldeZaFeatures> {

    public final Provider<RemoteConfig> settingsProvider;

    public ServiceConfigFactory(Provider<RemoteConfig> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public ConfigAldeZaFeatures get() {
        return newInstance(settingsProvider.get());
    }

    public static ServiceConfigFactory create(Provider<RemoteConfig> provider) {
        return new ServiceConfigFactory(provider);
    }

    public static ConfigAldeZaFeatures newInstance(RemoteConfig remoteConfig) {
        return new ConfigAldeZaFeatures(remoteConfig);
    }
}
