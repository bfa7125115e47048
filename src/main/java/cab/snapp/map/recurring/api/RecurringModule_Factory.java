/*
 * Supplies RecurringModule instances for injection from a single provider of the favorites data
 * manager contract. Each get() resolves that provider and builds a new RecurringModule, so no
 * module is cached here. The static create method wraps the provider into the factory.
 */
package cab.snapp.map.recurring.api;

import cab.snapp.core.data.data_managers.TallanoFavoritesDataManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringModule_Factory implements Factory<RecurringModule> {
  public final Provider<TallanoFavoritesDataManagerContract> tallanoFavoritesDataManagerContractProvider;

  public RecurringModule_Factory(
      Provider<TallanoFavoritesDataManagerContract> tallanoFavoritesDataManagerContractProvider) {
    this.tallanoFavoritesDataManagerContractProvider = tallanoFavoritesDataManagerContractProvider;
  }

  @Override
  public RecurringModule get() {
    return new RecurringModule(tallanoFavoritesDataManagerContractProvider.get());
  }

  public static Factory<RecurringModule> create(
      Provider<TallanoFavoritesDataManagerContract> tallanoFavoritesDataManagerContractProvider) {
    return new RecurringModule_Factory(tallanoFavoritesDataManagerContractProvider);
  }
}
