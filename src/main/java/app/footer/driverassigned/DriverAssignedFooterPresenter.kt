/*
 * Turns taps in the driver-assigned footer into interactor calls, and turns interactor results
 * back into view updates such as loading states, dialogs, snackbars and coach marks. onInitialize
 * must run first, because the three lateinit dependencies are filled only there. Two mutable
 * fields carry state between calls: rideState is written by onRideStateUpdated and read by
 * cancelRide, and callInfo is written by updateInAppCall and read by the two live-location
 * snackbar methods. Every coach-mark path checks isShowcaseAvailable and queues its mark on
 * CoachMarkManager with one of the companion delays.
 */
package app.footer.driverassigned

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import app.accessibility.RideUtils
import app.di4.getCabComponent
import app.ride.RideStateUtils
import app.velbevia.VelbeVia
import app.resources.R
import app.ui.extensions.hideSoftKeyboard
import app.ui.price.ChangeDestinationStatusDialog
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView
import cab.snapp.cab.units.footer.promo_dialog.PromoDialogState
import cab.tallano.call.api.model.InAppCallInfo
import cab.tallano.core.data.model.PlateNumber
import cab.tallano.core.data.model.responses.CampaignModel
import cab.tallano.core.data.model.responses.CancellationDisplay
import cab.tallano.core.data.model.responses.HeadsUpButtons
import cab.tallano.core.data.model.responses.WaitingStep
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.tallano.report.analytics.AnalyticsEventProviders
import cancelreasons.CancelReasonItem
import coachmark.CoachMark
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import locale.LocaleManager
import app.britevik.RideResult
import tallano.call.state.ongoing
import javax.inject.Inject

class DriverAssignedFooterPresenter : BasePresenter<DriverAssignedFooterView, DriverAssignedFooterInteractor>() {

    /**
     * Filled only by onInitialize. Reading this or the other two lateinit fields before injection
     * throws UninitializedPropertyAccessException, so cancelRide, updateInAppCall and the
     * coach-mark methods depend on it.
     */
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var analytics: AnalyticsReporter


    /**
     * Only onRideStateUpdated writes this value. cancelRide matches it against RideStateUtils
     * constants to pick a state-specific analytics event.
     */
    private var rideState: Int = 0
    /**
     * The last call info kept by updateInAppCall. An IDLE update first clears it, so that update's
     * missed-call count is never treated as already shown. It also suppresses the live-location
     * snackbars while calls are missed or ongoing.
     */
    private var callInfo: InAppCallInfo?= null

    /**
     * Every method that queues a coach mark checks this flag, so setting it to false stops all
     * footer coach marks.
     */
    var isShowcaseAvailable = true

    /**
     * Injection happens only when the view's context is an Activity. With any other context, or
     * with no view, the injected fields stay unset.
     */
    fun onInitialize() {
        val activity = view?.context
        if (activity is Activity) {
            val cabComponent = view?.context?.applicationContext?.getCabComponent()
            cabComponent?.inject(this)
        }
    }

    /**
     * Loading starts here and the avatar button is disabled until the interactor answers through
     * onShowDriverInfo, driverInfoError or onNoInternetConnection, each of which re-enables it.
     */
    fun onDriverAvatarClicked() {
        view?.showAvatarLoading()
        view?.disableAvatarButton()
        interactor?.fetchDriverExtraInfo()
        interactor?.reportTapOnDriverInfoEvent()
    }

    fun onShowError(messageRes: Int) {
        view?.showErrorSnackbar(messageRes)
    }

    fun onRatingSelected(rating: Int) {
        interactor?.onRatingSelected(rating)
    }

    /**
     * Only an empty string is rejected here; a string of spaces goes to the interactor. The save
     * button is swapped for a loader, and onFailedVoucherRequest brings the button back while
     * onVoucherSucceed does not.
     */
    fun onSubmitPromoClicked(promoCode: String) {
        if (promoCode.isEmpty()) {
            view?.showPromoError(R.string.cab_please_enter_voucher_code)
        } else {
            view?.hidePromoSaveButton()
            view?.showPromoLoading()
            interactor?.reportVoucherApplyToFirebase()
            interactor?.applyVoucher(promoCode)
            view?.hideSoftKeyboard()
        }
    }

