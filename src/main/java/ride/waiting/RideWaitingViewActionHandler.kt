/*
 * Maps an integer action id, fixed when the handler is built, to one reaction on a
 * RideWaitingView, so a single class can serve as any (Unit) -> Unit callback the view hands out.
 * Presenter calls go through safe calls, so they do nothing while the view has no presenter. Any
 * id outside 0 to 10 gets the same handling as id 0.
 */
package ride.waiting

import cab.tallano.cab.units.request_ride_waiting.RideWaitingView

internal class RideWaitingViewActionHandler(private val view: RideWaitingView, private val actionId: Int) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        when (actionId) {
            0 -> view.presenter?.onCloseRequestRideErrorDialog()
            1 -> view.presenter?.onConfirmHurryPriceClicked()
            2 -> view.presenter?.onPreviousPriceClicked()
            3 -> view.presenter?.onRetryCalculatePriceClicked()
            4 -> view.inHurryDialog?.cancel()
            // The cancel dialog's positive button is set to loading and disabled before the
            // presenter hears of the confirmation.
            5 -> {
                view.rideCancelDialog?.showPositiveButtonLoading()
                view.rideCancelDialog?.disablePositiveButton()
                view.presenter?.onConfirmCancelRideClicked()
            }

            // The presenter is told of the denial before the dialog is dismissed.
            6 -> {
                view.presenter?.onDenyCancelRideClicked()
                view.rideCancelDialog?.dismiss()
            }

            7 -> {
                view.dismissCancellationReasonsDialog()
            }

            8 -> view.presenter?.onInHurryClicked()

            9 -> {
                view.presenter?.navigateToBidding()
            }

            10 -> {
                view.fetchCancellationHeadsUp()
            }

            else -> view.presenter?.onCloseRequestRideErrorDialog()
        }
    }
}
