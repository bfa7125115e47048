/*
 * Routes one typed callback to a handler on CabServiceTypeInteractor, chosen by the integer caseId
 * fixed at construction. Because each instance is a one-argument function, the same class can act
 * as a message listener, a ride-owner observer, and a success or error callback for categories,
 * options, permanent options, schedule times, onboarding and ride requests. Each case casts the
 * argument to the type it expects, then reads and writes the interactor's managers, presenter,
 * router and flags. The result is Unit where a case ends with it, or the value of a trailing safe
 * call, which is null when that presenter, router, parent or message is absent.
 */
package app.cab

import androidx.lifecycle.viewModelScope
import analytics3.AnalyticsEventSender
import app.buzzing.RequestState
import app.cab.pricing2.ServiceTypesResponse
import app.accessibility.RideUtils.EventCategories
import app.accessibility.RideUtils.RideEvents
import app.format.extractErrorMessage
import app.network.error.getNetworkErrorMessage
import app.nointernet2.NoInternetNavigator
import app.resources11.StringResources
import cab.snapp.core.data.model.RideOwnerModel
import cab.tallano.core.data.model.ServiceTypeOptions
import cab.tallano.core.data.model.responses.CarpoolingOnboardingInfoResponse
import cab.tallano.core.data.model.responses.RideResponse
import cab.tallano.core.data.model.responses.MireVikAvailableTimesResponse
import cab.tallano.core.data.model.responses.rideoption.PermanentRideOptionResponse
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException.ConnectionErrorException
import cab.tallano.snappnetwork.exceptions.NetworkErrorException.ServerErrorException
import cab.tallano.snappnetwork.exceptions.NetworkErrorException.UnknownErrorException
import kotlinx.coroutines.launch

/**
 * Callbacks of [CabServiceTypeInteractor], selected by [caseId].
 * Returns null where the final presenter, router or parent call could not be made.
 */
