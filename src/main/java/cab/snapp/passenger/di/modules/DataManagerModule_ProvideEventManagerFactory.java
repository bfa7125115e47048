/*
 * Builds the SnappEventManager from an Android Context and an EventManagerConfig through
 * DataManagerModule.provideEventManager. The Cheetah factory takes SnappEventManager as an input,
 * so an event manager must be obtainable before a Cheetah can be built.
 */
package cab.snapp.passenger.di.modules;

import android.content.Context;

import cab.snapp.SnappEventManager;
import cab.snapp.passenger.config.EventManagerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideEventManagerFactory implements Factory<SnappEventManager> {
    private final DataManagerModule module;

    private final Provider<Context> contextProvider;

    private final Provider<EventManagerConfig> eventManagerConfigProvider;

    public DataManagerModule_ProvideEventManagerFactory(DataManagerModule module, Provider<Context> contextProvider, Provider<EventManagerConfig> eventManagerConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventManagerConfigProvider = eventManagerConfigProvider;
    }

    @Override
    public SnappEventManager get() {
        // The Context is resolved before the config. A null event manager from the module triggers
        // a NullPointerException with the message below, so it never reaches injected callers.
        return Preconditions.checkNotNull(module.provideEventManager(contextProvider.get(), eventManagerConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SnappEventManager> create(DataManagerModule module, Provider<Context> contextProvider, Provider<EventManagerConfig> eventManagerConfigProvider) {
        return new DataManagerModule_ProvideEventManagerFactory(module, contextProvider, eventManagerConfigProvider);
    }
}
