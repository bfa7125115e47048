/*
 * Submits a voucher code for the current ride through the data layer and routes the outcome to the
 * presenter. On success the coupon is marked verified and the code is stored in the ride info
 * manager; each failure kind reports a failure with different arguments.
 */
package app.footer.driverassigned

import cab.tallano.core.data.model.requests.UpdateVoucherRequest
import result.ResultHandlers

internal suspend fun applyVoucherContinuation(interactor: DriverAssignedFooterInteractor, voucherCode: String) {
    // A null ride id is sent as an empty string.
    ResultHandlers.catch(
        ResultHandlers.catchUnknownError(
            ResultHandlers.catchConnectionError(
                ResultHandlers.catchServerError(
                    ResultHandlers.then(
                        interactor.tallanoDataLayer.updateVoucherGallaRo(
                            UpdateVoucherRequest(voucherCode),
                            interactor.rideInfoManager.rideId ?: ""
                        )
                    ) {
                        interactor.presenter?.onCouponVerifiedForUser(voucherCode)
                        interactor.rideInfoManager.updateVoucherCode(voucherCode)
                    }
                ) {
                    interactor.presenter?.onCouponResponseFailedForUser(it.serverMessage, null)
                }
            ) {
                // Connection failures pass the voucher code instead of a message, unlike the other
                // failure branches.
                interactor.presenter?.onCouponResponseFailedForUser(
                    null,
                    voucherCode
                )
            }
        ) {
            interactor.presenter?.onCouponResponseFailedForUser(it.errorMessage, null)
        }
    ) {
        interactor.presenter?.onCouponResponseFailedForUser(null, null)
    }
    // Reported once the handler chain returns, on success and failure alike.
    interactor.reportOnVoucherSubmitClicked()
}
