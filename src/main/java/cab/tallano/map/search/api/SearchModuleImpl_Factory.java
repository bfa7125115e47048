/*
 * Builds a new SearchModuleImpl on every get() call and gives it a search data manager taken from
 * the stored provider. create is the static way to build this factory from that provider.
 */
package cab.tallano.map.search.api;

import cab.tallano.map.search.data.TallanoSearchDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModuleImpl_Factory implements Factory<SearchModuleImpl> {
  public final Provider<TallanoSearchDataManager> searchDataManagerProvider;

  public SearchModuleImpl_Factory(Provider<TallanoSearchDataManager> searchDataManagerProvider) {
    this.searchDataManagerProvider = searchDataManagerProvider;
  }

  @Override
  public SearchModuleImpl get() {
    return new SearchModuleImpl(searchDataManagerProvider.get());
  }

  public static Factory<SearchModuleImpl> create(
      Provider<TallanoSearchDataManager> searchDataManagerProvider) {
    return new SearchModuleImpl_Factory(searchDataManagerProvider);
  }
}