    fun onCancelPromo(promoCode: String?) {
        // After the interactor call, a FooterViewRunnable with argument 0 is posted 100 later. The
        // safe cast also skips posting when the view is null.
        interactor?.onCancelPromo(promoCode)
        (view as? DriverAssignedFooterView)?.postDelayed(FooterViewRunnable(this, 0), 100)
    }

    fun onDismissPromo(promoCode: String?) {
        // Mirrors onCancelPromo, with the same delayed runnable and argument 0 posted after the
        // interactor is told.
        interactor?.onDismissPromo(promoCode)
        (view as? DriverAssignedFooterView)?.postDelayed(FooterViewRunnable(this, 0), 100)
    }

    fun onCancelRideClicked() {
        // Nothing is cancelled yet. The heads-up data comes back through
        // onCancellationHeadsUpDataReady, which shows the dialog the user confirms in.
        interactor?.fetchCancellationHeadsUpData()
        interactor?.reportOnCancelButtonToAppMetrica()
    }

    /**
     * A state-specific WebEngage event goes out only for RIDE_ACCEPTED or DRIVER_ARRIVED; any
     * other stored state sends none. The marketing report and the interactor's cancel run in every
     * state.
     */
    fun cancelRide() {
        when (rideState) {
            RideStateUtils.RIDE_ACCEPTED -> {
                analytics.sendAnalyticEvent(
                    AnalyticsEventProviders.WebEngage,
                    RideUtils.EventProperties.CANCEL_RIDE_IN_DRIVER_ASSIGNED_STATE
                )
            }

            RideStateUtils.DRIVER_ARRIVED -> {
                analytics.sendAnalyticEvent(
                    AnalyticsEventProviders.WebEngage,
                    RideUtils.EventProperties.CANCEL_RIDE_IN_DRIVER_ARRIVED_STATE
                )
            }
        }

        interactor?.reportOnRideCanceledToMarketing()
        interactor?.onCancelRideClicked()
    }

    fun onPayCostClicked() {
        interactor?.payCost()
    }

    fun onOptionsClicked() {
        // The options button stays disabled until onOptionsAvailabilityHandled,
        // onChangeDestinationIsInProgress or enableOptionsButton(true) turns it back on.
        view?.showOptionsLoading()
        view?.enableOptionsButton(false)
        interactor?.onOptionsClicked()
        interactor?.reportOnOptionClickedToAppMetrica()
    }

    fun onOptionsAvailabilityHandled() {
        view?.hideOptionsLoading()
        view?.enableOptionsButton(true)
    }

    fun onTalviViaClicked() {
        interactor?.navigateToSafety()
        interactor?.reportSafetyButtonClicked()
    }

    fun onPromoScreenShowed() {
        interactor?.reportShowingPromoScreenToFirebase()
    }

    fun onChatMessageRead() {
        view?.hideDriverChatUnreadMsgBadge()
    }

    fun onChatMessageReceived() {
        view?.showDriverChatUnreadMsgBadge()
    }

    fun onCallDriverClicked(inApp: Boolean = false) {
        interactor?.callDriver(inApp)
    }

    fun onPromoClicked() {
        interactor?.onPromoClicked()
    }

    /**
     * When the reasons list is shown, the heads-up and fee dialogs that led to it are closed, so
     * only one cancellation dialog stays on screen.
     */
    fun onRideCancellationReasonsFetched(reasons: List<CancelReasonItem>) {
        view?.displayCancellationReasons(reasons)
        view?.hideCancelRideDialog()
        view?.hideCancellationFeeDialog()
    }

    /**
     * Either argument may be null; they are passed through unchecked.
     */
    fun onRideCancellationReasonButtonClicked(reasonId: Int?, description: String?) {
        interactor?.cancelRide(reasonId, description)
    }

    fun onFailedVoucherRequest(errorMessage: String?) {
        // A null or empty message shows no error text, but the loader is still hidden and the save
        // button restored, so the user can retry.
        errorMessage?.let { if (it.isNotEmpty()) view?.showPromoError(it) }
        view?.hidePromoLoading()
        view?.showPromoSaveButton()
    }

    fun onVoucherSucceed() {
        view?.showPromoSucceed()
        view?.hidePromoLoading()
    }

    /**
     * Undoes the loading states started by the avatar and cancel flows so none of them stays stuck
     * without a response.
     */
    fun onNoInternetConnection() {
        view?.stopCancelBtnLoading()
        view?.enableAvatarButton()
        view?.stopAvatarLoading()
        view?.activeCancellationReasonsPositiveButton()
    }

