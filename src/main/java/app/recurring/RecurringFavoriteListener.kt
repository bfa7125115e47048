package app.recurring

import cab.tallano.map.recurring.api.data.FavoriteModel

/**
 * A saved place picked from a screen's favourites list, with its kind.
 */
interface RecurringFavoriteListener {
    fun favoriteSelected(model: FavoriteModel?, favoriteType: Int)
}
