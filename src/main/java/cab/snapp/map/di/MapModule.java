/*
 * A Dagger module that maps three interfaces to their implementations, so anything asking for the
 * interface receives the implementation. Abstract @Binds methods are never called; Dagger reads
 * their signatures, and each implementation must itself be obtainable from the graph.
 */
package cab.snapp.map.di;

import cab.snapp.core.data.data_managers.TallanoFavoritesDataManagerContract;
import cab.snapp.map.pinlocation.api.PinLocation;
import cab.snapp.map.pinlocation.api.PinLocationImpl;
import cab.snapp.map.recurring.data.TallanoFavoritesDataManager;
import cab.tallano.map.search.api.SearchModule;
import cab.snapp.map.search.api.SearchModuleImpl;

import dagger.Binds;

@dagger.Module
public abstract class MapModule {

  @Binds
  public abstract TallanoFavoritesDataManagerContract getTallanoFavoritesDataManager(TallanoFavoritesDataManager tallanoFavoritesDataManager);

  /**
   * Dagger resolves this binding from the return and parameter types only; the method name plays
   * no part.
   */
  @Binds
  public abstract PinLocation getPinLocation$map_ProdGooglePlayKeyPinningProdRelease(PinLocationImpl pinLocationImpl);

  @Binds
  public abstract SearchModule getSearchModule$map_ProdGooglePlayKeyPinningProdRelease(SearchModuleImpl searchModuleImpl);
}
