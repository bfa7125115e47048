/*
 * Builds a GalmelorEventHandler for Dagger from a repository, a config, a validator and a deeplink
 * handler. get reads all four providers on every call and forwards the values to newInstance,
 * which passes them to the constructor in the same order.
 */
package app.common.callbacks;

import app.deeplink.DeeplinkHandler;
import app.galmelor.GalmelorConfig;
import app.passage.GalmelorValidator;
import app.passage.GalmelorRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a GalmelorEventHandler. Every get call takes a fresh value from each of the four providers,
 * so the providers alone decide whether instances are shared.
 */
public final class GalmelorCoreFactory implements Factory<GalmelorEventHandler> {
    public final Provider<GalmelorRepository> coreProvider;
    public final Provider<GalmelorConfig> dataProvider;
    public final Provider<GalmelorValidator> settingsProvider;
    public final Provider<DeeplinkHandler> screenProvider;

    public GalmelorCoreFactory(Provider<GalmelorRepository> coreProvider, Provider<GalmelorConfig> dataProvider, Provider<GalmelorValidator> settingsProvider, Provider<DeeplinkHandler> screenProvider) {
        this.coreProvider = coreProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.screenProvider = screenProvider;
    }

    public static GalmelorCoreFactory create(Provider<GalmelorRepository> coreProvider, Provider<GalmelorConfig> dataProvider, Provider<GalmelorValidator> settingsProvider, Provider<DeeplinkHandler> screenProvider) {
        return new GalmelorCoreFactory(coreProvider, dataProvider, settingsProvider, screenProvider);
    }

    /**
     * Arguments go straight to the constructor with no checks. The order must stay repository,
     * config, validator, deeplink handler to match it.
     */
    public static GalmelorEventHandler newInstance(GalmelorRepository core, GalmelorConfig data, GalmelorValidator settings, DeeplinkHandler screen) {
        return new GalmelorEventHandler(core, data, settings, screen);
    }

    @Override
    public GalmelorEventHandler get() {
        // The providers are read left to right, so a provider that throws stops the later ones
        // from being read.
        return newInstance(coreProvider.get(), dataProvider.get(), settingsProvider.get(), screenProvider.get());
    }
}
