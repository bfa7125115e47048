/*
 * Dagger factory that produces the MapModule binding from a Context and the RemoteConfig, handing
 * construction to AppModule.provideMapModule.
 */
package app.di2;

import android.content.Context;

import app.map.MapModule;

import config.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModuleFactory implements Factory<MapModule> {
    /**
     * Resolving this provider also resolves RemoteConfig's own inputs, such as RideService.
     */
    public final Provider<RemoteConfig> dependencyProvider;
    public final Provider<Context> contextProvider;

    /**
     * The Context parameter comes first, matching create and the argument order get passes to
     * provideMapModule.
     */
    public MapModuleFactory(
            Provider<Context> contextProvider,
            Provider<RemoteConfig> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public MapModule get() {
        return provideMapModule(this.contextProvider.get(), this.dependencyProvider.get());
    }

    public static MapModuleFactory create(Provider<Context> contextProvider, Provider<RemoteConfig> dependencyProvider) {
        return new MapModuleFactory(contextProvider, dependencyProvider);
    }

    /**
     * Returns AppModule's MapModule, or throws NullPointerException if it is null.
     */
    public static MapModule provideMapModule(Context context, RemoteConfig dependency) {
        return Preconditions.checkNotNull(AppModule.provideMapModule(context, dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
