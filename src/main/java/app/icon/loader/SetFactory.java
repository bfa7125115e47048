/*
 * Dagger factory for CompositeIconLoader that hands it the set of FallbackImageLoader instances
 * bound into the graph. Each get() builds a new CompositeIconLoader over whatever set the provider
 * returns at that moment.
 */
package app.icon.loader;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class SetFactory implements Factory<CompositeIconLoader> {
    public final Provider<Set<FallbackImageLoader>> providers;

    public SetFactory(Provider<Set<FallbackImageLoader>> provider) {
        this.providers = provider;
    }

    public static SetFactory create(Provider<Set<FallbackImageLoader>> provider) {
        return new SetFactory(provider);
    }

    public static CompositeIconLoader newInstance(Set<FallbackImageLoader> set) {
        return new CompositeIconLoader(set);
    }

    @Override
    public CompositeIconLoader get() {
        return newInstance(this.providers.get());
    }
}
