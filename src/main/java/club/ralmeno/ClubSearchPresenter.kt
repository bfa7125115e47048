/*
 * Presenter for club search that forwards each view event to the interactor and pushes search
 * state back to the view. Every call goes through a nullable reference, so events are silently
 * dropped while the view or interactor is not attached.
 */
package club.ralmeno

import app.connection.error.BasePresenter2
import app.search.state.SearchState
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.club.impl.units.search.ClubSearchView

class ClubSearchPresenter : BasePresenter<ClubSearchView, ClubSearchInteractor>(), BasePresenter2 {
    override val baseInteractor: ClubSearchInteractor?
        get() = interactor

    /**
     * Read from the view on each access rather than stored, so it is null whenever the view is
     * detached.
     */
    val searchKeyword: String?
        get() = view?.getSearchKeyword()

    fun onClickBackButton() = interactor?.backButtonClicked()

    fun onClickClearSearch() = interactor?.onClickClearSearch()

    fun onClickClubCode(clubCode: Long, title: String) = interactor?.onClickClubCode(clubCode, title)

    fun onClickClubCodeCta(clubCode: Long, title: String) = interactor?.onClickClubCodeCta(clubCode, title)

    fun onClickSearchEditorAction() = interactor?.onClickSearchEditorAction()

    fun onClickSearchHistoryItem() = interactor?.onClickSearchHistoryItem()

    fun onRemoveSearchHistory(text: String) = interactor?.removeSearchHistoryItem(text)

    fun onSearchTextChanged(text: String) = interactor?.searchProducts(text)

    /**
     * Empty text is a separate event that clears the search bar instead of running a search.
     */
    fun onSearchTextIsEmpty() = interactor?.clearSearchBar()

    fun onUpdateUiState(uiState: SearchState) {
        view?.onUpdateUiState(uiState)
    }
}
