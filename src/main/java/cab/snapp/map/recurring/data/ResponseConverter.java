package cab.snapp.map.recurring.data;

import app.error.model.BaseResponse;
import cab.tallano.map.recurring.api.data.FavoriteModel;
import cab.tallano.map.recurring.api.data.FormattedAddress;
import io.reactivex.functions.Function;
import tallano.favorites.SaveFavoriteResponse;

/**
 * The response mappers of TallanoFavoritesDataManager's favourite calls.
 */
public final class ResponseConverter {

    /**
     * An edit or delete answered without error has succeeded.
     */
    public static final Function<BaseResponse, Boolean> FIAVORITE_RESPONSE_TRANSFORMER = response -> true;

    private ResponseConverter() {
    }

    /**
     * The saved favourite under the id the server gave it, at the position and with the title and
     * details that were sent.
     */
    public static Function<SaveFavoriteResponse, FavoriteModel> saveFavoriteTransformer(String lat, String lng, String title, String detailedAddress) {
        return response -> new FavoriteModel(response.getFavId() == null ? 0 : response.getFavId(), title,
                new FormattedAddress(Double.parseDouble(lat), Double.parseDouble(lng), detailedAddress, null), detailedAddress, null);
    }
}
