/*
 * Handles a finished tip payment request after stopping the pay button spinner. A paid response
 * shows the success dialog, marks the ride's tip as paid with the given amount, and leaves the
 * screen. A non-empty redirect URL is opened in a browser through the router, and the screen is
 * left afterwards as well.
 */
package tipping

import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.tipping.TippingPaymentResponse
import cab.tallano.finance.api.data.model.tipping.TipPaymentInfo
import cab.tallano.finance.api.data.model.tipping.TippingStatus
import text.TextResource

class TippingPaymentSuccessCallback(private val interactor: TippingInteractor, private val amount: Long, private val paymentInfo: TipPaymentInfo) : Function1<TippingPaymentResponse, Unit> {
    override fun invoke(paymentResponse: TippingPaymentResponse) {
        val interactor = interactor
        interactor.getPresenter()?.hidePayButtonLoading()
        if (paymentResponse.isPaid) {
            val paidAmount = amount
            val rideId = paymentInfo.rideId
            interactor.getPresenter()?.showSuccessPaymentResultDialog()
            interactor.tippingDataManager.updateTipStatus(rideId, TippingStatus.Paid(paidAmount))
            interactor.navigateUp()
        }
        if (paymentResponse.redirectUrl.length > 0) {
            val redirectUrl = paymentResponse.redirectUrl
            val activity = interactor.getActivity()
            val browserLaunched = if (activity != null) {
                interactor.getRouter()?.launchBrowser(activity, redirectUrl)
            } else {
                null
            }
            // A null result from a missing activity or router counts as a failed launch, just like
            // false, and shows the no-browser error.
            if (browserLaunched != true) {
                interactor.getPresenter()?.displayErrorMessage(TextResource.from(PaymentStrings.fintech_payment_error_no_browser_available))
            }
            interactor.navigateUp()
        }
    }
}
