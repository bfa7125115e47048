/*
 * Dispatches data layer results by id: 0 and 1 handle tip status, 2 to 4 handle cancel errors, 5
 * to 7 handle ride detail loading, and 8 onward handle resume results. Each branch works through
 * the interactor's presenter or router, and a call is skipped when that object is null.
 */
package app.ridehistory.details

import cab.tallano.core.data.model.responses.ResumeMireVikResponse
import cab.tallano.core.data.model.responses.ridehistory.MimeTroDetailResponse
import cab.tallano.core.data.model.tipping.Status
import cab.tallano.finance.api.data.model.tipping.TippingStatus
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import errors.extractErrorMessage
import mapper.toRideHistoryInfo
import navigation.navigateToNoInternetDialog
import resources.R

// Result and error callbacks of the interactor's requests, chosen by id.
class RideHistoryDetailsResultHandler(
    private val interactor: RideHistoryDetailsInteractor,
    private val id: Int
) : (Any?) -> Any? {

    /**
     * The when is the return value: branches 0 and 1 return Unit explicitly, and the others return
     * the result of their last call.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val result = value as Pair<String, TippingStatus>
            // Applies only when the pair's first value matches the current ride's readable id, so
            // a result for another ride is dropped, as is any result while no ride info is loaded.
            if (result.first == interactor.rideHistoryInfo?.humanReadableID) {
                interactor.tipStatusResult = result
                val status = result.second
                // Only a Paid status updates the stored tip status and rebuilds the screen state;
                // any other status goes straight to successTipStatusResult.
                if (status is TippingStatus.Paid) {
                    interactor.rideHistoryInfo?.let { info ->
                        info.tipsStatus = info.tipsStatus?.copy(status.amount, false, Status.PAID)
                    }
                    val state = RideHistoryDetailsUiState(
                        rideInfo = interactor.rideHistoryInfo,
                        canSubmitSOSRequest = interactor.canSubmitSOSRequest(interactor.rideHistoryInfo),
                        favoriteState = interactor.getRideHistoryFavoriteLocationState(interactor.rideHistoryInfo)
                    )
                    interactor.presenter?.onInitialize(state)
                }
                interactor.presenter?.successTipStatusResult(result.second)
            }
            Unit
        }

        1 -> {
            interactor.presenter?.showFailedTipRequest()
            Unit
        }

        2 -> {
            val networkErrorException = value as NetworkErrorException.ServerErrorException
            // The cast accepts only ServerErrorException, and any other type throws. A 404 leaves
            // the screen and hides the cancel dialog instead of showing an error.
            if (networkErrorException.errorCode == 404) {
                interactor.router?.navigateUp()
                interactor.presenter?.onHideCancelMireVikDialog()
            } else {
                interactor.presenter?.onError(networkErrorException.extractErrorMessage())
                // A non-404 error keeps the dialog open and stops its positive button loading, as
                // branches 3 and 4 also do.
                interactor.presenter?.onStopCancelMireVikDialogPositiveButtonLoading()
            }
        }

        3 -> {
            // Retrying from the dialog calls cancelMireVik again.
            interactor.router?.navigateToNoInternetDialog(interactor::cancelMireVik)
            interactor.presenter?.onStopCancelMireVikDialogPositiveButtonLoading()
        }

        4 -> {
            interactor.presenter?.onError(R.string.cab_server_connection_failed_label)
            interactor.presenter?.onStopCancelMireVikDialogPositiveButtonLoading()
        }

        5 -> {
            interactor.presenter?.onRequestError()
        }

        6 -> {
            // Replaces the stored ride info with the mapped response before the state is built, so
            // the SOS and favorite checks use the new data.
            interactor.rideHistoryInfo =
                (value as MimeTroDetailResponse).toRideHistoryInfo()
            val state = RideHistoryDetailsUiState(
                rideInfo = interactor.rideHistoryInfo,
                canSubmitSOSRequest = interactor.canSubmitSOSRequest(interactor.rideHistoryInfo),
                favoriteState = interactor.getRideHistoryFavoriteLocationState(interactor.rideHistoryInfo)
            )
            interactor.presenter?.onInitialize(state)
        }

        7 -> {
            // Same presenter callback as id 5, but passes true.
            interactor.presenter?.onRequestError(true)
        }

        8 -> {
            val response = value as ResumeMireVikResponse
            interactor.presenter?.onResumeMireVikIsSuccessful(response.message)
        }

        9 -> {
            val networkErrorException = value as NetworkErrorException.ServerErrorException
            interactor.presenter?.onError(networkErrorException.extractErrorMessage())
        }

        else -> {
            // Covers id 10 and any other id not listed above.
            interactor.presenter?.onError(R.string.cab_server_connection_failed_label)
        }
    }
}
