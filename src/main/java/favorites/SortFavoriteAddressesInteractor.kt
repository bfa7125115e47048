/*
 * Drives the screen for reordering favorite addresses. On creation it injects its fields, passes
 * the controller's navigation controller to the router and shows the cached favorites. The
 * presenter reports each new order through onSortUpdated, which keeps a list only when it differs
 * from the cache. Submitting renumbers that list and saves it in viewModelScope. The result of the
 * save then routes to the presenter or the router: success goes back, a connection error opens a
 * no-internet dialog that retries, and other errors show a message.
 */
package favorites

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import androidx.lifecycle.viewModelScope
import base.RecurringProvider
import app.nointernet2.navigateToNoInternetDialog
import app.recurring.favorites.FavoritesDataManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.impl.unit.sort_favorite_addresses.SortFavoriteAddressesController
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.error.model.BaseResponse
import recurring.RecurringModule
import recurring2.RecurringComponent
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class SortFavoriteAddressesInteractor : BaseInteractor<SortFavoriteAddressesRouter, SortFavoriteAddressesPresenter>() {

    @Inject
    lateinit var tallanoFavoritesDataManager: FavoritesDataManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var recurringModule: RecurringModule

    /**
     * The last reordered list that differed from the cached favorites. It stays null until
     * onSortUpdated stores one, and the save step renumbers it in place.
     */
    private var sortedFavorites: List<FavoriteModel>? = null
    /**
     * The running save. It is cancelled before a new save starts and when the unit stops, so two
     * saves from this interactor never run at once.
     */
    private var sortJob: Job? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        if (activity != null) {
            (activity.applicationContext as? RecurringProvider)?.getRecurringComponent()?.let {
                when (it) {
                    is RecurringComponent -> {
                        it.inject(this)
                    }
                }
            }
            val navigationController = (controller as? SortFavoriteAddressesController)?.overtheMapNavigationController
            router?.setNavigationController(navigationController)

            // The presenter gets a mutable copy of the cached favorites; if the cache returns
            // null, initView is not called.
            recurringModule.getCachedFavorites()?.toMutableList()?.let { preFavAddresses ->
                presenter?.initView(preFavAddresses)
            }
        }
    }

    override fun onUnitStop() {
        super.onUnitStop()
        // Only an active job is cancelled and cleared; a finished job stays referenced until the
        // next save replaces it.
        sortJob?.let {
            if (it.isActive) {
                it.cancel()
                sortJob = null
            }
        }
    }

    fun onBackPressed() {
        router?.onBack(activity)
    }

    fun onEditFavoritePlacesSortClicked() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "FavoritePlaces",
            "ReorderPlaces",
            "Submit"
        )
        requestEditFavoritePlacesSort()
    }

    internal fun requestEditFavoritePlacesSort() {
        sortJob?.let {
            if (it.isActive) {
                it.cancel()
                sortJob = null
            }
        }
        presenter?.requestSaveNewSortStart()
        // Positions become 1-based list order. For example, a reordered [C, A, B] gets positions
        // C=1, A=2, B=3. A retry renumbers again and gets the same values.
        val favoriteAddresses = sortedFavorites as MutableList<FavoriteModel>
        favoriteAddresses.forEachIndexed { index, favoriteModel ->
            favoriteAddresses[index] = favoriteModel.copy(position = index + 1)
        }
        // then runs on success, and each catch handler picks one kind of failure; every path first
        // ends the presenter's saving state.
        sortJob = viewModelScope.launch {
            tallanoFavoritesDataManager.sort(favoriteAddresses)
                .then {
                    reportSucceedSortingFavoriteLocationEvent()
                    onSaveSortedListSuccess(it)
                }
                .catchConnectionError { onSaveSortedListConnectionError() }
                .catchUnknownError { onSaveSortedListUnknownError() }
                .catchServerError { onSaveSortedListServerError(it) }
        }
    }

    private fun onSaveSortedListSuccess(response: BaseResponse) {
        presenter?.requestSaveNewSortFinish()
        presenter?.onSaveSortedListSuccess()
        router?.onBack(activity)
    }

    private fun onSaveSortedListConnectionError() {
        presenter?.requestSaveNewSortFinish()
        // The retry resends the same sortedFavorites list.
        router?.navigateToNoInternetDialog { requestEditFavoritePlacesSort() }
    }

    private fun onSaveSortedListUnknownError() {
        presenter?.requestSaveNewSortFinish()
        presenter?.onSaveSortedListServerError()
    }

    private fun onSaveSortedListServerError(exception: NetworkErrorException.ServerErrorException) {
        presenter?.requestSaveNewSortFinish()
        // The server's message is shown when one is present; otherwise the presenter shows its
        // default error.
        if (exception.errorModel?.data?.message != null) {
            presenter?.onSaveSortedListServerError(exception.errorModel?.data?.message)
        } else {
            presenter?.onSaveSortedListServerError()
        }
    }

    private fun reportSucceedSortingFavoriteLocationEvent() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "FavoritePlaces",
            "ReorderPlaces",
            "UpdatedSuccessfully"
        )
    }

    fun onSortUpdated(list: List<FavoriteModel>) {
        // This compares the list with the cache element by element. Moving an item away and back
        // gives an equal list, so sortNotChanged fires and the earlier sortedFavorites is kept.
        if (recurringModule.getCachedFavorites() == list) {
            presenter?.sortNotChanged()
        } else {
            sortedFavorites = list
            presenter?.sortChanged()
        }
    }
}
