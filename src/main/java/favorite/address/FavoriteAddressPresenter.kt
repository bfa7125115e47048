/*
 * Forwards favorite-address screen actions to the interactor and pushes list state to the view. It
 * caches the last received models so row clicks can be resolved by position. View and interactor
 * may be null, so each call checks first. Clicks on rows do nothing until onDataRequestSucceed has
 * supplied a list.
 */
package favorite.address

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView
import coachmark.CoachMarkManager
import javax.inject.Inject
import favorites2.Ids
import ui.clicks.FavoriteAddressAdapter

class FavoriteAddressPresenter : BasePresenter<FavoriteAddressView, FavoriteAddressInteractor>() {
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Backs the position lookup in onItemClicked. It stays empty until data arrives, so earlier
     * clicks are ignored.
     */
    private var favoriteModels: List<FavoriteModel> = emptyList()

    fun init() {
        if (view != null) view!!.init()
    }

    fun onAddFavoriteAddressClicked() {
        if (interactor != null) interactor?.selectAddFavoriteAddress()
    }

    fun onBackButtonClicked() {
        if (interactor != null) interactor?.finish()
    }

    fun onDataRequestSucceed(favoriteModels: List<FavoriteModel>?, addEnabled: Boolean) {
        this.favoriteModels = favoriteModels.orEmpty()
        if (view != null) {
            // A null or empty list shows the empty state and builds no adapter.
            if (favoriteModels != null && !favoriteModels.isEmpty()) {
                view!!.onNotEmptyListState()
                view!!.setupRecyclerView(FavoriteAddressAdapter(favoriteModels, addEnabled))
            } else view!!.onEmptyListState()
        }
    }

    /** A row's edit button edits the place; its other button takes the place as the destination. */
    fun onItemClicked(position: Int, id: Int, clickState: Int) {
        // A position outside the cache does nothing, e.g. position 3 when two models are cached.
        val item = favoriteModels.getOrNull(position) ?: return
        if (id == Ids.cell_favorite_address_edit_btn) onEditFavoriteItemClicked(item) else onSelectAsDestinationClicked(item)
    }

    fun onEditFavoriteItemClicked(favoriteModel: FavoriteModel?) {
        if (interactor != null) interactor?.navigateToEditFavoriteAddress(favoriteModel)
    }

    fun onSelectAsDestinationClicked(item: FavoriteModel) {
        if (interactor != null) interactor?.selectFavoriteAddressAsDestination(item)
    }

    fun onSortIconClicked() {
        if (interactor != null) interactor?.selectSortIcon()
    }

    fun showSortHint(numberOfTimesShown: Int) {
        if (view != null) view!!.showSortHint(numberOfTimesShown)
    }
}
