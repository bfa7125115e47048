/*
 * Declares the member-injection entry points for the map feature's interactors, presenters and one
 * controller. An implementation fills the injectable members of an object that already exists; it
 * does not create that object. Java chooses among these overloads by the argument's compile-time
 * type, so every class that needs injection has its own method here.
 */
package cab.snapp.map.di;

import cab.tallano.map.area_gateway.impl.unit.AreaGatewayInteractor;
import area.gateway.presenter.AreaGatewayPresenter;
import cab.tallano.map.recurring.impl.unit.favorite_add_address.FavoriteAddAddressController;
import app.dispatch.FavoriteAddAddressInteractor;
import favorite.address.FavoriteAddressInteractor;
import favorite.address.FavoriteAddressPresenter;
import cab.snapp.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsInteractor;
import cab.tallano.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsPresenter;
import cab.tallano.map.search.unit.SearchInteractor;
import cab.tallano.map.search.unit.SearchPresenter;
import cab.tallano.map.search.unit.city_search.SearchCityInteractor;
import cab.tallano.map.search.unit.city_search.SearchCityPresenter;

public interface MapComponent {

  /**
   * Must be called before the target uses any injected member, since until then those members are
   * unset.
   */
  void inject(FavoriteAddAddressInteractor favoriteAddAddressInteractor);

  void inject(FavoriteAddAddressController favoriteAddAddressController);

  void inject(FavoriteAddressInteractor favoriteAddressInteractor);

  void inject(FavoriteAddressPresenter favoriteAddressPresenter);

  void inject(FavoriteAddressDetailsInteractor favoriteAddressInteractor);

  void inject(FavoriteAddressDetailsPresenter favoriteAddressPresenter);

  void inject(SearchInteractor searchInteractor);

  void inject(SearchPresenter searchPresenter);

  void inject(AreaGatewayInteractor areGatewayInteractor);

  void inject(AreaGatewayPresenter areGatewayPresenter);

  void inject(SearchCityInteractor searchCityInteractor);

  void inject(SearchCityPresenter searchCityPresenter);
}
