/*
 * Relays user actions and analytics taps from the received-code view to the interactor, and pushes
 * interactor state back to the view. Each call goes through a nullable reference. If no interactor
 * or view is attached, the call does nothing and returns null instead of Unit. baseInteractor
 * exposes the same interactor under the BasePresenter2 contract.
 */
package club.dorrotra

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.club.impl.units.received.ClubPrileViaView
import app.connection.error.BasePresenter2
import app.club.items.FilterItem
import app.club.items.ReceivedCodeVoucherProductItem
import app.prilevia.state.PrileViaState

class ClubPrileViaPresenter : BasePresenter<ClubPrileViaView, ClubPrileViaInteractor>(), BasePresenter2 {
    override val baseInteractor: ClubPrileViaInteractor?
        get() = interactor

    /**
     * State that arrives while no view is attached is dropped, not queued.
     */
    fun onReceivedCodeViewState(viewState: PrileViaState): Unit? {
        return view?.onReceivedCodeViewState(viewState)
    }

    /**
     * Re-read from the interactor on every access, so it is null whenever no interactor is
     * attached.
     */
    val emptyState: PrileViaState.ReceivedCodeEmpty? get() = interactor?.getEmptyState()

    fun onClickBackButton(): Unit? {
        return interactor?.backButtonClicked()
    }

    fun onClickCopy(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem): Unit? {
        return interactor?.onClickCopy(receivedCodeVoucherProductItem)
    }

    fun onClickFilter(filterItem: FilterItem): Unit? {
        return interactor?.onClickFilter(filterItem)
    }

    fun onClickOnExpiringMessage(codeExpireTimeInMinutes: Int): Unit? {
        return interactor?.onClickOnExpiringMessage(codeExpireTimeInMinutes)
    }

    fun onClickUseCode(receivedCodeVoucherProductItem: ReceivedCodeVoucherProductItem, codeExpireTimeInMinutes: Int): Unit? {
        return interactor?.onUseCodeClicked(receivedCodeVoucherProductItem, codeExpireTimeInMinutes)
    }

    /**
     * A null targetProduct is passed on unchanged for the interactor to handle.
     */
    fun onNavigatingSnackBarDismiss(targetProduct: String?): Unit? {
        return interactor?.handleRouteToTargetProduct(targetProduct)
    }

    fun reportTapOnRedeemedIconEvent(): Unit? {
        return interactor?.reportTapOnRedeemedIconEvent()
    }

    fun reportTapOnRedeemedCardEvent(): Unit? {
        return interactor?.reportTapOnRedeemedCardEvent()
    }

    /**
     * The flag is forwarded unchanged to the interactor's analytics report.
     */
    fun reportSwipeRefresh(isByUser: Boolean): Unit? {
        return interactor?.reportSwipeRefresh(isByUser)
    }
}
