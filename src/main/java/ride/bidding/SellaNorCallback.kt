/*
 * Acts as one ride-bidding callback per instance, chosen by a fixed selector. It casts the input
 * to the type that selector expects, so a mismatched input throws ClassCastException. It then
 * updates RideBiddingInteractor's state, view and navigation. Calls through the nullable
 * getPresenter() and getRouter() are skipped when they return null.
 */
package ride.bidding

import app.error.model.BaseResponse
import app.network.error.getNetworkErrorMessage
import app.resources22.BiddingStrings
import app.resources22.NavDestinations
import cab.tallano.core.data.model.responses.ride_bidding.SellaNorResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.flow.update
import number.format.toThousandSeparatorFormat
import sellanor.toSellaNorExtraInfo
import sellanor.toRideBidsModel

class SellaNorCallback(val presenterHolder: RideBiddingInteractor, val selector: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    return run {
      when (selector) {
      0 -> {
        val it = input as Throwable
        // The flag is set before the error page is shown because the page receives it.
        presenterHolder.backPressHandled = true
        presenterHolder.getPresenter()?.hideProgressLoading()
        presenterHolder.getPresenter()?.showErrorPageView(presenterHolder.backPressHandled)
        Unit
      }
      1 -> {
        val it = input as Int?
        when (it) {
          // First tells the presenter no driver accepted, then pops back through
          // requestRideWaitingController inclusive. If that pop isn't true, for example when the
          // router is null, it navigates up from the parent controller instead.
          1019 -> {
            presenterHolder.getPresenter()?.handleNoDriverAccepted()
            if (presenterHolder.getRouter()?.navigationController?.popBackStack(destinationId = NavDestinations.requestRideWaitingController, inclusive = true) != true) {
              presenterHolder.getRouter()?.navigateUp(presenterHolder.parentNavController)
            }
          }
          2000 -> {
            // Removes the notification and leaves the screen unless the ride status equals 3.
            if (presenterHolder.rideStatusManager.getCurrentState() != 3) {
              presenterHolder.rideInfoManager.removeRideBiddingNotification()
              presenterHolder.getRouter()?.navigateUp(presenterHolder.parentNavController)
            }
          }
        }
        Unit
      }
      2 -> {
        val it = input as BaseResponse
        presenterHolder.refreshRide()
        Unit
      }
      3 -> {
        val it = input as NetworkErrorException.ServerErrorException
        presenterHolder.getPresenter()?.showErrorMessage(getNetworkErrorMessage(it))
      }
      4 -> {
        val it = input as NetworkErrorException.UnknownErrorException
        presenterHolder.getPresenter()?.showErrorMessage(getNetworkErrorMessage(it))
      }
      5 -> {
        val it = input as NetworkErrorException.ConnectionErrorException
        // Connection errors show a fixed description instead of one taken from the exception.
        presenterHolder.getPresenter()?.showErrorMessage(BiddingStrings.server_error_description)
      }
      6 -> {
        presenterHolder.getPresenter()?.hideProgressLoading()
      }
      7 -> {
        val it = input as SellaNorResponse
        presenterHolder.observeNewBidEvent()
        presenterHolder.observeCanceledBidEvent()
        presenterHolder.observeBidExpirationSignal()
        presenterHolder.maxBidTtl = it.getMaxTTL()
        presenterHolder.getPresenter()?.updateTitle(title = it.getTitle())
        presenterHolder.getPresenter()?.updateBaseOfferViews(originCity = it.getOriginCity(), destinationCity = it.getDestinationCity(), basePrice = toThousandSeparatorFormat(data = it.getBasePrice()))
        // One timestamp is shared by every converted bid, so they all use the same reference time.
        val currentTime = System.currentTimeMillis()
        presenterHolder.mutableBids.update { _ -> toRideBidsModel(newList = it.getBids(), currentTime = currentTime) }
        presenterHolder.bidConfig = toSellaNorExtraInfo(it)
        // Runs only after mutableBids and bidConfig have been replaced from this response.
        presenterHolder.scheduleNextExpirationCheck()
        // An empty converted list ends the shimmer and shows the empty view. Otherwise the shimmer
        // is left as it was.
        if (presenterHolder.mutableBids.value.isEmpty()) {
          presenterHolder.getPresenter()?.hideShimmerLoading()
          presenterHolder.showEmptyListView()
        }
        Unit
      }
      else -> {
        // Any other selector expects a NetworkErrorException and shows the error page without
        // passing backPressHandled.
        val it = input as NetworkErrorException
        presenterHolder.getPresenter()?.showErrorPageView()
      }
      }
    }
  }
}
