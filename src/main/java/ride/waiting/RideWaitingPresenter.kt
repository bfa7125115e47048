package ride.waiting

import android.app.Activity
import android.media.MediaPlayer
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.request_ride_waiting.RideWaitingView
import cab.tallano.core.data.model.responses.CancellationDisplay
import cab.tallano.core.data.model.responses.CancellationHeadsUpResponse
import cab.tallano.core.data.model.responses.cancelride.RideCancellationReasonsResponse
import cancelride.items.toRideCancellationItem
import cab.tallano.core.data.model.responses.HeadsUpButtons
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.core.data.model.ride_events.CarpoolingConversionRules
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cancelreasons.CancelReasonItem
import com.bumptech.glide.load.engine.GlideException
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import app.ui.extensions.ViewUtils
import gesture.SwipeTouchListener
import app.di4.getCabComponent
import javax.inject.Inject
import app.resources11.AttrResources
import app.resources11.StringResources
import app.view.ext.resolve
import app.ui.extensions.setStatusBarColorRes

/**
 * root presenter class of RideWaiting unit
 */
class RideWaitingPresenter : BasePresenter<RideWaitingView, RideWaitingInteractor>() {

    companion object

    /**
     * Set only in onInitialize, and only when the view context and the cab component exist;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * waiting media player
     */
    private var mediaPlayer: MediaPlayer? = null

    private var initialFlag = false
    /**
     * Ends the placeholder price loop: PriceAnimatorListener replays the animation while this is
     * false.
     */
    var priceSet = false

    var inHurryButtonIsVisible: Boolean = false
        private set

    /**
     * inject dependencies and set up the waiting title, messages and status bar
     */
    fun onInitialize(enableDialogCancelation: Boolean, reallotment: Boolean, serviceTypeName: String, rffAgentName: String?) {
        initialFlag = enableDialogCancelation
        // Dependencies are injected before anything else; with no view context nothing is
        // injected.
        view?.context?.let { context ->
            context.applicationContext.getCabComponent().inject(this)
        }

        view?.setWaitingGifTouchListener(SwipeTouchListener(this, 9))

        // hide messages in multi-window mode
        val context = view?.context
        // Only an Activity context is checked for multi-window mode; otherwise message visibility
        // stays unchanged.
        if (context is Activity) {
            if (context.isInMultiWindowMode) {
                view?.hideMessageTitle()
                view?.hideMessageContent()
            } else {
                view?.showMessageTitle()
                view?.showMessageContent()
            }
        }

        // set the status bar color to the surface color
        val activity = view?.context
        if (activity is Activity) {
            // The !! throws if the theme does not resolve colorSurface.
            val accentColor = resolve(activity, AttrResources.colorSurface)!!
            activity.setStatusBarColorRes(accentColor.resourceId)
        }

        onReallotment(reallotment, serviceTypeName, rffAgentName)
    }

    /**
     * A reallotment shows its own HTML title; otherwise the regular waiting title is built. Both
     * paths return without a title when there is no view.
     */
    fun onReallotment(reallotment: Boolean, serviceTypeName: String, rffAgentName: String?) {
        if (reallotment) {
            val context = view ?: return
            val title = ViewUtils.getString(context, StringResources.cab_searching_tallano_for_you_reallotment, "")
            view?.setTitle(
                title,
                true
            )
        } else {
            onWaitingTitleReady(serviceTypeName, rffAgentName)
        }
    }


    /**
     *  received asked error event to display
     */
    fun onShowError(@StringRes errorMessage: Int) {
        view?.showErrorSnackbar(errorMessage)
    }

    fun onShowError(message: String) {
        // Empty messages are dropped, so no blank snackbar appears.
        if (message.isNotEmpty()) {
            view?.showErrorSnackbar(message)
        }
    }

    fun onWaitingMessageReady(title: String?, content: String?) {
        view?.let {
            it.setMessageTitle(title)
            it.setMessageContent(content)
        }
    }

    fun onWaitingTitleChanged(newTitle: String) {
        view?.setTitle(newTitle, hasReallotement = false)
    }


    fun onWaitingGifReady(gifUrl: String?) {
        view?.showWaitingGif(gifUrl)
        // The URL, null included, goes to the interactor after the view gets it.
        interactor?.onWaitingGifReady(gifUrl)
    }

    fun onWaitingGifFailedToLoad(e: GlideException?) {
        interactor?.onWaitingGifFailedToLoad(e)
    }

    fun setRideBiddingBadge(show: Boolean) {
        view?.setRideBiddingBadge(show)
    }

