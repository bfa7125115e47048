/*
 * Forwards view events from the expiring-codes screen to its interactor and passes code state back
 * to the view. Every method uses a safe call, so it returns null and does nothing while the
 * interactor or view is not attached; otherwise it returns the callee's Unit.
 */
package app.club.expiringcodes

import app.club.items.ReceivedCodeVoucherProductItem
import app.connection.error.BasePresenter2
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.superapp.club.impl.units.expiringcodes.ClubExpiringCodesView
import codes.state.CodesState

class ClubExpiringCodesPresenter : BasePresenter<ClubExpiringCodesView, ClubExpiringCodesInteractor>(), BasePresenter2 {

    /**
     * Exposes the same interactor through the BasePresenter2 contract, so both base types share
     * one instance.
     */
    override val baseInteractor get() = interactor

    fun reportSwipeRefresh(isSwiped: Boolean): Unit? {
        return interactor?.reportSwipeRefresh(isSwiped)
    }

    fun reportTapOnRedeemedIconEvent(): Unit? {
        return interactor?.reportTapOnRedeemedIconEvent()
    }

    fun reportTapOnRedeemedCardEvent(): Unit? {
        return interactor?.reportTapOnRedeemedCardEvent()
    }

    fun onClickBackButton(): Unit? {
        return interactor?.backButtonClicked()
    }

    fun onClickUseCode(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem, imagePosition: Int): Unit? {
        return interactor?.onUseCodeClicked(receivedCodeVoucherProductItem, imagePosition)
    }

    fun onClickCopy(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem): Unit? {
        return interactor?.onClickCopy(receivedCodeVoucherProductItem)
    }

    fun onNavigatingSnackBarDismiss(productId: String?): Unit? {
        return interactor?.handleRouteToTargetProduct(productId)
    }

    /**
     * This is the only method that goes to the view rather than the interactor.
     */
    fun onExpiringViewState(viewState: CodesState): Unit? {
        return view?.onReceivedCodeViewState(viewState)
    }
}
