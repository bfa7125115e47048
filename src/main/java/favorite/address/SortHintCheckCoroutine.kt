/*
 * Shows the sort hint, with its earlier show count, for a non-empty list when sortHintShown is
 * false and shouldShowSortHint() agrees.
 */
package favorite.address

import cab.tallano.map.recurring.api.data.FavoriteModel

suspend fun FavoriteAddressInteractor.checkSortHint(favoriteModels: List<FavoriteModel>?) {
    if (favoriteModels.isNullOrEmpty()) return
    if (sortHintShown) return

    if (shouldShowSortHint()) {
        val numberOfTimesShown = getNumberOfSortHintShownBefore()
        showSortHint(numberOfTimesShown)
    }
}
