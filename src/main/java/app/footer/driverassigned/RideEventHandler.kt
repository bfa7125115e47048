/*
 * Routes one stream of ride events to the driver-assigned footer's presenter, router and managers,
 * with the branch fixed per instance by parameterCount. Each branch casts the untyped event to the
 * type it expects, so an event of another type throws instead of being ignored. Payment events
 * keep the last settled payment type in the interactor's cachedValue, and that value decides later
 * ride-information refreshes. Branch 6 returns whether a payload was handled, and most others
 * return Unit. The rest return their presenter call's result, which is null when no presenter is
 * attached.
 */
package app.footer.driverassigned

import androidx.lifecycle.viewModelScope
import cab.tallano.chat.api.model.LiveLocationSnackBarState
import cab.tallano.core.data.model.responses.DriverInfoResponse
import cab.tallano.core.data.model.responses.DriverWaitingTimeResponse
import cab.tallano.core.data.model.responses.RidePaymentStatusResponse
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.britevik.RideResult
import app.resources11.StringResources
import app.format.extractErrorMessage
import app.accessibility.RideUtils
import illustration.sendEventToMetricaAndWebEngage
import analytics3.AnalyticsEventSender
import app.nointernet2.navigateToNoInternetDialog
import cancelride.items.toRideCancellationItem
import kotlinx.coroutines.launch

