package talvitec

import app.di.component.rideHistoryComponent
import app.ridehistory.recycler.ListItem
import app.ridehistory.recycler.RideHistoryHeaderItem
import app.ridehistory.recycler.RideHistoryItem
import app.ridehistory.recycler.ShimmerItem
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.flatMap
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.responses.RideHistoryResponse
import cab.tallano.ride.history_impl.presenter.units.finished_ride_history_list.TalviTecView
import ride.history.adapter.RideHistoryAdapter
import coachmark.CoachMarkManager
import javax.inject.Inject

@Suppress("TooManyFunctions")
class TalviTecPresenter : BasePresenter<TalviTecView, TalviTecInteractor>() {
    var adapter: RideHistoryAdapter? = null

    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    suspend fun setAdapter() {
        // Injection happens here because coachMarkManager is used by the coach-mark callback
        // below.
        view?.context?.rideHistoryComponent?.inject(this)

        // Without an interactor, the layout defaults to RTL and both buttons are off.
        adapter = RideHistoryAdapter(
            interactor?.isCurrentLocalRtl() ?: true,
            interactor?.isRideReorderEnable() ?: false,
            interactor?.isRideReverseEnable() ?: false,
        ).apply {
            onReorderRideBtnClick = { rideInfo ->
                interactor?.handleRideReordering(rideInfo)
            }
            onReverseRideBtnClick = { rideInfo ->
                interactor?.handleRideReversing(rideInfo)
            }

            onRideHistoryRowClick = { rideInfo, isLastRide ->
                interactor?.navigateToRideHistoryDetails(rideInfo, isLastRide)
            }

            showReverseRideCoachMark = { filteredConfig ->
                coachMarkManager.add(filteredConfig)
            }

            addLoadStateListener { loadState ->
                when {
                    // Shimmer placeholders count as items, so the empty state only fires once a
                    // finished refresh yields zero real rows.
                    loadState.refresh is LoadState.NotLoading && itemCount == 0 -> {
                        // load an empty state
                        onRideHistoryListIsEmpty()
                    }
                }
            }
        }
        view?.setAdapter(adapter!!)
        // Four shimmer rows show until the first real PagingData replaces them.
        adapter?.submitData(PagingData.from(listOf(ShimmerItem(), ShimmerItem(), ShimmerItem(), ShimmerItem())))
    }

    fun mapPagingDataToBaseRecyclerData(pagingData: PagingData<RideHistoryResponse>): PagingData<ListItem> =
        pagingData.flatMap { response ->
            val newList = mutableListOf<ListItem>()
            val isFirstPageWithRides = interactor?.isHeaderAdded == false && response.ridesList.isNotEmpty()
            // An empty page does not use up the header, so it comes from the first page that has
            // rides.
            if (interactor?.isHeaderAdded == false && response.ridesList.isNotEmpty()) {
                newList.add(RideHistoryHeaderItem(response))
                interactor?.isHeaderAdded = true
            }

            // index is per page, so only the first ride of the page that adds the header gets
            // true, which is the first ride of the whole list.
            response.ridesList.mapIndexed { index, rideInfo ->
                RideHistoryItem(
                    rideInfo,
                    index == 0 && isFirstPageWithRides,
                    interactor?.ratingData
                )
            }.let {
                newList.addAll(it)
            }
            newList
        }

    suspend fun submitPagingSource(pagingData: PagingData<ListItem>) {
        adapter?.submitData(
            pagingData
        )
    }

    /**
     * To notify [TalviTecInteractor] that the list is empty and show the empty state
     * */
    fun onRideHistoryListIsEmpty() {
        interactor?.notifyListEmptyState(true)
        view?.showEmptyList()
    }

    /**
     * To notify [TalviTecInteractor] that it should propagate the ride history
     * scrolling event into its parent fragment
     * @param dx define x-axis offset of scrolling
     * @param dy define y-axis offset of scrolling
     * */
    fun onScrolled(dx: Int, dy: Int) {
        interactor?.notifyScrollEvent(dx, dy)
    }

    companion object
}