    fun showPromoInput(promoCode: String?, isApplied: Boolean?) {
        // A null isApplied counts as not applied and opens the code-entry state.
        view?.showPromoDialog(promoCode, if (isApplied == true) PromoDialogState.ShowAppliedCodeState else PromoDialogState.EnterCodeState)
    }

    @Suppress("CyclomaticComplexMethod")
    fun onCancelRideFailed(messageRes: Int) {
        // Unlike onCancelRideSucceed, the reasons dialog is left open and its positive button
        // re-activated, so another reason can be submitted.
        view?.showCancelRideErrorSnackbar(messageRes)
        view?.stopCancelBtnLoading()
        view?.hideCancelRideDialog()
        view?.hideCancellationFeeDialog()
        view?.activeCancellationReasonsPositiveButton()
    }

    fun onCancelRideSucceed(messageRes: Int) {
        view?.showCancelRideSnackbar(messageRes)
        view?.stopCancelBtnLoading()
        view?.hideCancelRideDialog()
        view?.hideCancellationFeeDialog()
        view?.hideCancellationReasonsDialog()
    }

    fun onShowVelbeViaBottomSheet() {
        interactor?.onShowVelbeViaBottomSheetDialog()
    }

    fun onClickGeoCampBottomSheet() {
        interactor?.onClickGeoCampBottomSheet()
    }

    fun onSubmitVelbeViaBottomSheet(url: String) {
        interactor?.onSubmitVelbeViaBottomSheet(url)
    }

    fun onMissedCallsConfirmed() {
        interactor?.onMissedCallsConfirmed()
    }

    fun onCancelVelbeViaBottomSheet() {
        interactor?.onCancelVelbeViaBottomSheet()
    }

    fun onCloseVelbeViaBottomSheet() {
        interactor?.onCloseVelbeViaBottomSheet()
    }

    fun onVelbeViaBannerClick() {
        interactor?.onVelbeViaBannerClick()
    }

    fun onSendSmsClicked(driverPhoneNumber: String) {
        interactor?.navigateToMessenger(driverPhoneNumber)
    }

    fun onPassengerBoarded(
        isBoarded: Boolean,
        isCallAvailable: Boolean,
        isChatAvailable: Boolean,
        isRideShareAvailable: Boolean,
        isDestinationChangeable: Boolean,
        passengerBoardingStatus: Boolean
    ) {
        // Example: with passengerBoardingStatus true, ride share available and the destination not
        // changeable, the result is false. With passengerBoardingStatus false, only ride-share
        // availability decides, so the result would be true.
        val changeDestinationExistence = if (passengerBoardingStatus) {
            (isRideShareAvailable && isDestinationChangeable)
        } else {
            isRideShareAvailable
        }

        view?.updateActionButtonBasedOnBoardedStatus(
            isBoarded,
            isCallAvailable,
            isChatAvailable,
            changeDestinationExistence
        )

        // Boarding removes the driver-arrived bar and starts banner loading, whose results arrive
        // through onNewGallaRoBanner or onGallaRoBannerFetchError.
        if (isBoarded) {
            view?.hideDriverArrivedPromotionBar()
            interactor?.startGettingGallaRoBanners()
        }
        // When the combined option exists, the ride-share mark leads and may chain the
        // change-destination mark. Otherwise only the change-destination mark is queued, with no
        // delay.
        if (isBoarded && isShowcaseAvailable) {
            if (changeDestinationExistence) {
                handleBothShareRideAndChangeDestinationCoachMarks()
            } else {
                showChangeDestinationCoachMark(false)
            }
        }
    }

    fun onDriverArrived(isArrived: Boolean, isChatEnabled: Boolean) {

        // The ride tip view is hidden on arrival, so the promotion bar is not shown alongside it.
        if (isArrived) {
            view?.showDriverArrivedPromotionBar(isChatEnabled)
            view?.hideRideTipView()

        } else {
            view?.hideDriverArrivedPromotionBar()
        }
    }