/** Callbacks of [DriverAssignedFooterInteractor]; [parameterCount] selects which callback this instance runs. */
internal class RideEventHandler(
    private val viewModel: DriverAssignedFooterInteractor,
    private val parameterCount: Int
) : Function1<Any?, Any?> {

  /**
   * Each call reruns the same branch, so one handler instance must only ever receive the event
   * type its parameterCount expects.
   */
  override fun invoke(event: Any?): Any? {
    return when (parameterCount) {
      0 -> {
        (event as RidePaymentStatusResponse?)?.let { paymentStatusResponse ->
          val isLoading = paymentStatusResponse.status == -2
          val isFailure = paymentStatusResponse.status == -1
          val isEconomy = paymentStatusResponse.paymentStatus == 1
          val isShuttle = paymentStatusResponse.paymentStatus == 2
          val isLuxury = paymentStatusResponse.paymentStatus == 4
          val isPremium = paymentStatusResponse.paymentStatus == 9
          // Zero and negative prices both count here, and this check comes before any payment
          // option is matched.
          val isZeroCost = viewModel.finalPrice <= 0
          val isBikeRide = paymentStatusResponse.paymentStatus == 5
          // Only the presence of finalLowerPrice is tested; the ?: 0.0 fallback below is used only
          // if it turns null between reads.
          val hasCashPriceRange = viewModel.rideInfoManager.rideInformation?.finalLowerPrice != null
          // The order decides the result. Loading and failure win over everything, and a zero or
          // negative price shows Idle before any option. A cash price range then wins over every
          // paymentStatus. For example, paymentStatus 4 with finalLowerPrice set gives
          // CashRalviRen, not LuxuryRalviRen.
          val result = when {
            isLoading -> RideResult.Loading()
            isFailure -> RideResult.Failure()
            isZeroCost -> RideResult.Idle()
            hasCashPriceRange -> RideResult.CashRalviRen(
              viewModel.finalPrice,
              viewModel.rideInfoManager.rideInformation?.finalLowerPrice?.toDouble() ?: 0.0,
              isBikeRide,
              paymentStatusResponse.paymentTitle,
              paymentStatusResponse.text,
              paymentStatusResponse.icon
            )
            // Each check below compares paymentStatus with a different value, so at most one can
            // match, and an unlisted status such as 3 falls to StandardRalviRen.
            isLuxury -> RideResult.LuxuryRalviRen(viewModel.finalPrice, paymentStatusResponse.paymentTitle, paymentStatusResponse.text, paymentStatusResponse.icon)
            isBikeRide -> RideResult.BikeRalviRen(viewModel.finalPrice, paymentStatusResponse.paymentTitle, paymentStatusResponse.text, paymentStatusResponse.icon)
            isEconomy -> RideResult.EconomyRalviRen(viewModel.finalPrice, paymentStatusResponse.paymentTitle, paymentStatusResponse.text, paymentStatusResponse.icon)
            isShuttle -> RideResult.ShuttleRalviRen(viewModel.finalPrice, paymentStatusResponse.paymentTitle, paymentStatusResponse.text, paymentStatusResponse.icon)
            isPremium -> RideResult.PremiumRalviRen(viewModel.finalPrice, paymentStatusResponse.paymentTitle, paymentStatusResponse.text, paymentStatusResponse.icon)
            else -> RideResult.StandardRalviRen(viewModel.finalPrice, paymentStatusResponse.paymentTitle, paymentStatusResponse.text, paymentStatusResponse.icon)
          }
          // With no presenter attached the result is dropped, but cachedValue below is still
          // updated.
          viewModel.presenter?.updateRidePayment(result)

          // Loading and failure states leave cachedValue untouched, so the next settled event is
          // compared with the last real payment type.
          if (!isLoading && !isFailure) {
            // A missing paymentType is treated as 0.
            val paymentType = paymentStatusResponse.paymentType ?: 0
            // A refresh needs an earlier type of 8 or 7, a change and a set voucher. For example,
            // cachedValue 8, new type 0 and a voucher refresh ride information. The first event
            // finds cachedValue null and never refreshes.
            if (viewModel.cachedValue != null && paymentType != viewModel.cachedValue && viewModel.rideVoucherManager.isRideVoucherSet() && viewModel.cachedValue in arrayOf(8, 7)) {
              viewModel.rideInfoManager.refreshRideInformation()
            }
            // This is stored after the comparison, so the next event is compared with this one.
            viewModel.cachedValue = paymentType
          }
        }
        Unit
      }

      1 -> {
        // The cast is non-null, so a null event throws here rather than reporting a failure.
        val throwable = event as Throwable
        viewModel.presenter?.updateRidePayment(RideResult.Failure(throwable))
        Unit
      }

      2 -> {
        val isLiveLocationSharingEnabled = event as Boolean
        // Quick chat opens only when the incoming flag and isPromoEnabled are both true. A false
        // flag does nothing and closes nothing.
        if (isLiveLocationSharingEnabled && viewModel.isPromoEnabled) {
          viewModel.router?.navigateToQuickChat(viewModel.controller?.getOvertheMapNavigationController())
        }
        Unit
      }

      3 -> {
        val isRideChatEnabled = event as Boolean
        if (isRideChatEnabled) {
          viewModel.presenter?.onChatMessageReceived()
        } else {
          viewModel.presenter?.onChatMessageRead()
        }
        Unit
      }

      4 -> {
        // Every state leaves at most one live-location snackbar visible. It shows the matching one
        // and dismisses the other, and DismissAll hides both.
        when (event as LiveLocationSnackBarState) {
          LiveLocationSnackBarState.ReadyToShare -> {
            viewModel.presenter?.showLiveLocationSnackbar()
            viewModel.presenter?.dismissLiveLocationSharedSnackbar()
          }

          LiveLocationSnackBarState.IsShared -> {
            viewModel.presenter?.showLiveLocationSharedSnackbar()
            viewModel.presenter?.dismissLiveLocationSnackbar()
          }

          LiveLocationSnackBarState.DismissAll -> {
            viewModel.presenter?.dismissLiveLocationSnackbar()
            viewModel.presenter?.dismissLiveLocationSharedSnackbar()
          }
        }
        Unit
      }

      5 -> {
        // A null code and any code not listed below are ignored.
        val response = event as Int?
        if (response != null) {
          when (response) {
            1004 -> {
              viewModel.updateOptionsAndVoucher()
              viewModel.updateRideData()
            }

            2000 -> {
              // Ride state is refreshed before ride data here. The voucher is cleared only when
              // the refreshed ride information reports isCanUseRideVoucher as true.
              viewModel.refreshRideState()
              viewModel.updateRideData()
              if (viewModel.rideInfoManager.rideInformation?.isCanUseRideVoucher == true) {
                viewModel.rideVoucherManager.setVoucher(null)
              }
            }

            1014 -> viewModel.updateOptionsAndVoucher()

            1015 -> {
              viewModel.updateDriverInfo()
              viewModel.presenter?.onRideChatFeature(viewModel.isChatEnabled())
            }

            1020 -> {
              // Only statuses 0, 1 and 2 are handled, and any other status leaves ride data
              // unrefreshed.
              when (viewModel.rideStatusManager.getChangeDestinationStatus()) {
                0 -> {
                  viewModel.updateRideData()
                  viewModel.presenter?.onChangeDestinationPending()
                }

                1 -> {
                  viewModel.updateRideData()
                  viewModel.rideCoordinateManager.destinationFormattedAddress?.let { address ->
                    viewModel.viewModelScope.launch {
                      viewModel.changeDestinationAccepted(address)
                    }
                  }
                }

                2 -> {
                  viewModel.updateRideData()
                  viewModel.viewModelScope.launch {
                    viewModel.changeDestinationDeclined()
                  }
                }
              }
            }

            1021 -> viewModel.updateRideTip()
          }
        }
        Unit
      }

      6 -> {
        // The first matching rule wins. For example, [x, PAYMENT, call] only pays, because index 1
        // is compared case-insensitively before "call" is searched. The other keys must equal a
        // whole list element exactly.
        val payload = event as List<*>?
        var handled = false
        if (payload != null) {
          when {
            payload.size > 1 && (payload[1] as String?).equals("payment", true) -> {
              viewModel.payCost()
              handled = true
            }
            payload.contains("call") -> {
              viewModel.callDriver()
              handled = true
            }
            payload.contains("incoming_call") -> {
              viewModel.router?.navigateToIncomingCall(viewModel.controller?.getOvertheMapNavigationController())
              handled = true
            }
            payload.contains("in_ride_rating") -> {
              viewModel.presenter?.showGallaRoRatingDialog()
              handled = true
            }
          }
        }
        // The result is false for a null payload or one that matches no rule, so the caller can
        // fall back to its own handling.
        handled
      }

      7 -> {
        val error = event as NetworkErrorException.ServerErrorException
        viewModel.presenter?.onFailedVoucherRequest(error.extractErrorMessage())
        // The error message is shown in every case. Status 1037 additionally reports an invalid
        // voucher.
        if (error.errorModel?.status == 1037) {
          viewModel.reportInValidVoucherToFirebase()
        }
        Unit
      }

      // The presenter call's result is returned, not Unit, as in several branches below.
      8 -> viewModel.presenter?.onFailedVoucherRequest(null)

      9 -> {
        // Sends the voucher-apply event with its success property set to "no".
        viewModel.analytics.sendEventToMetricaAndWebEngage("Cab_VoucherApply", mapOf(RideUtils.EventProperties.SUBMIT_VOUCHER_SUCCESS_STATUS to "no"))
        Unit
      }

      10 -> {
        // Ride information is updated and the ride data manager is reset before the presenter
        // shows the canceled message.
        viewModel.rideInfoManager.onCancelRideSucceed()
        AnalyticsEventSender.sendAnalyticEvent(viewModel.analytics, AnalyticsEventProviders.WebEngage, RideUtils.EventNames.PASSENGER_CANCELED)
        viewModel.mireVikDataManager.reset()
        viewModel.presenter?.onCancelRideSucceed(StringResources.cab_ride_canceled)
      }

      // Branches 11 and 12 show the same cancel-failed message.
      11 -> viewModel.presenter?.onCancelRideFailed(StringResources.cab_ride_cancel_failed)

      12 -> viewModel.presenter?.onCancelRideFailed(StringResources.cab_ride_cancel_failed)

      13 -> {
        val error = event as NetworkErrorException.ServerErrorException
        viewModel.presenter?.onShowError(error.extractErrorMessage())
      }

      // Branches 14 and 15, and 19 and 20, show the same connection-failed label.
      14 -> viewModel.presenter?.onShowError(StringResources.cab_server_connection_failed_label)

      15 -> viewModel.presenter?.onShowError(StringResources.cab_server_connection_failed_label)

      16 -> {
        viewModel.presenter?.cancelRide()
        // The cancel button is enabled again after the cancel request is issued.
        viewModel.presenter?.enableCancelButton()
      }

      17 -> {
        val response = event as DriverWaitingTimeResponse
        // A response without driverWaitedTime is ignored, and the previously stored waiting time
        // stays in place.
        if (response.driverWaitedTime != null) {
          viewModel.driverArrivedWaitingTime = response
          viewModel.presenter?.onFetchDriverWaitingTimeSucceed(viewModel.isChatEnabled())
        }
        Unit
      }

      18 -> {
        val error = event as NetworkErrorException.ServerErrorException
        viewModel.presenter?.onShowError(error.extractErrorMessage())
      }

      19 -> viewModel.presenter?.onShowError(StringResources.cab_server_connection_failed_label)

      20 -> viewModel.presenter?.onShowError(StringResources.cab_server_connection_failed_label)

      21 -> viewModel.presenter?.onDriverArrived(true, viewModel.isChatEnabled())

      22 -> {
        val driverInfoResp = event as DriverInfoResponse
        viewModel.presenter?.onShowDriverInfo()
        // Only the driverInfo part of the response is passed to the driver extra-info screen.
        viewModel.router?.navigateToDriverExtraInfo(viewModel.controller?.getOvertheMapNavigationController(), driverInfoResp.driverInfo)
      }

      23 -> viewModel.presenter?.driverInfoError()

      24 -> viewModel.presenter?.onGallaRoBannerFetchError()

      25 -> {
        val reasons = event as RideCancellationReasonsResponse
        // Reasons are first filtered by the current ride state, then mapped to items for display.
        viewModel.presenter?.onRideCancellationReasonsFetched(viewModel.getCancellationReasonsBasedOnRideState(reasons).map {
          it.toRideCancellationItem()
        })
      }

      26 -> {
        viewModel.cancelRide()
        Unit
      }

      27 -> {
        viewModel.presenter?.onChangeDestinationHandled()
        // The presenter is told the change is handled before the change-destination screen opens.
        viewModel.router?.navigateToChangeDestination(viewModel.controller?.getOvertheMapNavigationController())
      }

      28 -> {
        val error = event as NetworkErrorException.ServerErrorException
        viewModel.presenter?.onShowError(error.extractErrorMessage())
      }

      else -> {
        // Any parameterCount without its own branch, such as 29 or a negative value, shows the
        // connection error and the no-internet state. It then opens a dialog whose retry fetches
        // the driver's extra info again.
        viewModel.presenter?.onShowError(StringResources.cab_server_connection_failed_label)
        viewModel.presenter?.onNoInternetConnection()
        viewModel.router?.navigateToNoInternetDialog { viewModel.fetchDriverExtraInfo() }
      }
    }
  }

}
