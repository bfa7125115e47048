/*
 * Fills the searchDataLayer field of an AddSearchHistoryToFavoritesWorker for Dagger member
 * injection. The injector keeps a Provider of SearchRepository, and injectMembers asks it for an
 * instance. It passes that instance to the static injectSearchDataLayer, which only assigns the
 * field and can be called on its own with a ready repository.
 */
package app.search.inject;

import cab.tallano.map.search.impl.worker.AddSearchHistoryToFavoritesWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

import search2.SearchRepository;

public final class AddSearchHistoryToFavoritesWorkerInjector
        implements MembersInjector<AddSearchHistoryToFavoritesWorker> {
    public final Provider<SearchRepository> searchDataLayerProvider;

    public AddSearchHistoryToFavoritesWorkerInjector(Provider<SearchRepository> searchDataLayerProvider) {
        this.searchDataLayerProvider = searchDataLayerProvider;
    }

    public static MembersInjector<AddSearchHistoryToFavoritesWorker> create(
            Provider<SearchRepository> searchDataLayerProvider) {
        return new AddSearchHistoryToFavoritesWorkerInjector(searchDataLayerProvider);
    }

    public static void injectSearchDataLayer(AddSearchHistoryToFavoritesWorker instance,
            SearchRepository searchDataLayer) {
        instance.searchDataLayer = searchDataLayer;
    }

    @Override
    public void injectMembers(AddSearchHistoryToFavoritesWorker instance) {
        // get() runs on every injection, so whether two workers share a repository depends on how
        // the provider is scoped.
        injectSearchDataLayer(instance, searchDataLayerProvider.get());
    }
}