    fun onDataReady(
        shouldShowVehicleType: Boolean,
        driverName: String?,
        vehicleType: String?,
        profileImageUrl: String?,
        plateNumber: PlateNumber?,
        serviceTypeName: String?,
        isDummyUser: Boolean
    ) {
        view?.setDriverName(driverName)
        // Exactly one of service type name or vehicle type is set, and shouldShowVehicleType picks
        // the service type. The same flag is passed on to the plate layout.
        if (shouldShowVehicleType) {
            view?.setServiceTypeName(serviceTypeName)
        } else {
            view?.setVehicleType(vehicleType)
        }
        view?.loadDriverAvatar(profileImageUrl,isDummyUser)
        // With a null plate, setPlateNumber is not called and the plate view keeps whatever it
        // showed before.
        plateNumber?.let {
            view?.setPlateNumber(
                it.type,
                shouldShowVehicleType,
                it.partA,
                it.partB,
                it.iranId,
                it.character
            )
        }
        view?.setChatHint(if (isDummyUser) R.string.driver_assigned_text_driver_deaf else R.string.driver_assigned_text_driver)
    }

    fun onShowDriverInfo() {
        view?.stopAvatarLoading()
        view?.enableAvatarButton()
    }

    fun onBottomSheetExpanded() {
        interactor?.onBottomSheetExpanded()
    }

    fun onBottomSheetCollapsed() {
        interactor?.onBottomSheetCollapsed()
    }

    fun updateRidePayment(rideResult: RideResult?) {
        view?.updatePaymentView(rideResult)
    }

    /**
     * Closes the pay-cost loader that onBeforeGetReceipt opened before showing the message.
     */
    fun onNotAuthorizedForCydeNix(message: String) {
        view?.hidePayCostLoading()
        view?.showErrorSnackbar(message)
    }

    fun onNoticeMessageReceived(title: String, subtitle: String) {
        view?.showNoticeMessagePromotionBar(title, subtitle)
    }

    fun onShowError(message: String) {
        // Empty messages are dropped; unlike onShowError(Int), this overload never shows an empty
        // snackbar.
        if (message.isNotEmpty()) {
            view?.showErrorSnackbar(message)
        }
    }

    fun onGetReceiptFailed() {
        // The receipt-failed snackbar shown here is dismissed later through
        // onRideRatingUnitIsOnForeground.
        view?.hidePayCostLoading()
        view?.showReceiptFailed()
    }

    fun onGetReceiptSuccess() {
        view?.hidePayCostLoading()
    }

    /**
     * This loader is closed by onGetReceiptSuccess, onGetReceiptFailed, onRideIsFree or
     * onNotAuthorizedForCydeNix.
     */
    fun onBeforeGetReceipt() {
        view?.showPayCostLoading()
    }

    fun driverInfoEnabled() {
        // The avatar button is enabled only after the animation finishes, through
        // avatarStartAnimationEnd, not here.
        view?.showAvatarStartAnimation()
    }

    fun avatarStartAnimationEnd() {
        view?.enableAvatarButton()
    }

    fun driverInfoDisabled() {
        view?.disableAvatarButton()
        view?.hideAvatarRing()
        view?.stopAvatarLoading()
    }

    fun driverInfoError() {
        view?.enableAvatarButton()
        view?.stopAvatarLoading()
    }

    fun updateInAppCall(info: InAppCallInfo) {
        // The call button is enabled only while no call is in progress, that is, in the IDLE
        // state.
        val isIdle = info.state == InAppCallInfo.State.IDLE
        view?.setCallButtonEnabled(isIdle)
        // Clearing callInfo makes the comparison below fail for IDLE updates. The missed-call
        // snackbar is therefore shown again even if the count matches the previous update.
        if (info.state == InAppCallInfo.State.IDLE) {
            callInfo = null
        }
        // An ongoing call removes both live-location snackbars and the missed-call snackbar;
        // callInfo then records the ongoing state, which blocks new live-location snackbars.
        if (info.state.ongoing()) {
            dismissLiveLocationSharedSnackbar()
            dismissLiveLocationSnackbar()
            view?.dismissMissedCallSnackbar()
        } else if (info.missedCalls == 0) {
            view?.dismissMissedCallSnackbar()
        } else {
            // The missed-call snackbar is dismissed and then re-shown. Example: a stored count of
            // 2 and an incoming count of 3 show "3". An incoming count of 2 in a non-IDLE state
            // returns early, leaves the snackbar dismissed and skips the callInfo update.
            view?.dismissMissedCallSnackbar()
            dismissLiveLocationSnackbar()
            if (callInfo?.missedCalls == info.missedCalls) return
            val missedCalls = info.missedCalls
            // Needs the injected localeManager, so onInitialize must have run.
            view?.showMissedCallSnackbar(missedCalls, localeManager)
        }
        callInfo = info
    }

