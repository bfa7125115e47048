/*
 * Wraps the provided MapDrawDispatcher in a new RouteCommandSender on every get call for Dagger.
 * Whether the dispatcher itself is shared depends on its provider.
 */
package app.drawing;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MapDrawCommandFactory implements Factory<RouteCommandSender> {
    public final Provider<MapDrawDispatcher> provider;

    public MapDrawCommandFactory(Provider<MapDrawDispatcher> provider) {
        this.provider = provider;
    }

    public static MapDrawCommandFactory create(Provider<MapDrawDispatcher> provider) {
        return new MapDrawCommandFactory(provider);
    }

    public static RouteCommandSender newInstance(MapDrawDispatcher dispatcher) {
        return new RouteCommandSender(dispatcher);
    }

    @Override
    public RouteCommandSender get() {
        return newInstance(provider.get());
    }
}
