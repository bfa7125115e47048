/*
 * Builds and feeds the paging adapter for the scheduled ride list. setAdapter wires row and button
 * clicks to MimeTroItemAction, reports empty-list changes to both the interactor and the view, and
 * shows four placeholder rows. Pages later handed over by the interactor are wrapped as
 * MimeTroItem rows and submitted to the same adapter, replacing the placeholders.
 */
package mimetro

import ride.history.adapter.MimeTroAdapter
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.responses.ridehistory.MimeTroResponseItem
import cab.tallano.ride.history_impl.presenter.units.scheduled_ride_history_list.MimeTroView
import app.di.component.rideHistoryComponent
import app.ridehistory.recycler.ListItem
import app.ridehistory.recycler.MimeTroItem
import app.ridehistory.recycler.ShimmerItem

class MimeTroPresenter : BasePresenter<MimeTroView, MimeTroInteractor>() {
    var adapter: MimeTroAdapter? = null

    companion object {
        /**
         * Compared with item.state in MimeTroItemAction to choose the schedule button's action.
         */
        const val STATE_REVIVE_REQUEST = 5
        const val STATE_SEARCHING = 0
    }

    /**
     * this is a function which setup and configure recycler adapter.
     */
    suspend fun setAdapter() {
        val rideHistoryComponent = view?.context?.rideHistoryComponent
        rideHistoryComponent?.inject(this@MimeTroPresenter)
        val scriptAdapter = MimeTroAdapter(
            interactor?.isCurrentLocalRtl() ?: true
        ).apply {
            onRideHistoryRowClick = MimeTroItemAction(this@MimeTroPresenter, 0)
            onScheduleBtnClick = MimeTroItemAction(this@MimeTroPresenter, 1)
            addLoadStateListener { loadStates ->
                val empty = loadStates.refresh is LoadState.NotLoading && itemCount == 0
                interactor?.notifyListEmptyState(empty)
                if (empty) view?.showEmptyList() else view?.hideEmptyList()
            }
            // Stores the adapter in the field before the view receives it, so submitPagingSource
            // can reach it.
            adapter = this
        }
        view?.setAdapter(scriptAdapter)

        // Placeholder rows shown until the real data arrives.
        adapter?.submitData(
            PagingData.from(
                listOf<ListItem>(
                    ShimmerItem(),
                    ShimmerItem(),
                    ShimmerItem(),
                    ShimmerItem()
                )
            )
        )
    }

    /**
     * Forwards recycler scroll events to the interactor.
     * */
    fun onScrolled(dx: Int, dy: Int) {
        interactor?.notifyScrollEvent(dx, dy)
    }

    fun mapPagingDataToBaseRecyclerData(pagingData: PagingData<MimeTroResponseItem>): PagingData<ListItem> {
        // The mapping is applied item by item as pages load, not to a whole list at once.
        return pagingData.map { scheduledRideHistoryItem ->
            MimeTroItem(scheduledRideHistoryItem)
        }
    }

    suspend fun submitPagingSource(data: PagingData<ListItem>) {
        // Does nothing if setAdapter has not yet stored an adapter.
        adapter?.submitData(data)
    }
}