    fun onRideDataReady(shouldShowChangeDestination: Boolean, isChangeDestinationEnabled: Boolean) {
        // The enabled state is applied only when the view is shown; a hidden change-destination
        // view keeps its old enabled state.
        if (shouldShowChangeDestination) {
            view?.showChangeDestination()
            view?.enableChangeDestination(isChangeDestinationEnabled)
        } else {
            view?.hideChangeDestination()
        }
    }

    fun onRideStateUpdated(rideState: Int) {
        // Stored for cancelRide. The dialogs are then trimmed to the states they belong to.
        this.rideState = rideState

        view?.stopCancelBtnLoading()
        // The cancellation fee dialog survives only in DRIVER_ARRIVED.
        if (rideState != RideStateUtils.DRIVER_ARRIVED)
            view?.hideCancellationFeeDialog()
        // The reasons dialog survives in RIDE_ACCEPTED and DRIVER_ARRIVED; the cancel-ride dialog
        // below is closed on every update.
        if (rideState != RideStateUtils.DRIVER_ARRIVED && rideState != RideStateUtils.RIDE_ACCEPTED) {
            view?.hideCancellationReasonsDialog()
        }

        view?.hideCancelRideDialog()
    }

    fun onUpdateMapBoxCopyRightStatus(isMapProviderMapBox: Boolean) {
        if (isMapProviderMapBox) {
            view?.showCopyRight()
        } else {
            view?.hideCopyRight()
        }
    }

    fun onRideTipUpdated(rideTip: String?, shouldHideTip: Boolean) {
        if (rideTip.isNullOrBlank()) {
            if (shouldHideTip) {
                return
            }
            view?.hideRideTipView()
            return
        }
        // A non-blank tip is shown as a single snackbar; its okay button reports to the interactor
        // and then hides the tip view.
        view?.showRideTipSnackBar(
            rideTip,
            okayButton = R.string.cab_okay,
            clickListener = {
                interactor?.onRideTipCallToActionButtonClicked()
                view?.hideRideTipView()
            },
            isSingle = true
        )
    }

    fun showBuzzingDialog(onBuzzingActionClicked: () -> Unit) {
        view?.showBuzzingDialog(onBuzzingActionClicked)
    }

    fun hideBuzzingDialog() {
        view?.hideBuzzingDialog()
    }

    fun onRideChatFeature(shouldShow: Boolean) {
        if (shouldShow) {
            view?.showRideChatView()
        } else {
            view?.hideRideChatView()
        }
    }

    fun onChatViewClicked() {
        interactor?.navigateToChat()
    }

    fun onPromotionBarFabClicked() {
        interactor?.navigateToChatOrCall()
    }

    fun onRideIsFree() {
        view?.hidePayCostLoading()
    }