internal class ServiceTypeEventHandler<T>(
    private val interactor: CabServiceTypeInteractor,
    private val caseId: Int,
) : (T) -> Unit? {

    /**
     * Each case casts e to the type it expects, so a mismatched argument throws
     * ClassCastException. Case 0 casts to a nullable Int and case 1 to a non-null Int, so a null
     * message is ignored in case 0 but throws in case 1.
     */
    override fun invoke(e: T): Unit? {
        return when (caseId) {
            // Message codes broadcast to the service type unit
            0 -> {
                // A null message matches none of the branches below, so it falls through to Unit.
                val message = e as Int?

                when (message) {
                    // Navigation needs three things at once: the schedule flag is set, no ride has
                    // been requested yet, and a router is attached. The router null check is what
                    // makes the !! after the cast hold.
                    1000, 1002 -> {
                        if (interactor.mireVikDataManager.shouldNavigateToScheduleServiceType &&
                            !interactor.rideStatusManager.isRideRequested &&
                            interactor.router != null
                        ) {
                            (interactor.router as CabServiceTypeRouter?)!!.navigateToMireVikServiceType()
                        }
                    }

                    2000 -> {
                        // The flag is true only when a destination is already selected and the
                        // ride came from a ride-history reorder or reverse.
                        // handleRideHistoryRouting runs whichever way the flag ends up.
                        interactor.isRoutedFromRideHistory = interactor.rideStatusManager.isDestinationSelected &&
                            (interactor.rideInfoManager.isRoutedFromRideHistoryRideReorder ||
                                interactor.rideInfoManager.isRoutedFromRideHistoryRideReverse)
                        interactor.handleRideHistoryRouting()
                    }

                    1009 -> {
                        // A change is detected by comparing the cached id with the ride info's
                        // current service type. Only then is the id updated, the UI disabled and
                        // the package delivery flag recomputed. The voucher check and selection
                        // update below run on every 1009 message.
                        if (interactor.currentServiceTypeId != interactor.rideInfoManager.serviceType) {
                            // Service Type changed
                            interactor.currentServiceTypeId = interactor.rideInfoManager.serviceType
                            interactor.presenter?.disableUI()
                            interactor.rideInfoManager.isPackageDelivery = interactor.isPackageDeliveryRelatedServiceType()
                        }
                        // The voucher check is skipped when no voucher is applied.
                        val voucher = interactor.rideVoucherManager.getVoucher()
                        if (!voucher.isNullOrEmpty()) {
                            val serviceTypePrice =
                                interactor.cabPriceDataManager.getServiceTypePrice(interactor.currentServiceTypeId)
                            // A voucher type of 0 means the applied voucher does not cover this service type
                            if (serviceTypePrice != null && serviceTypePrice.voucherType == 0) {
                                val name =
                                    interactor.cabPriceDataManager.getServiceType(interactor.currentServiceTypeId)?.name ?: ""
                                interactor.presenter?.onAppliedVoucherIsNotWhiteListedForCurrentServiceType(name)
                            }
                        }
                        // This runs for every 1009 message, passing whether the ride is for a
                        // friend.
                        interactor.presenter?.updateSelectedServiceType(interactor.rideInfoManager.isRideForMyFriend)
                    }

                    1016 -> {
                        // The whole block is skipped without a presenter. requireNotNull throws
                        // IllegalArgumentException if the presenter has no current view pager
                        // category. Prices for that category are requested before the options
                        // count is handled and the showcase is signalled.
                        interactor.presenter?.let { presenter ->
                            val currentViewPagerCategory = requireNotNull(presenter.currentViewPagerCategory)
                            interactor.getPrices(currentViewPagerCategory)
                            interactor.handleOptionsCount()
                            interactor.presenter?.onUserServiceTypeHasNoErrorForDisplayingShowCase()
                        }
                    }

                    1032 -> {
                        // Permanent options are pushed only when the manager reports a change. The
                        // launch runs in the interactor's viewModelScope, so it is cancelled if
                        // that scope is cleared.
                        if (interactor.ralviRenManager.isPermanentOptionsChanged) {
                            interactor.viewModelScope.launch {
                                interactor.updatePermanentMineTia()
                            }
                        }
                    }

                    1018 -> interactor.reloadServiceTypes()

                    1014 -> {
                        // The voucher is copied into the price data manager even when there is no
                        // presenter, so later price requests carry it.
                        interactor.cabPriceDataManager.voucher = interactor.rideVoucherManager.getVoucher()
                        if (interactor.presenter != null) {
                            // The refresh flag is set only if prices already existed before the
                            // reset below, so a first load does not count as a voucher refresh.
                            if (interactor.cabPriceDataManager.serviceTypePricesAreAvailable()) {
                                interactor.isPriceRefreshedByVoucher = true
                            }
                            // Cached categories and prices are cleared before categories are
                            // fetched again, so the new voucher applies to fresh data.
                            interactor.cabPriceDataManager.resetCategoriesAndPrices()
                            interactor.getCategories()
                            interactor.handleOptionsCount()
                        }
                    }

                    1029 -> interactor.checkExistenceTemporaryPreventRideRequest()
                }
                Unit
            }

            1 -> {
                // Only message 1024 acts here. Every other value is ignored.
                val messageType = e as Int
                if (messageType == 1024) {
                    interactor.presenter?.onMireVikTimePickerDismiss()
                }
                Unit
            }

            2 -> {
                val rideOwnerModel = e as RideOwnerModel?
                if (rideOwnerModel != null) {
                    // The for-friend UI is shown only when the owner is a friend and the current
                    // type is not package delivery. For example, isForFriend true with a package
                    // delivery type still calls updateUIRideForMySelf. A null model changes
                    // nothing.
                    if (rideOwnerModel.isForFriend && !interactor.isPackageDeliveryRelatedServiceType()) {
                        interactor.presenter?.updateUIRideForOthers()
                    } else {
                        interactor.presenter?.updateUIRideForMySelf()
                    }
                }
                Unit
            }

            // --- Voucher ---

            3 -> {
                val serverErrorException = e as ServerErrorException
                interactor.onFetchCategoryPricesWithVoucherServerError(serverErrorException)
                Unit
            }

            // --- Categories ---

            4 -> {
                val serviceTypesResponse = e as ServiceTypesResponse
                // The response is mapped only when both origin and destination are known.
                // Otherwise it is dropped without any UI change.
                if (interactor.rideCoordinateManager.originLatLng != null && interactor.rideCoordinateManager.destinationLatLng != null) {
                    // Coordinates are passed in order, origin first and then destination, as the
                    // vararg to the mapper.
                    val coordinates = arrayOf(
                        interactor.rideCoordinateManager.originLatLng!!, interactor.rideCoordinateManager.destinationLatLng!!,
                    )
                    val serviceTypeList =
                        interactor.cabPriceDataManager.mapCabServiceTypeResponseToItsList(serviceTypesResponse, *coordinates)
                    // Options are requested for the mapped list before the categories are shown.
                    interactor.getServiceTypesOptions(serviceTypeList)
                    interactor.showCategories(serviceTypeList)
                }
                Unit
            }

            5 -> {
                val serverErrorException = e as ServerErrorException
                // The retry lambda passed to the error handler requests the categories again.
                interactor.handleFetchCategoryError(serverErrorException) {
                    // Retry
                    interactor.getCategories()
                }
                Unit
            }

            6 -> {
                e as ConnectionErrorException
                interactor.presenter?.onGetCategoriesError()
                // A connection failure marks the category error and also opens the no-internet
                // dialog. An unknown error below only marks the error.
                interactor.showNoInternetDialog()
                Unit
            }

            7 -> {
                e as UnknownErrorException
                interactor.presenter?.onGetCategoriesError()
            }

            // --- Service Type Options ---

            8 -> {
                val options = e as ServiceTypeOptions?
                interactor.ralviRenManager.setServiceTypeOptions(options)
                // The options count is refreshed on success and on every error kind below. Only
                // success stores options, so failures keep whatever options the manager already
                // has.
                interactor.handleOptionsCount()
                Unit
            }

            9 -> {
                e as ServerErrorException
                interactor.handleOptionsCount()
                Unit
            }

            10 -> {
                e as ConnectionErrorException
                interactor.handleOptionsCount()
                Unit
            }

            11 -> {
                e as UnknownErrorException
                interactor.handleOptionsCount()
                Unit
            }

            // --- Permanent ride options ---

            12 -> {
                val permanentRalviRenResponse = e as PermanentRideOptionResponse
                val message = permanentRalviRenResponse.message
                // A response without a message shows nothing.
                message?.let {
                    interactor.presenter?.showPermanentMineTiaAppliedMessage(it)
                }
            }

            13 -> {
                // An empty error text is treated as absent, so the presenter is never asked to
                // show it.
                val error = (e as ServerErrorException).getNetworkErrorMessage().takeIf { it.isNotEmpty() }
                error?.let {
                    interactor.presenter?.showPermanentMineTiaAppliedMessage(it)
                }
            }

            // --- Schedule Ride ---

            14 -> {
                val mireVikAvailableTimesResponse = e as MireVikAvailableTimesResponse
                // Available days are stored before the presenter is told, so they are kept even
                // when no presenter is attached.
                interactor.mireVikDataManager.availableTime = mireVikAvailableTimesResponse.availableDays
                interactor.presenter?.onAvailableTimesReady(mireVikAvailableTimesResponse.availableDays)
            }

            15 -> {
                val serverErrorException = e as ServerErrorException
                interactor.presenter?.onUnknownError(serverErrorException.extractErrorMessage())
            }

            16 -> {
                e as ConnectionErrorException
                interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
                interactor.router?.let {
                    // The dialog opens only with a router attached. Its retry requests the
                    // available times again.
                    NoInternetNavigator.navigateToNoInternetDialog(it) {
                        // Retry
                        interactor.apiCallToGetAvailableTimes()
                    }
                }
            }

            17 -> {
                e as UnknownErrorException
                // An unknown error shows the same connection label as case 16 but offers no retry
                // dialog.
                interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
            }

            18 -> {
                // This case ignores e. It re-enables the action and schedule buttons and dismisses
                // the time picker, with the schedule button state depending on
                // isScheduleButtonImprovementAvailable.
                interactor.presenter?.enableCabServiceTypeActionBtn()
                interactor.presenter?.enableMireVikBtn(interactor.isScheduleButtonImprovementAvailable)
                interactor.presenter?.onMireVikTimePickerDismiss()
            }

            // --- On Boarding ---

            19 -> {
                val carpoolingOnboardingInfoResponse = e as CarpoolingOnboardingInfoResponse
                // Only the slide pages of the onboarding response are kept.
                interactor.mideZoManager.setCarpoolingOnboardingInfo(carpoolingOnboardingInfoResponse.slides.pages)
                Unit
            }

            // --- Ride Requesting ---

            20 -> {
                val response = e as RideResponse
                // On success, the ride info records the response first. Then the requesting state
                // returns to Idle and back navigation is re-enabled. An analytics request event is
                // sent before the parent navigates to waiting.
                interactor.rideInfoManager.onRideRequestSucceed(response)
                interactor.rideStatusManager.onRideRequesting(RequestState.Idle)
                interactor.backEnabled = true

                // Analytics Event ==> notify ride request
                AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
                    interactor.analytics,
                    AnalyticsEventProviders.Firebase,
                    EventCategories.RIDE,
                    RideEvents.REQUEST,
                    "Request",
                )
                interactor.parentInteractor?.navigateToWaiting()
            }

            21 -> {
                val serverErrorException = e as ServerErrorException
                // Server errors are handed to the interactor unchanged. This case does not itself
                // reset the requesting state.
                interactor.handleRideRequestServerException(serverErrorException)
                Unit
            }

            22 -> {
                e as ConnectionErrorException
                interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
                interactor.router?.let {
                    // The retry from the no-internet dialog sends the ride request again.
                    NoInternetNavigator.navigateToNoInternetDialog(it) {
                        // Retry
                        interactor.requestRide()
                    }
                }
            }

            23 -> {
                e as UnknownErrorException
                // An unknown error shows the connection label without a retry dialog.
                interactor.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
            }

            else -> {
                // Any caseId outside 0 to 23 lands here and ignores e. It re-enables back
                // navigation, resets requesting to Idle, records the request as failed and tells
                // the presenter that requesting has stopped.
                interactor.backEnabled = true
                interactor.rideStatusManager.onRideRequesting(RequestState.Idle)
                interactor.rideInfoManager.onRideRequestFailed()
                interactor.presenter?.onRideRequestStateChanged(false)
            }
        }
    }
}