    /**
     *  cancel ride presenter flow
     */
    fun cancelRide(forceToConfirmCancelRide: Boolean) {
        // The button animation stops before either path: fetching reasons, or the fallback that
        // confirms or asks.
        view?.stopRideWaitingCancelRequestBtnAnimation()
        if (isRideCancellationReasonsEnabled()) {
            interactor?.fetchRideCancellationReasons(forceToConfirmCancelRide)
        } else {
            onRideCancellationReasonsIsNotFetched(forceToConfirmCancelRide)
        }
    }

    fun isRideCancellationReasonsEnabled(): Boolean {
        // A missing interactor counts as disabled.
        return interactor?.isRideCancellationReasonsEnabled() ?: false
    }

    /**
     * ride cancellation reasons fetched from interactor, display them, UI -> WHAT
     */
    fun onRideCancellationReasonsFetched(reasons: List<CancelReasonItem>) {
        view?.displayCancellationReasons(reasons)
        view?.stopRideWaitingCancelRequestBtnAnimation()
        view?.hideCancellationFeeDialog()
    }

    /**
     * ride cancellation reasons is not fetched from interactor, if the cancel is forced we are
     * gonna just cancel the ride, if not the dialog appears and user will manually cancel the ride,
     * UI -> WHAT
     */
    fun onRideCancellationReasonsIsNotFetched(forceToConfirmCancelRide: Boolean) {
        view?.stopRideWaitingCancelRequestBtnAnimation()
        view?.hideCancellationFeeDialog()
        // A forced cancel confirms at once and skips the dialog.
        if (forceToConfirmCancelRide) {
            onConfirmCancelRideClicked()
        } else {
            view?.showRideCancelDialog()
        }
    }

    fun onRideCancellationReasonButtonClicked(code: Int?, reason: String?) {
        interactor?.onRideCancellationReasonButtonClicked(code, reason)
    }

    fun cancelRideClicked() {
        interactor?.onCancelRideClicked()
    }

    fun fetchCancellationHeadsUpData() {
        interactor?.fetchCancellationHeadsUpData()
    }

    fun onCancellationHeadsUpDataReady(cancellationDisplay: CancellationDisplay, preventionActions: List<PreventionAction>?, buttons: HeadsUpButtons?) {
        view?.showCancellationHeadsUpDialog(cancellationDisplay, preventionActions, buttons)
    }

    /**
     * user chose to continue the ride, UI -> HOW
     */
    fun onDenyCancelRideClicked() {
        interactor?.onDenyCancelRideClicked()
    }

    /**
     * user clicked on confirm cancel ride
     */
    fun onConfirmCancelRideClicked() {
        interactor?.onConfirmCancelRideClicked()
    }

    /**
     * ride cancel error, HOW -> UI
     */
    fun onCancelRideError() {
        view?.stopCancellationDialogLoading()
        view?.showCancelRideErrorMessage()
        view?.hideCancellationFeeDialog()
    }

    /**
     * ride cancel successful, dismiss cancel dialog and show the message, HOW -> UI
     */
    fun onCancelRideSuccessful(errorMessage: String? = null) {
        view?.dismissRideCancelDialog()
        view?.showCancelRideSuccessfulMessage(errorMessage)
        view?.hideCancellationFeeDialog()
    }

    fun onRideRequestError(message: String) {
        view?.stopCancellationDialogLoading()
        view?.showRideRequestErrorMessage(message)
    }

    fun onCloseRequestRideErrorDialog() {
        // The dialog is dismissed before the unit finishes.
        view?.dismissRequestRideErrorDialog()
        interactor?.finish()
    }

    fun onRideStateChanged() {
        // All three dialogs close so none stays over the new ride state.
        view?.dismissRideCancelDialog()
        view?.hideInHurryDialog()
        view?.hideCancellationFeeDialog()
    }

    /**
     * Any value, even a negative one, sets priceSet and so ends the placeholder loop after its
     * current run. A negative price changes no view; zero shows the free label.
     */
    fun setPrice(newPrice: Int) {
        priceSet = true
        if (newPrice > 0) {
            view?.animateAndUpdatePrice(newPrice)
        } else if (newPrice == 0) {
            view?.setPriceToFree()
        }
    }


    fun hideInHurryDialog() {
        view?.hideInHurryDialog()
    }

    /**
     * we navigate to bidding module
     */
    fun navigateToBidding() {
        interactor?.navigateToBidding()
    }


    /**
     * start animating the placeholder price
     */
    fun startCountingPrice() {
        // Cleared before the first run, otherwise the listener would stop the loop after one pass.
        priceSet = false
        animatePrice(false)
    }

    /**
     * Placeholder animation between 5000 and 15000; reverse runs it from 15000 down to 5000. The
     * listener passes the opposite flag when each run ends, so the value swings up, down, up until
     * a real price arrives.
     */
    fun animatePrice(reverse: Boolean) {
        if (reverse) {
            view?.setPriceStartValue(15000)
            view?.setPriceEndValue(5000)
        } else {
            view?.setPriceStartValue(5000)
            view?.setPriceEndValue(15000)
        }

        view?.setPriceFormat("%s")
        view?.setPriceAnimatorListener(PriceAnimatorListener(this, reverse))
        view?.animateText(1000)
    }

