/*
 * Receives favorites list events: an item tap with its position and model, reorder, and add.
 */
package app.favorites;

import cab.tallano.map.recurring.api.data.FavoriteModel;

public interface FavoriteListener {

    void onFavoriteItemClicked(int position, FavoriteModel favoriteModel);

    void onReorderFavoriteClicked();

    void onAddFavoriteClicked();
}
