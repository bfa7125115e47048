/*
 * Builds SearchRepositoryImpl objects from a remote search source, a local search source and a
 * ContextModule, each taken from its own Provider. get() pulls one value from every provider and
 * hands them, in constructor order, to newInstance, which is the only place the constructor is
 * called.
 */
package app.di.factories;

import club.ralmeno.SearchLocalDataSource;
import club.ralmeno.SearchRemoteDataSource;

import mapper.ContextModule;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<SearchRepositoryImpl> {
    public final Provider<SearchRemoteDataSource> firstProvider;

    public final Provider<SearchLocalDataSource> secondProvider;

    public final Provider<ContextModule> thirdProvider;

    public ControllerFactory(Provider<SearchRemoteDataSource> firstProvider,
                             Provider<SearchLocalDataSource> secondProvider,
                             Provider<ContextModule> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Static entry point that only wraps the three providers; nothing is resolved until get()
     * runs.
     */
    public static ControllerFactory create(Provider<SearchRemoteDataSource> firstProvider,
                                           Provider<SearchLocalDataSource> secondProvider,
                                           Provider<ContextModule> thirdProvider) {
        return new ControllerFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static SearchRepositoryImpl newInstance(SearchRemoteDataSource first,
                                                   SearchLocalDataSource second,
                                                   ContextModule third) {
        return new SearchRepositoryImpl(first, second, third);
    }

    @Override
    public SearchRepositoryImpl get() {
        // Providers are read on every call, so each get() yields a fresh repository even when the
        // providers hand back shared values.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
