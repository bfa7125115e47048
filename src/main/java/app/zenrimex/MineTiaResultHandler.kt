/*
 * Turns one outcome of a ride-option request into interactor and presenter actions, chosen by the
 * integer type fixed when the handler is built. Because it is a function of Any?, the coroutines
 * in this package pass it straight into their then and catch chains. Each branch casts the value
 * to the type it expects, so a code paired with the wrong value throws ClassCastException. Codes 1
 * to 4 serve the options fetch, 5 to 8 the apply request, 9 to 11 and else an edit-options price
 * result, and 0 a numeric status.
 */
package app.zenrimex

import cab.tallano.core.data.model.responses.EditOptionsResponse
import cab.tallano.core.data.model.responses.UpdateOptionsResponse
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

/**
 * Since type is fixed per instance, each outcome in a chain needs its own handler object.
 */
class MineTiaResultHandler(
    private val interactor: MineTiaInteractor,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            // A null status does nothing, and codes other than 2000 and 1020 are ignored.
            0 -> {
                (result as Int?)?.let {
                    when (it) {
                        // 2000 closes the screen only when no destination is selected and
                        // isGallaRo is false.
                        2000 -> {
                            if (!interactor.rideStatusManager.isDestinationSelected() &&
                                !interactor.rideStatusManager.isGallaRo()
                            ) {
                                interactor.finish()
                            }
                        }
                        // 1020 closes the screen only when the change-destination status is 0.
                        1020 -> {
                            if (interactor.rideStatusManager.getChangeDestinationStatus() == 0) {
                                interactor.finish()
                            }
                        }
                    }
                }
                Unit
            }
            // Stores the fetched options, builds the list from the same response, then shows the
            // last price for the current service type.
            1 -> {
                val response = result as RideOptionResponse
                interactor.ralviRenDataRepository.setRalviRenResponse(response)
                interactor.presenter?.mapResponseToRecyclerData(
                    interactor.rideStatusManager.isGallaRo(),
                    interactor.selectedServiceTypeName,
                    interactor.selectedServiceTypeImgUrl,
                    response,
                )
                interactor.presenter?.handlePrice(
                    interactor.initLastPrice(
                        interactor.tallanoRideDataManager.serviceType,
                    ),
                )
            }
            // Every fetch failure clears the shimmer and still shows the last known price; only
            // this server case passes a message, which is null when the error model or its data is
            // missing.
            2 -> {
                val e = result as NetworkErrorException.ServerErrorException
                interactor.presenter?.let {
                    it.removeShimmerItems()
                    it.showFetchOptionsError(e.errorModel?.data?.message)
                    it.handlePrice(
                        interactor.initLastPrice(
                            interactor.tallanoRideDataManager.serviceType,
                        ),
                    )
                }
            }
            3 -> {
                val e = result as NetworkErrorException.UnknownErrorException
                interactor.presenter?.let {
                    it.removeShimmerItems()
                    it.showFetchOptionsError(null)
                    it.handlePrice(
                        interactor.initLastPrice(
                            interactor.tallanoRideDataManager.serviceType,
                        ),
                    )
                }
            }
            // A connection failure reports through onFailedRequest instead of the fetch-options
            // error view.
            4 -> {
                val e = result as NetworkErrorException.ConnectionErrorException
                interactor.presenter?.let {
                    it.removeShimmerItems()
                    it.onFailedRequest(null)
                    it.handlePrice(
                        interactor.initLastPrice(
                            interactor.tallanoRideDataManager.serviceType,
                        ),
                    )
                }
            }
            // On apply success the ride data is updated from the response before the screen
            // closes.
            5 -> {
                interactor.updateTallanoRideDataManagerData(result as UpdateOptionsResponse)
                interactor.finish()
            }
            // A server error on apply shows the server message, then calls handleApplyFailed.
            6 -> {
                val e = result as NetworkErrorException.ServerErrorException
                interactor.presenter?.onFailedRequest(e.errorModel?.data?.message)
                interactor.presenter?.handleApplyFailed()
            }
            // Connection and unknown errors on apply both hand onNoInternetConnection a
            // MineTiaApplyAction, built with 0 for connection and 1 for unknown errors.
            7 -> {
                val e = result as NetworkErrorException.ConnectionErrorException
                interactor.onNoInternetConnection(
                    MineTiaApplyAction(
                        interactor,
                        0,
                    ),
                )
                interactor.presenter?.onFailedRequest(null)
                interactor.presenter?.handleApplyFailed()
            }
            8 -> {
                val e = result as NetworkErrorException.UnknownErrorException
                interactor.onNoInternetConnection(
                    MineTiaApplyAction(
                        interactor,
                        1,
                    ),
                )
                interactor.presenter?.onFailedRequest(null)
                interactor.presenter?.handleApplyFailed()
            }
            // Shows the new total, refreshes the payment status and re-enables the UI.
            9 -> {
                val response = result as EditOptionsResponse
                interactor.presenter?.handlePrice(response.totalPrice)
                interactor.ridePaymentManager.updatePaymentStatus()
                interactor.presenter?.enableUI()
            }
            // Only this server case calls enableUI and passes a message; codes 11 and else show
            // the snackbar with neither.
            10 -> {
                val e = result as NetworkErrorException.ServerErrorException
                interactor.presenter?.enableUI()
                interactor.presenter?.showNewPriceConnectionErrorSnackBar(e.errorModel?.data?.message)
            }
            11 -> {
                val e = result as NetworkErrorException.ConnectionErrorException
                interactor.presenter?.showNewPriceConnectionErrorSnackBar()
            }
            else -> {
                // else takes every other code, negatives included, and expects an
                // UnknownErrorException.
                val e = result as NetworkErrorException.UnknownErrorException
                interactor.presenter?.showNewPriceConnectionErrorSnackBar()
            }
        }
    }
}
