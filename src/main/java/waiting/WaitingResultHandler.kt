/*
 * One function object serves many callbacks. The integer type fixed at construction picks a single
 * branch of the when on every call, and the argument is cast to whatever that branch expects. Type
 * 0 takes ride event codes. The other types take a response or a NetworkErrorException subtype and
 * forward it to the interactor, its managers and its presenter. The continuations in this package
 * build one instance per result kind and chain them onto a request.
 */
package waiting

import androidx.lifecycle.viewModelScope

import analytics.sendSingleKeyValueAnalyticEvent

import cab.tallano.cab.activities.RootActivity
import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO
import cab.tallano.core.data.model.responses.CancelRideRequestResponse
import cab.tallano.core.data.model.responses.CarpoolingSwitchingAcceptResponse
import cab.tallano.core.data.model.responses.GifResponse
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.MireVikCancelResponse
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cab.tallano.core.data.model.responses.flexi.FlexiPriceResponse
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

import cancelride.toRideCancellationItem

import errors.extractErrorMessage

import app.accessibility.RideUtils

import kotlinx.coroutines.launch

import app.resources11.StringResources

/*
Callback for the interactor's ride events and request results; [type] selects which one it handles.
*/
class WaitingResultHandler(
    val interactor: WaitingInteractor,
    val type: Int,
) : (Any?) -> Any? {

    /**
     * Most branches return Unit. A branch that ends in a presenter?. call returns that call's
     * result, or null when the interactor has no presenter.
     */
    override fun invoke(o: Any?): Any? {
        return when (type) {
            0 -> {
                // A null event is ignored and the branch returns Unit. Any argument that is not an
                // Int throws ClassCastException here.
                val event = o as Int?
                if (event != null) {
                    if (event == 1019) {
                        interactor.presenter?.handleNoDriverAccepted()
                    } else if (event == 2000) {
                        // Event 2000 is handled only inside a RootActivity. Elsewhere it returns
                        // at once, before any notification or navigation step.
                        if (interactor.activity !is RootActivity) {
                            return Unit
                        }
                        if (interactor.rideStatusManager.currentState != 3) {
                            interactor.rideInfoManager.removeCarpoolingConversionOfferNotification()
                        }
                        // With a destination selected, the handler leaves the waiting screen
                        // through the router. Otherwise it goes back to the main map.
                        if (interactor.rideStatusManager.isDestinationSelected) {
                            val router = interactor.router
                            // Navigation needs both a router and a visible waiting screen. The
                            // presenter first releases its resources and is told of the state
                            // change.
                            if (router != null && interactor.isWaitingVisible) {
                                (interactor.activity as? RootActivity)?.setShouldHandleBack(true)
                                interactor.presenter?.let { presenter ->
                                    presenter.onReleaseResources()
                                    presenter.onRideStateChanged()
                                }
                                // The flag is cleared before navigating, so a repeated 2000 event
                                // skips this block until the flag is set again.
                                interactor.isWaitingVisible = false
                                router.navigateUp(interactor.footerNavController)
                            }
                        } else {
                            interactor.navigateBackToMainMap()
                        }
                    } else if (event == 1015) {
                        // Reallotment is reported only when a service type model is known,
                        // together with its name and the ride owner name.
                        if (interactor.rideInfoManager.serviceTypeModel != null) {
                            interactor.presenter?.onReallotment(
                                interactor.rideStatusManager.isRideReallotted,
                                interactor.rideInfoManager.serviceTypeModel!!.stName,
                                interactor.rideInfoManager.rideOwnerName
                            )
                        }
                    } else if (event == 1023) {
                        // Event 1023 shows the stop reason if there is one, but it resets the
                        // manager and finishes in every case.
                        val scheduledRideStopReason = interactor.mireVikDataManager.scheduledRideStopReason
                        if (scheduledRideStopReason != null) {
                            interactor.presenter?.onMireVikStopped(scheduledRideStopReason)
                        }
                        interactor.mireVikDataManager.reset()
                        interactor.finish()
                    } else if (event == 1030 && interactor.configDataManager.isWaitingDynamicMessageEnabled()) {
                        // This runs for event 1030 only when the config enables dynamic waiting
                        // messages. The title becomes the first message, and a missing or empty
                        // list leaves the title unchanged.
                        interactor.rideInfoManager.waitingMessage
                            ?.takeIf { it.messages.isNotEmpty() }
                            ?.let { waitingMessage ->
                                interactor.presenter?.onWaitingTitleChanged(waitingMessage.messages.first())
                            }
                    }
                }
                Unit
            }
            1 -> {
                // A successful cancel clears the mire-vik and ride info state before the presenter
                // receives the server's message.
                val response = o as MireVikCancelResponse
                interactor.mireVikDataManager.onCancelMireVikSucceed()
                interactor.rideInfoManager.reset()
                interactor.presenter?.onCancelRideSuccessful(response.message)
            }
            2 -> {
                // The argument must be a ServerErrorException, and it is passed to the interactor
                // unchanged.
                interactor.onCancelRideRequestServerException(o as NetworkErrorException.ServerErrorException)
                Unit
            }
            3 -> {
                interactor.onCancelRideRequestUnknownException()
                Unit
            }
            // Type 4 shows the message extracted from the server error. Types 5 and 6 show the
            // same connection failed label, and type 7 asks the presenter to cancel the ride with
            // false.
            4 -> interactor.presenter?.onShowError(extractErrorMessage(o as NetworkErrorException.ServerErrorException))
            5 -> interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
            6 -> interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
            7 -> interactor.presenter?.cancelRide(false)
            8 -> {
                val response = o as FlexiPriceResponse
                interactor.presenter?.stopHurryFlexiButtonLoading()
                interactor.cabPriceDataManager.updateFlexiPrices(response.flexiPrices)
                // This picks the flexi value for the current service type. If the list is null or
                // no entry matches, for example entries for types 1 and 2 while the service type
                // is 3, flexi is null and the dialog still opens.
                val flexi = response.flexiPrices
                    ?.firstOrNull { it.serviceTypeId == interactor.getServiceType() }
                    ?.flexi
                interactor.openFlexiPriceDialog(flexi)
                Unit
            }
            // Types 9 to 11 show the same messages as types 4 to 6, but they do not stop the hurry
            // flexi button loading.
            9 -> interactor.presenter?.onShowError(extractErrorMessage(o as NetworkErrorException.ServerErrorException))
            10 -> interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
            11 -> interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
            // Type 12, which is chained through catch, stops the loading before it shows the
            // label.
            12 -> {
                interactor.presenter?.stopHurryFlexiButtonLoading()
                interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
            }
            13 -> {
                // Only the beforeAcceptState reasons are mapped and sent to the presenter.
                val response = o as RideCancellationReasonsResponse
                interactor.presenter?.onRideCancellationReasonsFetched(
                    response.beforeAcceptState.map { it.toRideCancellationItem() }
                )
            }
            14 -> {
                val response = o as GifResponse
                val config = interactor.configDataManager.config
                val serviceType = interactor.rideInfoManager.serviceType
                // Service types 5 and 7 use the package gif fields, and all other types use the
                // plain waiting gif.
                if (serviceType != 5 && serviceType != 7) {
                    val waitingGif = response.waitingGif
                    // A gif is sent only when it is non-empty and differs from the one in config.
                    // With no config the comparison is against null, so any non-empty gif is sent.
                    if (!waitingGif.isNullOrEmpty() && config?.waitingGif != response.waitingGif) {
                        interactor.presenter?.onWaitingGifReady(response.waitingGif)
                    }
                } else {
                    val waitingPackageGif = response.waitingPackageGif
                    if (!waitingPackageGif.isNullOrEmpty() && config?.waitingPackageGif != response.waitingPackageGif) {
                        interactor.presenter?.onWaitingGifReady(response.waitingPackageGif)
                    }
                }
                Unit
            }
            15 -> {
                // Only the first price is used. An empty prices list makes first() throw
                // NoSuchElementException.
                val totalPrice = (o as CabPriceResponseDTO).prices.first().totalPrice
                // The presenter gets the total as an Int, while the hurry price keeps the value as
                // received.
                interactor.presenter?.setPrice(totalPrice.toInt())
                interactor.waitingManager.updateHurryPrice(totalPrice)
                Unit
            }
            16 -> {
                interactor.handleCalculatePriceException()
                Unit
            }
            17 -> {
                val response = o as CancelRideRequestResponse
                // Ride info records the response before the in-progress flag is cleared, the
                // mire-vik manager is reset and marketing is notified.
                interactor.rideInfoManager.onCancelRideRequestSucceed(response)
                interactor.cancelRideInProgress = false
                interactor.mireVikDataManager.reset()
                interactor.reportRideCancelByUserToMarketing()
                // The presenter is told of success only when the response carries no ride
                // information.
                if (response.rideInformation == null) {
                    interactor.presenter?.onCancelRideSuccessful()
                }
                Unit
            }
            18 -> {
                val exception = o as NetworkErrorException.ServerErrorException
                // Ride info records the failure before the interactor handles the same exception.
                // Type 2 skips the ride info step.
                interactor.rideInfoManager.onCancelRideRequestFailed(exception)
                interactor.onCancelRideRequestServerException(exception)
                Unit
            }
            19 -> {
                interactor.onCancelRideRequestUnknownException()
                Unit
            }
            20 -> {
                // Accepting the switch updates the price, dismisses the onboarding and the offer,
                // and hides the hurry flexi views.
                interactor.updatePriceForCarpooling(o as CarpoolingSwitchingAcceptResponse)
                interactor.presenter?.dismissCarpoolingSwitchingOnBoarding()
                interactor.resetCarpoolingConversionOfferInfo()
                interactor.presenter?.dismissCarpoolingConversionOffer()
                interactor.hideHurryFlexiRelatedViews()
                // viewModelScope ties the coroutine to the interactor's ViewModel. launch returns
                // at once, so the title is set without waiting for the coroutine.
                interactor.viewModelScope.launch(block = CarpoolingSwitchCoroutine(interactor))
                interactor.setTitleToCarpoolingName()
                Unit
            }
            // Types 21 to 23 report a switch failure with no message, with the server's extracted
            // message, or with the unknown error's message.
            21 -> interactor.presenter?.onCarpoolSwitchingFailure()
            22 -> interactor.presenter?.onCarpoolSwitchingFailure(
                extractErrorMessage(o as NetworkErrorException.ServerErrorException)
            )
            23 -> interactor.presenter?.onCarpoolSwitchingFailure(
                (o as NetworkErrorException.UnknownErrorException).message
            )
            24 -> {
                val response = o as RideResponse
                // The hurry price and flexi button checks run after ride info holds the new
                // response. A ride request event then goes to Firebase.
                interactor.rideInfoManager.onRideRequestSucceed(response)
                interactor.checkToShowInHurryPriceChanged()
                interactor.setVisibilityOfHurryFlexiButton()
                sendSingleKeyValueAnalyticEvent(
                    interactor.analytics,
                    AnalyticsEventProviders.Firebase,
                    RideUtils.EventCategories.RIDE,
                    RideUtils.RideEvents.REQUEST,
                    "Request"
                )
                Unit
            }
            25 -> {
                interactor.handleRideRequestServerException(o as NetworkErrorException.ServerErrorException)
                Unit
            }
            26 -> {
                // Types 26 and 27 both finish, whatever the argument.
                interactor.finish()
                Unit
            }
            27 -> {
                interactor.finish()
                Unit
            }
            else -> {
                // Any other type, such as 28 or a negative value, marks the ride request as
                // failed.
                interactor.rideInfoManager.onRideRequestFailed()
                Unit
            }
        }
    }
}
