/*
 * Relays interactor results to the view and user actions from the view to the interactor. Every
 * call goes through a nullable view or interactor, so each one does nothing when that side is
 * absent. Most methods are single passthroughs, and only a few combine steps, such as showing a
 * loader before asking the interactor to act.
 */
package ride.bidding

import androidx.annotation.StringRes
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.ride.bidding_impl.presenter.RideBiddingView
import illustration.IllustrationResource
import sellanor.SellaNorModel

class RideBiddingPresenter : BasePresenter<RideBiddingView, RideBiddingInteractor>() {

    fun showBidsRelatedViews() {
        view?.showBidsRelatedViews()
    }

    fun showErrorPageView(mustShow: Boolean = false) {
        view?.showErrorPageView(mustShow)
    }

    fun updateBaseOfferViews(origin: String, destination: String, price: String) {
        view?.updateBaseOfferViews(origin, destination, price)
    }

    fun updateBidList(bids: List<SellaNorModel>, position: Int) {
        view?.updateBidList(bids, position)
    }

    fun updateTitle(title: String) {
        view?.updateTitle(title)
    }

    fun scrollToBidIndex(index: Int) {
        view?.scrollToBidIndex(index)
    }

    fun checkUnseenBidsVisibilityIsUpdated(isVisible: Boolean, firstItemIndex: Int, lastItemIndex: Int) {
        interactor?.checkUnseenBidsVisibilityIsUpdated(isVisible, firstItemIndex, lastItemIndex)
    }

    fun showErrorMessage(message: String?) {
        view?.showSnackbarError(message)
    }

    fun showErrorMessage(@StringRes errorRes: Int) {
        view?.showSnackbarError(errorRes)
    }

    fun showNewOfferButton(newBidsCount: Int) {
        view?.showNewOfferButton(newBidsCount)
    }

    fun hideNewOfferButton() {
        view?.hideNewOfferButton()
    }

    fun displayShimmerLoading() {
        view?.displayShimmerLoading()
    }

    fun hideShimmerLoading() {
        view?.hideShimmerLoading()
    }

    /**
     * Clears both the general progress loader and the retry-button loader on the error page, so
     * one call ends either loading path.
     */
    fun hideProgressLoading() {
        view?.hideProgressLoading()
        view?.hideErrorPageRetryButtonLoading()
    }

    fun showEmptyListView(
        illustrationResource: IllustrationResource,
        message: String,
    ) {
        view?.showEmptyListView(illustrationResource, message)
    }

    fun handleNoDriverAccepted() {
        view?.showDriverNotFoundMessage()
    }

    fun onNewOfferButtonClicked() {
        interactor?.onNewOfferButtonClicked()
    }

    /**
     * The retry button first shows its own loader and then refreshes the whole ride; any other
     * error-view action brings the bid views back and only refetches bids.
     */
    fun onErrorViewRetryButtonClicked(isRetryButton: Boolean) {
        if (isRetryButton) {
            view?.showErrorPageRetryButtonLoading()
            interactor?.refreshRide()
        } else {
            showBidsRelatedViews()
            interactor?.fetchBids()
        }
    }

    /**
     * The progress loader is shown before the interactor call, so hideProgressLoading is expected
     * to end it afterwards.
     */
    fun acceptBidOffer(bidId: String) {
        view?.showProgressLoading()
        interactor?.acceptBidOffer(bidId)
    }

    /**
     * Unlike accepting, rejecting shows no loader.
     */
    fun rejectBidOffer(bidId: String) {
        interactor?.rejectBidOffer(bidId)
    }

    fun onCloseClicked() {
        interactor?.onCloseClicked()
    }
}
