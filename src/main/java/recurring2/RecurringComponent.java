/*
 * Lists the classes this component can inject members into; a caller passes an already constructed
 * object to the matching inject overload.
 */
package recurring2;

import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView;

import app.dispatch.FavoriteAddAddressInteractor;
import favorite.address.FavoriteAddressInteractor;
import favorites.SortFavoriteAddressesInteractor;

/*
 * Injection entry points for the recurring feature.
 */
public interface RecurringComponent {

    void inject(FavoriteAddAddressInteractor favoriteAddAddressInteractor);

    void inject(FavoriteAddressInteractor favoriteAddressInteractor);

    /**
     * Two FavoriteAddressInteractor classes from different packages get separate overloads, chosen
     * by the argument's static type.
     */
    void inject(app.favorite.details.FavoriteAddressInteractor favoriteAddressInteractor);

    void inject(SortFavoriteAddressesInteractor sortFavoriteAddressesInteractor);

    void inject(FavoriteAddressView favoriteAddressView);
}
