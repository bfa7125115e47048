/*
 * Routes one result to one of five handlers chosen by callbackId. Id 0 handles OTP request success
 * and id 1 OTP retry server errors. Id 2 loads ride history details, and id 3 dismisses a dialog
 * and retries the ride history request. Any other id applies an impairment update result on
 * ProfileInteractor. The meaning of target, extra and flag depends on the id, and each branch
 * casts them, so a mismatched combination throws ClassCastException.
 */
package app.authentication.phonenumberentry

import app.auth.OtpResponseModel
import app.ridehistory.details.RideHistoryDetailsInteractor
import app.ridehistory.details.RideHistoryDetailsUiState
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.authentication.data.OtpMethod
import cab.tallano.cab.units.ride_history_details.RideHistoryDetailsView
import cab.tallano.core.data.model.responses.RideHistoryDetailResponse
import cab.tallano.passenger.user.api.model.ImpairmentType
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.dialog.TallanoDialog2
import profile.ProfileInteractor
import verifyotp.VerifyOtpInteractor

/**
 * Forwards a result to the handler selected by [callbackId].
 */
class ResultCallback(
    private val callbackId: Int,
    private val target: Any?,
    private val extra: Any?,
    private val flag: Boolean,
) : Function1<Any?, Unit> {
    /**
     * Maps interactor to target and isRetry to flag, putting callbackId first as the primary
     * constructor expects.
     */
    constructor(
        interactor: BaseInteractor<*, *>,
        isRetry: Boolean,
        extra: Any?,
        callbackId: Int
    ) : this(callbackId, interactor, extra, isRetry)

    override fun invoke(p1: Any?) {
        when (callbackId) {
            0 -> (target as PhoneNumberEntryInteractor).onRequestOtpSuccess(p1 as OtpResponseModel, flag, extra as String)
            1 -> (target as VerifyOtpInteractor).onRetryOtpServerError(p1 as NetworkErrorException.ServerErrorException, flag, extra as OtpMethod)
            // The steps run in order: the pending deep link is removed from the controller
            // arguments, the ride is stored, the UI is initialized from it, and then tipping data
            // loads. A null controller, or a response with a null ride, throws at the !! checks.
            2 -> {
                val rideHistoryDetailResponse = p1 as RideHistoryDetailResponse
                val interactor = target as RideHistoryDetailsInteractor
                interactor.removePendingDeepLing(interactor.controller!!.arguments)
                interactor.rideHistoryInfo = rideHistoryDetailResponse.ride
                interactor.presenter?.onInitialize(
                    RideHistoryDetailsUiState(
                        rideHistoryInfo = interactor.rideHistoryInfo,
                        canSubmitSOSRequest = interactor.canSubmitSOSRequest(interactor.rideHistoryInfo),
                        favoriteLocationUiState = interactor.getRideHistoryFavoriteLocationState(interactor.rideHistoryInfo)
                    )
                )
                interactor.loadTippingData(
                    interactor.rideHistoryInfo!!,
                    extra as String,
                    flag,
                )
            }
            // Dismisses the dialog before asking the view's presenter to retry with flag.
            3 -> {
                (target as TallanoDialog2).dismiss()
                (extra as RideHistoryDetailsView).presenter?.retryRequest(flag)
            }
            else -> {
                val isSuccessful = p1 as Boolean
                val interactor = target as ProfileInteractor
                if (!isSuccessful) {
                    // Restore the previous checked state of the toggled impairment
                    interactor.impairmentList
                        .firstOrNull { it.type == extra as ImpairmentType }
                        ?.isChecked = !flag
                }
                // The list is pushed to the presenter whether or not the update succeeded, so a
                // failed toggle shows its restored state.
                val impairments = interactor.impairmentList
                interactor.presenter?.initImpairmentsItems(impairments)
            }
        }
    }
}