    fun enableConfirmHurryPriceButton() {
        view?.enableConfirmHurryPriceButton()
    }

    fun disableConfirmHurryPriceButton() {
        view?.disableConfirmHurryPriceButton()
    }

    fun onRetryCalculatePriceClicked() {
        interactor?.onRetryCalculatePriceClicked()
    }

    fun onPreviousPriceClicked() {
        interactor?.onPreviousPriceClicked()
    }


    fun onConfirmHurryPriceClicked() {
        interactor?.onConfirmHurryPriceClicked()
    }

    /**
     * stop the waiting media player and release it
     */
    fun onReleaseResources() {
        // stop() is called only while playing; the reference is dropped either way.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer = null
    }

    /**
     * unit is finishing, dismiss the dialogs, UI -> What
     */
    fun onFinishUnit() {
        // Closes the same dialogs as onRideStateChanged before the unit goes away.
        view?.dismissRideCancelDialog()
        view?.hideInHurryDialog()
        view?.hideCancellationFeeDialog()
    }

    fun hideInHurryButton() {
        // The visibility flag changes only when a view exists, so it follows what was actually
        // shown.
        view ?: return
        view?.hideInHurryButton()
        inHurryButtonIsVisible = false
    }

    fun showInHurryButton(isHurryEnabled: Boolean, priorityOfferButtonText: String) {
        // Same rule as hideInHurryButton: without a view the flag is left as it was.
        view ?: return
        view?.showInHurryButton(isHurryEnabled, priorityOfferButtonText)
        inHurryButtonIsVisible = true
    }

    fun handleNoDriverAccepted() {
        view?.showDriverNotFoundMessage()
    }

    fun onUserUnableToRequestForFriend(friendReservationErrorMessage: String?) {
        view?.showUserUnableToRequestForFriendDialog(friendReservationErrorMessage)
    }

    fun onUserAlreadyGallaRoAsFriend() {
        view?.showUserAlreadyAsFriendDialog()
    }

    /**
     * on schedule ride stopped
     */
    fun onMireVikStopped(scheduledRideStopReason: String) {
        view?.showMireVikStopReason(scheduledRideStopReason)
    }

    /**
     * show the scheduled ride title, content and pickup time
     */
    fun onScheduledRideInfoReady(title: String?, content: String?, pickUpTime: String?) {
        view?.let {
            it.setTitle(title, hasReallotement = false)
            it.setMessageContent(content)
            it.setScheduledPickupTime(pickUpTime)
        }
    }

    // Carpooling Conversion

    fun onHurryDialogShown() {
        interactor?.onHurryDialogShown()
    }

    fun showCarpoolingConversionOffer(event: CarpoolingConversionEvent) {
        view?.showCarpoolingConversionOffer(event)
    }

    fun dismissCarpoolingConversionOffer() {
        view?.dismissCarpoolingConversionOffer()
    }

    // Carpooling Switching

    fun onAcceptCarpoolingSwitchingClicked(offerId: String) {
        interactor?.onAcceptCarpoolingSwitchingRules(offerId)
    }

    fun onRejectCarpoolingSwitchingClicked(offerId: String) {
        interactor?.onRejectCarpoolingSwitchingRules(offerId)
    }

    fun onCarpoolingSwitchingClicked(offerId: String, rules: CarpoolingConversionRules) {
        // Null items show nothing, while an empty list still opens the onboarding. A null title
        // becomes an empty string.
        rules.items?.map {
            CarpoolingSwitchingRule(it.icon, it.text)
        }?.let {
            view?.displayCarpoolingSwitchingOnBoarding(
                offerId,
                it,
                rules.title.orEmpty()
            )
        }
    }

    fun dismissCarpoolingSwitchingOnBoarding() {
        view?.dismissCarpoolingSwitchingOnBoarding()
    }

    fun onCarpoolSwitchingFailure(message: String? = null) {
        // Both the onboarding and the conversion offer are closed before the failure message
        // appears.
        dismissCarpoolingSwitchingOnBoarding()

        dismissCarpoolingConversionOffer()
        view?.showCarpoolingSwitchingFailedMessage(message)
    }


    fun getFragmentManager(): FragmentManager? {
        return interactor?.fragmentManager
    }


    fun showHurryEnabledText() {
        view?.showHurryEnabledText()
    }

    fun hideHurryEnabledText() {
        view?.hideHurryEnabledText()
    }

    fun showPriceCalculationErrorLayout() {
        view?.showPriceCalculationErrorLayout()
    }

    fun hidePriceCalculationErrorLayout() {
        view?.hidePriceCalculationErrorLayout()
    }