    fun onRideAccepted(isChatEnabled: Boolean) {
        // The chat coach mark is queued only when showcases are allowed, chat is enabled and the
        // text-driver view exists and is visible. It is delayed by
        // DELAY_COACH_MARK_TAP_TARGET_FOR_CHAT.
        if (isShowcaseAvailable) {
            if (isChatEnabled) {
                view?.let { v ->
                    v.getTextDriverView()?.let {
                        if (it.isVisible) {
                            coachMarkManager.add(
                                CoachMarkConfig
                                    .Builder("show_case_ride_chat", CoachMarkCategory.MAIN)
                                    .setTitle(v.context.getString(R.string.cab_chat_with_driver))
                                    .setDescription(v.context.getString(R.string.cab_chat_with_driver_show_case_desc))
                                    .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_CHAT.toLong())
                                    .setView(v.getTextDriverView())
                                    .build()
                            )
                        }
                    }
                }
            }
        }
    }

    fun expandBottomSheet() {
        view?.expandBottomSheet()
    }

    fun collapseBottomSheet() {
        view?.collapseBottomSheet()
    }

    fun onChangeDestinationClicked() {
        // The loader started here is stopped by onChangeDestinationHandled.
        view?.startChangeDestinationLoading()
        interactor?.handleChangeDestination()
        analytics.sendAppMetricaNestedEvent("In-ride", "ChangeDestination", "RideInfoModal", "tap")
    }

    fun onChangeDestinationPending() {
        view?.updateChangeDestinationViewToPending()
    }

    fun onChangeDestinationAccepted(newAddress: String, wasChangedInCurrentState: Boolean) {
        // The accepted dialog appears only when the change was not made in the current ride state.
        // The address view is updated either way, and tapping submit tells the interactor the user
        // has been notified.
        if (!wasChangedInCurrentState) {
            view?.showChangeDestinationAcceptedDialog(object : ChangeDestinationStatusDialog.StatusDialogListener {
                override fun onShow() {}
                override fun onSubmitClick() {
                    view?.dismissChangeDestinationAcceptedDialog()
                    interactor?.onUserNotifiedByChangeDestinationAcceptOrReject()
                }

                override fun onDismiss() {}
            })
        }
        view?.updateChangeDestinationViewAccepted(newAddress)
    }

    fun onChangeDestinationDeclined(wasChangedInCurrentState: Boolean) {
        // Same rule as the accepted case: the dialog is shown only for changes from an earlier
        // state, and the view is always marked rejected.
        if (!wasChangedInCurrentState) {
            view?.showChangeDestinationDeclinedDialog(object : ChangeDestinationStatusDialog.StatusDialogListener {
                override fun onShow() {}
                override fun onSubmitClick() {
                    view?.dismissChangeDestinationDeclinedDialog()
                    interactor?.onUserNotifiedByChangeDestinationAcceptOrReject()
                }

                override fun onDismiss() {}
            })
        }
        view?.updateChangeDestinationViewToRejected()
    }

    fun onChangeDestinationIsInProgress() {
        // Re-enables the options button disabled in onOptionsClicked, because the request ended in
        // a pending change rather than in onOptionsAvailabilityHandled.
        view?.hideOptionsLoading()
        view?.enableOptionsButton(true)
        view?.showChangeDestinationPendingDialog(
            object : ChangeDestinationStatusDialog.StatusDialogListener {
                override fun onShow() {}
                override fun onSubmitClick() {
                    view?.dismissChangeDestinationPendingDialog()
                }

                override fun onDismiss() {}
            }
        )

    }

    fun onChangeDestinationHandled() {
        view?.stopChangeDestinationLoading()
    }

    fun onRideRatingUnitIsOnForeground() {
        // Removes the snackbar from onGetReceiptFailed once the rating unit is in front.
        view?.dismissSnackbarReceiptFailed()
    }

    /** The over-the-map unit in front of the footer changed; the ride's rating there takes the receipt's error away. */
    fun onOverTheMapDestinationChanged(destinationId: Int) {
        if (destinationId == R.id.rideRatingController) onRideRatingUnitIsOnForeground()
    }

    fun onFetchDriverWaitingTimeSucceed(wasDriverArrived: Boolean) {
        // When the interactor has no waiting-time response, no timer starts. A null waited time
        // starts from 0. Example: steps of 60, 180 and 120 are passed as 180, 120, 60.
        interactor?.driverArrivedWaitingTime?.let { response ->
            view?.startTimer(response.driverWaitedTime?.toLong() ?: 0L, response.waitingStep?.sortedWith(WaitingStepComparator()), response.timerStep, wasDriverArrived)
        }
    }

    fun showHardOfHearingDialog(isDeaf: Boolean, driverName: String, driverVehicle: String?, driverPhoneNumber: String) {
        view?.showHardOfHearingDialog(isDeaf, driverName, driverVehicle, driverPhoneNumber)
    }

    fun onMoreInfoInCancellationFeeHeadsUpClicked() {
        interactor?.launchCancellationFeeWebView()
    }

    fun onShareLiveLocationClicked() {
        interactor?.shareLiveLocation()
    }

    fun onStopSharingLiveLocationClicked() {
        interactor?.onStopSharingLiveLocationClicked()
    }

    fun onGallaRoRatingModalShown() {
        interactor?.reportGallaRoRatingModalIsShown()
    }

    fun onGallaRoRatingTappedOnClose() {
        interactor?.reportGallaRoRatingModalIsClosed()
    }

    /**
     * Returns false when no interactor is attached.
     */
    fun shouldShowPenalizedCancellationMessage(): Boolean = interactor?.isPenalizedCancellation() ?: false

    fun showGallaRoRatingDialog() {
        view?.showGallaRoRatingDialog()
    }

    fun hideGallaRoRatingDialog() {
        view?.hideGallaRoRatingDialog()
    }

    fun onGallaRoRatingDialogDismissed() {
        interactor?.resetShouldShowGallaRoRatingValue()
    }

    fun hidePromoCodeAndKeyboard() {
        (view as? DriverAssignedFooterView)?.postDelayed(FooterViewRunnable(this, 1), 1000)
    }

    fun onGallaRoBannerEnable() {
        // Any old banner is hidden and a shimmer shown before subscribing and fetching. The
        // shimmer is removed by onNewGallaRoBanner or onGallaRoBannerFetchError.
        view?.hideBanner()
        view?.showBannerShimmer()
        interactor?.subscribeToGallaRoBanner()
        interactor?.fetchGallaRoBanner()
    }

    fun onGallaRoBannerClicked() {
        interactor?.reportGallaRoBannerClicked()
        interactor?.handleBannerClick()
    }

    fun onGallaRoBannerFetchError() {
        view?.hideBannerShimmer()
        view?.hideBanner()
    }

    fun onNewGallaRoBanner(banner: CampaignModel) {
        view?.hideBannerShimmer()
        // The banner is reported as shown only after its resource load is requested and the view
        // is made visible.
        view?.loadGallaRoBannerResource(banner.bannerUrl)
        view?.showBanner()
        interactor?.reportGallaRoBannerShown()
    }

    fun hideRideTip() {
        view?.hideRideTipView()
    }

    fun handleOptionsAndVoucher(availableOptions: List<String>, isVoucherEnable: Boolean) {
        // An empty list leaves the options view as it was, while the voucher view is updated on
        // every call.
        if (availableOptions.isNotEmpty()) {
            view?.updateOptionsView(availableOptions)
        }
        view?.updateVoucherView(isVoucherEnable)
    }

    fun hidePromoCodeAndKeyboardImmediately() {
        view?.let {
            it.dismissPromoDialog()
            it.hideSoftKeyboard()
        }
    }

    fun onShareRideClicked() {
        analytics.sendAppMetricaNestedEvent("In-ride", "Boarded", "rideInform", "tap")
        interactor?.shareRide()
    }

    private fun showChangeDestinationCoachMark(withDelay: Boolean) {
        // Nothing is queued when the change-destination view is missing. withDelay picks
        // DELAY_COACH_MARK_TAP_TARGET_FOR_CHANGE_DESTINATION, otherwise 0.
        view?.getChangeDestinationView()?.let {
            if (isShowcaseAvailable) {
                val delay = if (withDelay) DELAY_COACH_MARK_TAP_TARGET_FOR_CHANGE_DESTINATION.toLong() else 0L

                // The bottom sheet is expanded only when the manager reports this key never shown.
                if (coachMarkManager.hasShownEver("show_case_change_destination").not()) {
                    expandBottomSheet()
                }
                view?.let { v ->
                    v.context?.let { context ->
                        val config = CoachMarkConfig
                            .Builder("show_case_change_destination", CoachMarkCategory.MAIN)
                            .setTitle(context.getString(R.string.cab_change_destination_show_case_title))
                            .setDescription(context.getString(R.string.cab_change_destination_show_case_desc))
                            .setDelay(delay)
                            .setView(view!!.getChangeDestinationView()!!).build()
                        coachMarkManager.add(config)
                    }
                }
            }
        }
    }

    /**
     * Returns the insufficient-credit cell only while it is visible, otherwise null.
     * handleShowChangePaymentShowcase uses null to skip the payment coach mark.
     */
    private fun getVisibleInsufficientCell(): View? {
        return if (view?.getInsufficientCell()?.isVisible == true) {
            view?.getInsufficientCell()
        } else {
            null
        }
    }

    fun handleBothShareRideAndChangeDestinationCoachMarks() {
        // The ride-share mark is queued only when its button exists. hasShownEver is read before
        // the add, so it reflects earlier runs rather than this one.
        view?.getRideShareCellBtn()?.let { v ->
            if (isShowcaseAvailable) {
                val hasShownEver = coachMarkManager.hasShownEver("show_case_passenger_ride_share")
                view?.run {
                    context?.let { context ->
                        val config = CoachMarkConfig
                            .Builder("show_case_passenger_ride_share", CoachMarkCategory.MAIN)
                            .setTitle(context.getString(R.string.cab_ride_share_show_case_title))
                            .setDescription(context.getString(R.string.cab_ride_share_show_case_desc))
                            .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_SHARE.toLong())
                            .setView(view!!.getRideShareCellBtn()!!)
                            .build()
                        // Dismissing the ride-share mark chains the change-destination mark with
                        // no delay, but only when the interactor says that showcase is still due.
                        coachMarkManager.add(config, object : CoachMark.CoachMarkListenerAdapter() {
                            override fun onCoachMarkDismissed() {
                                interactor?.let {
                                    if (it.shouldShowChangeDestinationShowCase()) {
                                        showChangeDestinationCoachMark(false)
                                    }
                                }
                            }
                        })
                    }
                }

                // On a first showing the bottom sheet is expanded. Otherwise the
                // change-destination mark is queued right away, with the longer change-destination
                // delay.
                if (hasShownEver.not()) {
                    expandBottomSheet()
                } else {
                    showChangeDestinationCoachMark(true)
                }
            }
        }
    }

    fun handleShowChangePaymentShowcase() {
        // The payment mark targets the insufficient-credit cell and is queued only while that cell
        // is visible, with DELAY_COACH_MARK_TAP_TARGET_FOR_PAYMENT.
        if (isShowcaseAvailable && getVisibleInsufficientCell() != null) {
            view?.let { v ->
                v.context?.let { context ->
                    val config = CoachMarkConfig.Builder(
                            "show_case_online_payment",
                            CoachMarkCategory.MAIN
                        )
                        .setTitle(context.getString(R.string.cab_pay_fare_in_ride))
                        .setDescription(context.getString(R.string.cab_text_app_guide_in_ride_payment_desc))
                        .setDelay(DELAY_COACH_MARK_TAP_TARGET_FOR_PAYMENT.toLong())
                        .setView(getVisibleInsufficientCell()!!)
                        .build()
                    coachMarkManager.add(config)
                }
            }
        }
    }

    fun showSuccessfulPayDebtDialog(action: () -> Unit) {
        view?.showSuccessfulPayDebtDialog(action)
    }

    fun showVelbeViaBanner(velbeVia: VelbeVia) {
        view?.showCampaignBanner(velbeVia)
    }

    fun hideVelbeViaBanner() {
        view?.hideVelbeViaBanner()
    }

    fun hideCancellationReasonsDialog() {
        view?.hideCancellationReasonsDialog()
    }

    fun onCancellationHeadsUpDataReady(
        cancellationDisplay: CancellationDisplay,
        actions: List<PreventionAction>?,
        buttons: HeadsUpButtons?
    ) {
        view?.showCancellationHeadsUpDialog(cancellationDisplay, actions, buttons)
    }

    fun enableCancelButton() {
        view?.enableCancelButton()
    }

    fun showFooterView() {
        view?.showFooterView()
    }

    fun hideFooterView() {
        view?.hideFooterView()
    }

    fun dismissLiveLocationSnackbar() {
        view?.dismissShareLiveLocationSnackbar()
    }

    fun dismissLiveLocationSharedSnackbar() {
        view?.dismissLiveLocationSharedSnackbar()
    }

    fun showLiveLocationSharedSnackbar() {
        // Holds back the snackbar while the stored call info shows missed calls or an ongoing
        // call; updateInAppCall dismisses it in those cases too. With null callInfo it is always
        // shown.
        val info = callInfo
        if (info != null && (info.missedCalls != 0 || info.state.ongoing())) return
        view?.showLiveLocationSharedSnackbar()
    }

    fun showLiveLocationSnackbar() {
        // Same guard as showLiveLocationSharedSnackbar, applied to the share-live-location prompt.
        val info = callInfo
        if (info != null && (info.missedCalls != 0 || info.state.ongoing())) return
        view?.showShareLiveLocationSnackbar()
    }


    /**
     * Orders waiting steps by timeDurationStep, largest first, by swapping the operands.
     * compareValues ranks null below any value, so a null duration would end up last.
     */
    class WaitingStepComparator : Comparator<WaitingStep> {
        override fun compare(first: WaitingStep, second: WaitingStep): Int = compareValues(second.timeDurationStep, first.timeDurationStep)
    }

    fun enableOptionsButton(enable: Boolean) {
        view?.enableOptionsButton(enable)
    }

    /**
     * Delays passed to CoachMarkConfig.setDelay after conversion to Long. The ride-share mark uses
     * the shortest of them.
     */
    companion object {
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_PAYMENT = 1000
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_CHAT = 2000
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_CHANGE_DESTINATION = 2000
        const val DELAY_COACH_MARK_TAP_TARGET_FOR_RIDE_SHARE = 100
    }
}
