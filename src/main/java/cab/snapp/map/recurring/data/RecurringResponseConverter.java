package cab.snapp.map.recurring.data;

import cab.tallano.map.recurring.api.data.RecurringModel;
import tallano.favorites.FavoriteResponse;

import java.util.ArrayList;

/**
 * Turns the favourites response (favourites with frequent points) into the model that
 * TallanoFavoritesDataManager caches; a list the response leaves out becomes an empty one. The
 * lists are writable, as the data manager edits them in place.
 */
public final class RecurringResponseConverter {

    private RecurringResponseConverter() {
    }

    public static RecurringModel transform(FavoriteResponse response) {
        return new RecurringModel(
                response.getFrequentPoints() == null ? new ArrayList<>() : new ArrayList<>(response.getFrequentPoints()),
                response.getFavorites() == null ? new ArrayList<>() : new ArrayList<>(response.getFavorites()));
    }
}
