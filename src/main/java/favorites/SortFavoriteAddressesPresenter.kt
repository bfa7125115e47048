/*
 * Connects the favorite-address sorting screen to its interactor. Calls about display state
 * (initial list, enabling or disabling the save button, its loading state, and save results) go to
 * the view. User actions (a new order, save, cancel, back) go to the interactor. Both references
 * are nullable, so a call made while one is unset does nothing.
 */
package favorites

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.impl.unit.sort_favorite_addresses.SortFavoriteAddressesView

class SortFavoriteAddressesPresenter : BasePresenter<SortFavoriteAddressesView, SortFavoriteAddressesInteractor>() {
    fun initView(list: MutableList<FavoriteModel>) {
        view?.initView(list)
    }

    fun onSortUpdated(list: List<FavoriteModel>) {
        interactor?.onSortUpdated(list)
    }

    fun sortChanged() {
        view?.enableSaveSortBtn()
    }

    fun sortNotChanged() {
        view?.disableSaveSortBtn()
    }

    fun saveButtonClicked() {
        interactor?.onEditFavoritePlacesSortClicked()
    }

    fun cancelButtonClicked() {
        interactor?.onBackPressed()
    }

    fun requestSaveNewSortStart() {
        view?.startLoadingSaveSortBtn()
    }

    fun requestSaveNewSortFinish() {
        view?.stopLoadingSaveSortBtn()
    }

    /**
     * Disabling the button after a successful save means the saved order can't be submitted again
     * until sortChanged re-enables it.
     */
    fun onSaveSortedListSuccess() {
        view?.onSaveSortedListSuccess()
        view?.disableSaveSortBtn()
    }

    fun onSaveSortedListServerError(serverErrorMessage: String? = null) {
        // A non-null message is shown as is. A null message falls through to the generic error, so
        // callers without server text can omit the argument.
        serverErrorMessage?.let { message -> view?.showServerError(message) } ?: run { view?.showGeneralServerError() }
    }

    fun onBackButtonClicked() {
        interactor?.onBackPressed()
    }
}
