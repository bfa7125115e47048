/*
 * Collects the map-pickup, recurring, search, area-gateway, map and log component interfaces into
 * one interface and redeclares their inject methods with @Override. AppComponent extends it, so
 * the generated root component implements every method here. Each method fills the @Inject members
 * of an object created outside the graph.
 */
package app.di.component2;

import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView;
import cab.tallano.map.search.impl.worker.AddSearchHistoryToFavoritesWorker;
import cab.tallano.map.search.impl.worker.RemoveFromSearchHistoryWorker;

public interface SubComponent extends pickupmap.MapPickupComponent, recurring2.RecurringComponent, searchdi.SearchComponent,
        area.gateway.AreaGatewayComponent, mapfeature.MapComponent, logging.LogComponent {
    /**
     * AppComponent declares this same signature again, and the generated root component satisfies
     * both declarations with one method. An overload added here alone still becomes part of
     * AppComponent through inheritance.
     */
    @Override
    void inject(app.dispatch.FavoriteAddAddressInteractor favoriteAddAddressInteractor);

    @Override
    void inject(favoriteaddress.FavoriteAddressInteractor favoriteAddressInteractor);

    @Override
    void inject(favoritedetails.FavoriteAddressDetailsInteractor favoriteAddressDetailsInteractor);

    @Override
    void inject(favorites.SortFavoriteAddressesInteractor sortFavoriteAddressesInteractor);

    @Override
    void inject(area.gateway.presenter.AreaGatewayPresenter areaGatewayPresenter);

    @Override
    void inject(cab.tallano.map.area_gateway.impl.unit.AreaGatewayInteractor areaGatewayInteractor);

    @Override
    void inject(FavoriteAddressView favoriteAddressView);

    @Override
    void inject(AddSearchHistoryToFavoritesWorker addSearchHistoryToFavoritesWorker);

    @Override
    void inject(RemoveFromSearchHistoryWorker removeFromSearchHistoryWorker);

    @Override
    void inject(map.pickup.ui.MapPickupInteractor mapPickupInteractor);

    @Override
    void inject(app.search2.AddFavoriteWorkerInjectable addFavoriteWorkerInjectable);

    @Override
    void inject(app.search2.RemoveHistoryWorkerInjectable removeHistoryWorkerInjectable);

    @Override
    void inject(citysearch.CitySearchInteractor citySearchInteractor);

    @Override
    void inject(citysearch.CitySearchPresenter citySearchPresenter);
}
