/*
 * Passes calls between the ride list view and the interactor.
 */
package app.support.ridehistory

import androidx.paging.PagingData
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.support.impl.units.support_ride_list.SupportRideListController
import cab.snapp.support.impl.units.support_ride_list.SupportRideListView
import illustration.IllustrationResource
import ride.history.ui.RideHistoryEntry

class RideHistoryPresenter : BasePresenter<SupportRideListView, RideHistoryInteractor>() {
    /**
     * Loading is shown before the fetch starts and the view is set up, including the empty-list
     * illustration.
     */
    fun onInitialize(illustrationResource: IllustrationResource) {
        view?.showLoading()
        interactor?.getRideHistory()
        view?.onInitializeView(illustrationResource)
    }

    fun onRideItemClick() = view?.onRideItemClick()


    fun onRideHistoryFetched(controller: SupportRideListController?, rides: PagingData<RideHistoryEntry>) {
        // The list is shown only when a controller with a lifecycle is given; otherwise the
        // fetched data is dropped.
        controller?.lifecycle?.let { view?.showList(it, rides) }
    }

    fun onEmptyListShown() {
        interactor?.sendEmptyListReportToAppMetrica()
    }

    fun onBackPressed() {
        interactor?.onBackPressed()
    }
}
