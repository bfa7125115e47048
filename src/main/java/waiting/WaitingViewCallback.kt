/*
 * Maps each integer flag to a single action on the waiting view, its dialogs or its presenter,
 * chosen when the callback is invoked.
 */
package waiting

import cab.tallano.cab.units.new_waiting.WaitingView

// Dispatches a view event to the action selected by [flag]
class WaitingViewCallback(private val view: WaitingView, private val flag: Int) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // Flags outside 0 to 10 fall through to the same action as 0.
        when (flag) {
            8 -> view.requestCancellationHeadsUp()
            4 -> view.dismissCancellationReasonsDialog()
            // Shows loading and disables the positive button before asking the presenter to
            // confirm, so a second tap cannot reach the presenter.
            6 -> {
                view.rideCancelDialog?.showPositiveButtonLoading()
                view.rideCancelDialog?.disablePositiveButton()
                view.presenter?.onConfirmCancelRideClicked()
            }
            7 -> {
                view.presenter?.onDenyCancelRideClicked()
                view.rideCancelDialog?.dismiss()
            }
            5 -> view.hurryPriceDialog?.cancel()
            1 -> view.presenter?.onConfirmHurryPriceClicked()
            2 -> view.presenter?.onPreviousPriceClicked()
            3 -> view.presenter?.onRetryCalculatePriceClicked()
            0 -> view.presenter?.onCloseRequestRideErrorDialog()
            9 -> view.presenter?.onHurryFlexiClicked()
            10 -> view.presenter?.navigateToBidding()
            else -> view.presenter?.onCloseRequestRideErrorDialog()
        }
    }
}