    fun hidePriceView() {
        view?.hidePriceView()
    }

    fun showPriceView() {
        view?.showPriceView()
    }

    fun showInHurryDialog(priorityOfferButtonText: String) {
        view?.showInHurryDialog(priorityOfferButtonText)
    }

    fun onInHurryClicked() {
        interactor?.onInHurryClicked()
    }

    fun onCarpoolingConversionOfferSwiped() {
        // The rejection is reported before the offer info is reset.
        interactor?.onRejectCarpoolingConversionOfferBySwipe()
        interactor?.resetCarpoolingConversionOfferInfo()
    }

    fun setBiddingBtnVisibility(enable: Boolean) {
        view?.setBiddingBtnVisibility(enable)
    }

    /**
     * showCaseMessageId must be a string resource id, since it goes to getString. The coach mark
     * uses the fixed key "show_case_ride_bid_offers" and sits below the bidding button. It reads
     * coachMarkManager, so injection must already have happened.
     */
    fun onHandleShowCaseSellaNorOffers(showCaseMessageId: Int) {
        view?.let { view ->
            val description = view.context.getString(showCaseMessageId)
            coachMarkManager
                .add(
                    CoachMarkConfig.Builder(
                        "show_case_ride_bid_offers",
                        CoachMarkCategory.RIDE_REQUEST_WAITING
                    )
                        .setDescription(description)
                        .setTextGravity(Gravity.CENTER)
                        .setWidthRatio(0.65f)
                        .setView(view.getBiddingButton())
                        .setDelay(700L)
                        .setPosition(CoachMarkPositionTypes.BOTTOM)
                        .build()
                )
        }
    }


    fun onMoreInfoInCancellationFeeHeadsUpClicked() {
        interactor?.launchCancellationFeeWebView()
    }

    /**
     * The cancellation fee's heads-up: its dialog when the server sends one to show, else the
     * cancel goes on to the reasons or the confirm dialog.
     */
    fun showCancelRidePopUp(headsUp: CancellationHeadsUpResponse?) {
        val display = headsUp?.display
        if (display != null) {
            onCancellationHeadsUpDataReady(display, headsUp.actions, headsUp.buttons)
        } else {
            cancelRide(false)
        }
    }

    /** The passenger keeps the ride from the heads-up: the cancel button is free again. */
    fun onCancellationHeadsUpDismissed() {
        view?.stopRideWaitingCancelRequestBtnAnimation()
        view?.hideCancellationFeeDialog()
        onDenyCancelRideClicked()
    }

    /** The reasons the server gives for cancelling a ride no driver has accepted yet. */
    fun onRideCancellationReasonsReady(response: RideCancellationReasonsResponse) {
        onRideCancellationReasonsFetched(response.beforeAcceptState.map { it.toRideCancellationItem() })
    }

    /** The conversion offer has left the screen: the ride forgets it. */
    fun hideCarpoolingConversionEvent() {
        interactor?.resetCarpoolingConversionOfferInfo()
    }

    /** A long press on cancel starts the cancel as a tap does, and is taken (no tap follows). */
    fun onCancelRequestButtonLongClick(): Boolean {
        view?.fetchCancellationHeadsUp()
        return true
    }

    /** The ride's state for the reasons dialog's other way out ([isDriverAssigned]: false while waiting). */
    fun getRideStatus(isDriverAssigned: Boolean): Int? = interactor?.rideStatusManager?.currentState

    /** The last ride event that the app reported. */
    fun getLastRideEvent(): String? = interactor?.lastRideEventReported

    val rideRouter: RideWaitingRouter?
        get() = interactor?.router

    /** The reasons dialog closes itself; nothing else waits on it. */
    fun onCancellationReasonDialogDismissed() = Unit

    /** The switch's onboarding closes itself; its buttons have already answered. */
    fun onCarpoolingSwitchingOnBoardingDialogDismissed() = Unit

    /**
     * A non-blank agent name wins over the service name. An empty service name falls back to the
     * tallano string, but a blank one is used as is. Example: serviceTypeName "" and rffAgentName
     * null give the for-you text formatted with the tallano string.
     */
    fun onWaitingTitleReady(serviceTypeName: String, rffAgentName: String?) {
        val context = view ?: return
        val titleService = serviceTypeName.ifEmpty {
            ViewUtils.getString(context, StringResources.tallano, "")
        }
        val scheduledByAgentTitle = if (!rffAgentName.isNullOrBlank())
            String.format(ViewUtils.getString(context, StringResources.cab_searching_tallano_for_rff, ""), rffAgentName)
        else
            String.format(ViewUtils.getString(context, StringResources.cab_searching_tallano_for_you, ""), titleService)

        view?.setTitle(scheduledByAgentTitle, hasReallotement = false)
    }
}
