/*
 * Performs Dagger member injection for RemoveFromSearchHistoryWorker. The constructor or create
 * keeps a Provider of SearchRepository. Each injectMembers call takes one repository from it and
 * hands it to injectSearchDataLayer, a plain field assignment that other code can also call
 * directly.
 */
package app.search.inject;

import cab.tallano.map.search.impl.worker.RemoveFromSearchHistoryWorker;

import dagger.MembersInjector;

import javax.inject.Provider;

import search2.SearchRepository;

public final class RemoveFromSearchHistoryWorkerInjector implements MembersInjector<RemoveFromSearchHistoryWorker> {
    public final Provider<SearchRepository> searchDataLayerProvider;

    public RemoveFromSearchHistoryWorkerInjector(Provider<SearchRepository> searchDataLayerProvider) {
        this.searchDataLayerProvider = searchDataLayerProvider;
    }

    public static MembersInjector<RemoveFromSearchHistoryWorker> create(
            Provider<SearchRepository> searchDataLayerProvider) {
        return new RemoveFromSearchHistoryWorkerInjector(searchDataLayerProvider);
    }

    public static void injectSearchDataLayer(RemoveFromSearchHistoryWorker instance,
            SearchRepository searchDataLayer) {
        instance.searchDataLayer = searchDataLayer;
    }

    @Override
    public void injectMembers(RemoveFromSearchHistoryWorker instance) {
        // Each call fetches a fresh get(), so the worker receives whatever instance the provider's
        // scope yields at that moment.
        injectSearchDataLayer(instance, searchDataLayerProvider.get());
    }
}
