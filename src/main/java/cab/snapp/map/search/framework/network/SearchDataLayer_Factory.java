/*
 * Builds a SearchDataLayer for dependency injection. Each get call asks the two stored providers
 * for one AccountModule and one SearchNetworkModules and passes them to the constructor in that
 * order. Whether repeated calls share those instances depends on how the providers are bound.
 * create is a static shortcut for the constructor and adds nothing else.
 */
package cab.snapp.map.search.framework.network;

import app.account.AccountModule;
import cab.tallano.map.search.framework.network.SearchDataLayer;
import cab.tallano.map.search.framework.network.SearchNetworkModules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDataLayer_Factory implements Factory<SearchDataLayer> {
  public final Provider<AccountModule> tallanoAccountManagerProvider;

  public final Provider<SearchNetworkModules> networkModulesProvider;

  public SearchDataLayer_Factory(Provider<AccountModule> tallanoAccountManagerProvider,
      Provider<SearchNetworkModules> networkModulesProvider) {
    this.tallanoAccountManagerProvider = tallanoAccountManagerProvider;
    this.networkModulesProvider = networkModulesProvider;
  }

  @Override
  public SearchDataLayer get() {
    return new SearchDataLayer(tallanoAccountManagerProvider.get(), networkModulesProvider.get());
  }

  public static Factory<SearchDataLayer> create(
      Provider<AccountModule> tallanoAccountManagerProvider,
      Provider<SearchNetworkModules> networkModulesProvider) {
    return new SearchDataLayer_Factory(tallanoAccountManagerProvider, networkModulesProvider);
  }
}
