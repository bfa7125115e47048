/*
 * Handles the results and events of the ride waiting flow through one callable, where caseId picks
 * the branch. Case 0 turns ride event codes into navigation or presenter updates. The other cases
 * handle cancellation, carpool switching, ride request, price, GIF and error outcomes. Many
 * branches cast value to the type their caller passes, so a caseId paired with the wrong value
 * throws ClassCastException.
 */
package ride.waiting

import androidx.lifecycle.viewModelScope
import cab.tallano.cab.activities.RootActivity
import cab.tallano.core.data.model.requests.price.CabPriceResponseDTO
import cab.tallano.core.data.model.responses.CancelRideRequestResponse
import cab.tallano.core.data.model.responses.GifResponse
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.MireVikCancelResponse
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException.ServerErrorException
import cab.tallano.snappnetwork.exceptions.NetworkErrorException.UnknownErrorException
import app.accessibility.RideUtils
import app.format.extractErrorMessage
import cancelride.items.RideCancellationMapper
import analytics.events.sendSingleKeyValueAnalyticEvent
import kotlinx.coroutines.launch

/**
 * Shared callback of the ride waiting interactor; [caseId] selects which result or event it handles.
 */
internal class RideWaitingResultHandler(private val caseId: Int, private val interactor: RideWaitingInteractor) :
    (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val realInteractor = interactor
        when (caseId) {
            0 -> with(realInteractor) {
                // A null event does nothing, and codes not listed below are ignored.
                val event = value as Int?
                if (event != null) {
                    when (event) {
                        1019 -> presenter?.handleNoDriverAccepted()
                        2000 -> {
                            // return@with leaves the whole case 0 branch, so nothing else runs for
                            // code 2000 unless the activity is a RootActivity.
                            if (activity !is RootActivity) return@with
                            if (rideStatusManager.currentState != 3) {
                                rideInfoManager.removeCarpoolingConversionOfferNotification()
                            }
                            if (rideStatusManager.isDestinationSelected) {
                                router?.let {
                                    // This guard works with clearing isWaitingVisible below, so a
                                    // repeated 2000 event navigates up only once and skips back
                                    // handling and resource release.
                                    if (!isWaitingVisible) return@with
                                    with(activity) {
                                        if (this is RootActivity) {
                                            setShouldHandleBack(true)
                                        }
                                    }
                                    presenter?.apply {
                                        onReleaseResources()
                                        onRideStateChanged()
                                    }
                                    // The flag is cleared before navigateUp so that any later
                                    // event stops at the guard above.
                                    isWaitingVisible = false
                                    it.navigateUp(parentNavController)
                                }
                            } else {
                                // Without a selected destination, the interactor's own back
                                // handling is used instead of navigating up through the router.
                                handleBackNavigation()
                            }
                        }
                        1015 -> {
                            // The null check allows the later !! on serviceTypeModel, unless that
                            // value changes between the two reads.
                            if (rideInfoManager.serviceTypeModel != null) {
                                presenter?.onReallotment(
                                    rideStatusManager.isRideReallotted,
                                    rideInfoManager.serviceTypeModel!!.stName,
                                    rideInfoManager.rideOwnerName
                                )
                            }
                        }
                        1023 -> {
                            // The stop reason is shown only if one is present, but the reset and
                            // finish always run for code 1023.
                            mireVikDataManager.scheduledRideStopReason?.let { presenter?.onMireVikStopped(it) }
                            mireVikDataManager.reset()
                            finish()
                        }
                        1030 -> {
                            if (configDataManager.isWaitingDynamicMessageEnabled) {
                                // This runs only when the config flag is on, and shows only the
                                // first message. A null message or an empty list shows nothing.
                                rideInfoManager.waitingMessage?.takeIf { it.messages.isNotEmpty() }?.let {
                                    presenter?.onWaitingTitleChanged(it.messages.first())
                                }
                            }
                        }
                    }
                }
            }

            1 -> with(interactor) {
                val cancelRideCancelResponse = value as MireVikCancelResponse
                // On success the data manager is told first, ride info is reset, and then the
                // response message reaches the presenter.
                mireVikDataManager.onCancelMireVikSucceed()
                rideInfoManager.reset()
                presenter?.onCancelRideSuccessful(cancelRideCancelResponse.message)
            }

            2 -> interactor.onCancelRideRequestServerException(value as ServerErrorException)

            3 -> interactor.onCancelRideRequestUnknownException()

            4 -> interactor.presenter?.onShowError(extractErrorMessage(value as ServerErrorException))

            // Cases 5 and 6 show the same connection failure label.
            5 -> interactor.presenter?.onShowError(res.R.string.cab_server_connection_failed_label)

            6 -> interactor.presenter?.onShowError(res.R.string.cab_server_connection_failed_label)

            7 -> interactor.presenter?.cancelRide(false)

            8 -> interactor.presenter?.onRideCancellationReasonsFetched(
                (value as RideCancellationReasonsResponse).beforeAcceptState.map {
                    RideCancellationMapper.toRideCancellationItem(it)
                }
            )

            9 -> with(interactor) {
                val gifResponse = value as GifResponse
                val config = configDataManager.config
                val rideServiceType = rideInfoManager.getServiceType()
                // Service types 5 and 7 use the package GIF, and every other type uses the normal
                // one. A GIF is shown only when it is non-empty and differs from the one already
                // in config, so an unchanged GIF is not sent again.
                if (rideServiceType == 5 || rideServiceType == 7) {
                    gifResponse.waitingPackageGif?.takeIf { it.isNotEmpty() && config?.waitingPackageGif != gifResponse.waitingPackageGif }?.let {
                        presenter?.onWaitingGifReady(gifResponse.waitingPackageGif!!)
                    }
                } else {
                    gifResponse.waitingGif?.takeIf { it.isNotEmpty() && config?.waitingGif != gifResponse.waitingGif }?.let {
                        presenter?.onWaitingGifReady(gifResponse.waitingGif!!)
                    }
                }
            }

            // Only the first price is used, and its totalPrice is truncated to Int. An empty
            // prices list throws NoSuchElementException.
            10 -> interactor.presenter?.setPrice((value as CabPriceResponseDTO).prices.first().totalPrice.toInt())

            11 -> interactor.handleCalculatePriceException()

            12 -> with(interactor) {
                val cancelRideFreightResponse = value as CancelRideRequestResponse
                rideInfoManager.onCancelRideRequestSucceed(cancelRideFreightResponse)
                // The in-progress flag is cleared once the cancel succeeds. The presenter reports
                // success here only when the response carries no rideInformation.
                cancelRideInProgress = false
                mireVikDataManager.reset()
                reportRideCancelByUserToMarketing()
                if (cancelRideFreightResponse.rideInformation == null) {
                    presenter?.onCancelRideSuccessful()
                }
            }

            13 -> with(interactor) {
                val serverError = value as ServerErrorException
                // The failure is recorded in ride info before the shared server-error handling
                // runs.
                rideInfoManager.onCancelRideRequestFailed(serverError)
                onCancelRideRequestServerException(serverError)
            }

            14 -> interactor.onCancelRideRequestUnknownException()

            15 -> with(interactor) {
                presenter?.dismissCarpoolingSwitchingOnBoarding()
                resetCarpoolingConversionOfferInfo()
                presenter?.dismissCarpoolingConversionOffer()
                hideInHurryRelatedViews()
                // The update runs in the interactor's viewModelScope and does not block this
                // callback, so setTitleToCarpoolingName runs before it finishes.
                viewModelScope.launch(block = UpdateLatestAcceptedOfferRideId(interactor = interactor))
                setTitleToCarpoolingName()
            }

            16 -> interactor.presenter?.onCarpoolSwitchingFailure()

            17 -> interactor.presenter?.onCarpoolSwitchingFailure(extractErrorMessage(value as ServerErrorException))

            18 -> interactor.presenter?.onCarpoolSwitchingFailure((value as UnknownErrorException).message)

            19 -> with(interactor) {
                // The ride response must be stored first, because the price-change check and the
                // price calculation that follow come after it.
                rideInfoManager.onRideRequestSucceed((value as RideResponse))
                checkToShowInHurryPriceChanged()
                startPriceCalculation()
                analytics.sendSingleKeyValueAnalyticEvent(
                    AnalyticsEventProviders.Firebase,
                    RideUtils.EventCategories.RIDE,
                    RideUtils.RideEvents.REQUEST,
                    "Request"
                )
            }

            20 -> interactor.handleRideRequestServerException(value as ServerErrorException)

            // Cases 21 and 22 both finish. Any other caseId not listed, including negative ones,
            // marks the ride request as failed.
            21 -> interactor.finish()

            22 -> interactor.finish()

            else -> interactor.rideInfoManager.onRideRequestFailed()
        }
        // Unit is returned to satisfy the (Any?) -> Any signature, because the branches give no
        // usable value.
        return Unit
    }
}
