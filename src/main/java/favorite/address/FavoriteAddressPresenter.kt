package favorite.address

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView
import coachmark.CoachMarkManager
import javax.inject.Inject
import ui.clicks.FavoriteAddressAdapter

class FavoriteAddressPresenter : BasePresenter<FavoriteAddressView, FavoriteAddressInteractor>() {
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Each handler checks view or interactor first, so calls made while either is null are dropped
     * without effect.
     */
    fun init() {
        if (view != null) view!!.init()
    }

    fun onAddFavoriteAddressClicked() {
        if (interactor != null) interactor?.selectAddFavoriteAddress()
    }

    fun onBackButtonClicked() {
        if (interactor != null) interactor?.finish()
    }

    /**
     * A null list is handled the same as an empty one and shows the empty state.
     */
    fun onDataRequestSucceed(favoriteModels: List<FavoriteModel>?, addEnabled: Boolean) {
        if (view != null) {
            if (favoriteModels != null && !favoriteModels.isEmpty()) {
                view!!.onNotEmptyListState()
                // The adapter receives addEnabled as given, so the view does not decide it.
                view!!.setupRecyclerView(FavoriteAddressAdapter(favoriteModels, addEnabled))
            } else view!!.onEmptyListState()
        }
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
