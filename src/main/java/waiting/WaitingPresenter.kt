/*
 * Drives the ride-waiting screen by relaying view events to the interactor and interactor results
 * back to the view, with every view call skipped while no view is attached. Setup begins in
 * onInitialize, which injects the coach mark manager, wires the swipe listener, adapts the layout
 * to multi-window mode and then sets the title through onReallotment. Prices take two routes:
 * setPrice animates or marks a numeric amount, while formatPrice and setWaitingPrice build a range
 * text from an upper and optional lower price. The cancel flow branches on whether cancellation
 * reasons are enabled, and a pair of flags tracks whether a price has arrived and whether a
 * carpooling offer is on screen.
 */
package waiting

import r6.WaitingInteractor
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.media.MediaPlayer
import android.view.Gravity
import app.di4.getCabComponent
import app.resources11.AttrResources
import app.resources11.StringResources
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import extensions.formatLong
import app.ui.extensions.getString
import app.ui.extensions.setStatusBarColorRes
import cab.tallano.snappuikit.utils.resolve
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.new_waiting.WaitingView
import cab.tallano.core.data.model.RideInformation
import cab.tallano.core.data.model.responses.CancellationDisplay
import cab.tallano.core.data.model.responses.HeadsUpButtons
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.core.data.model.ride_events.CarpoolingConversionRules
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import cancelreasons.CancelReasonItem
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import com.bumptech.glide.load.engine.GlideException
import javax.inject.Inject
import ride.waiting.CarpoolingSwitchingRule

class WaitingPresenter : BasePresenter<WaitingView, WaitingInteractor>() {
    /**
     * Filled by the component injection in onInitialize; being lateinit, any use before that call,
     * such as onHandleShowCaseSellaNorOffers, throws.
     */
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Read by SwipeTouchListener: while true, swipes on the waiting gif do not trigger the shake
     * animation.
     */
    private var initialFlag: Boolean = false
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set to false by startCountingPrice and to true by setPrice, so it shows whether a price has
     * arrived since counting last began.
     */
    var isPriceSet = false
        private set
    /**
     * Set to true only by showCarpoolingConversionOffer and cleared by a swipe, by dismissal, and
     * by onCarpoolSwitchingFailure through dismissal.
     */
    var isCarpoolingOfferActive = false

    /**
     * Expects to run once when the screen is set up; the injection must happen before anything
     * reads coachMarkManager.
     */
    fun onInitialize(initialFlag: Boolean, isReallotment: Boolean, serviceTypeName: String, friendName: String?) {
        this.initialFlag = initialFlag
        view?.context?.let {
            it.applicationContext.getCabComponent()?.inject(this)
        }

        val swipeTouchListener = SwipeTouchListener()
        view?.setWaitingGifTouchListener(swipeTouchListener)

        // Message title and content are hidden in multi-window mode and shown otherwise; a
        // non-Activity context leaves both untouched.
        if (view?.context is Activity) {
            val activity = view?.context as Activity
            if (activity.isInMultiWindowMode) {
                view?.hideMessageTitle()
                view?.hideMessageContent()
            } else {
                view?.showMessageTitle()
                view?.showMessageContent()
            }
        }

        if (view != null && view!!.context is Activity) {
            val activity = view!!.context as Activity
            // The !! throws if the colorSurface attribute does not resolve in the current theme.
            val colorSurface = view!!.context.resolve(AttrResources.colorSurface)!!
            activity.setStatusBarColorRes(colorSurface.resourceId)
        }

        // Sets the title last, either the reallotment text or the searching title built from the
        // service and friend names.
        onReallotment(isReallotment, serviceTypeName, friendName)
    }

    /**
     * Closes the cancel, in-hurry and cancellation fee dialogs; onFinishUnit closes the same
     * three.
     */
    fun onRideStateChanged() {
        view?.dismissRideCancelDialog()
        view?.hideInHurryDialog()
        view?.hideCancellationFeeDialog()
    }

    fun onFinishUnit() {
        view?.dismissRideCancelDialog()
        view?.hideInHurryDialog()
        view?.hideCancellationFeeDialog()
    }

    fun onReleaseResources() {
        // stop() is called only on a player that is still playing; the reference is cleared in
        // every case.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer = null
    }

    fun onWaitingTitleReady(serviceTypeName: String, friendName: String?) {
        val view = view
        if (view != null) {
            // An empty service name falls back to the tallano string, so the title never shows a
            // blank name.
            val name = serviceTypeName.ifEmpty { null }
                ?: view.getString(StringResources.tallano, "")

            // A null or blank friend name picks the "for you" template filled with the service
            // name; otherwise the friend template is filled with the friend's name and the service
            // name is not used.
            val title = if (friendName.isNullOrBlank()) {
                String.format(
                    view.getString(StringResources.cab_searching_tallano_for_you, ""),
                    name
                )
            } else {
                String.format(
                    view.getString(StringResources.cab_searching_tallano_for_rff, ""),
                    friendName
                )
            }

            // Passes false as the second argument, whereas the reallotment title in onReallotment
            // passes true.
            view.setTitle(title, false)
        }
    }

    fun onWaitingTitleChanged(title: String) {
        val view = view
        if (view != null) {
            view.setTitle(title, false)
        }
    }

    fun onScheduledRideInfoReady(title: String?, content: String?, pickupTime: String?) {
        val view = view
        if (view != null) {
            view.setTitle(title, false)
            view.setMessageContent(content)
            view.setScheduledPickupTime(pickupTime)
        }
    }

    fun onWaitingMessageReady(title: String?, content: String?) {
        view?.let {
            it.setMessageTitle(title)
            it.setMessageContent(content)
        }
    }

    fun onReallotment(isReallotment: Boolean, serviceTypeName: String, friendName: String?) {
        // For a reallotment the names are ignored and a fixed reallotment title is shown;
        // otherwise the title is built by onWaitingTitleReady.
        if (isReallotment) {
            view ?: return
            view?.setTitle(
                view!!.getString(StringResources.cab_searching_tallano_for_you_reallotment, ""),
                true
            )
        } else {
            onWaitingTitleReady(serviceTypeName, friendName)
        }
    }

    fun onMireVikStopped(scheduledRideStopReason: String) {
        view?.showMireVikStopReason(scheduledRideStopReason)
    }

    fun showHurryEnabledText() {
        view?.showHurryEnabledText()
    }

    fun hideHurryEnabledText() {
        view?.hideHurryEnabledText()
    }

    fun hidePriceView() {
        view?.hidePriceView()
    }

    fun showPriceView() {
        view?.showPriceView()
    }

    fun cancelRideClicked() {
        interactor?.onCancelRideClicked()
    }

    fun onCloseRequestRideErrorDialog() {
        // The dialog is dismissed before the interactor is told to finish.
        view?.dismissRequestRideErrorDialog()
        interactor?.finish()
    }

    fun onDenyCancelRideClicked() {
        interactor?.onDenyCancelRideClicked()
    }

    fun onConfirmCancelRideClicked() {
        interactor?.onConfirmCancelRideClicked()
    }

    fun onCancelRideSuccessful(message: String? = null) {
        view?.dismissRideCancelDialog()
        view?.showCancelRideSuccessfulMessage(message)
    }

    /**
     * Stops the loading state in the cancellation dialog and hides the fee dialog, so the user is
     * not left on a spinner after a failed cancel; onRideRequestError does the same with the
     * server's message.
     */
    fun onCancelRideError() {
        view?.stopCancellationDialogLoading()
        view?.showCancelRideErrorMessage()
        view?.hideCancellationFeeDialog()
    }

    fun onRideRequestError(errorMessage: String) {
        view?.stopCancellationDialogLoading()
        view?.showRideRequestErrorMessage(errorMessage)
        view?.hideCancellationFeeDialog()
    }

    fun showInHurryDialog(priorityOfferButtonText: String) {
        view?.showInHurryDialog(priorityOfferButtonText)
    }

    fun onPreviousPriceClicked() {
        interactor?.onPreviousPriceClicked()
    }

    fun onConfirmHurryPriceClicked() {
        interactor?.onConfirmHurryPriceClicked()
    }

    fun disableConfirmHurryPriceButton() {
        view?.disableConfirmHurryPriceButton()
    }

    fun enableConfirmHurryPriceButton() {
        view?.enableConfirmHurryPriceButton()
    }

    fun showHurryFlexiButton(buttonText: String) {
        view ?: return
        view?.showHurryFlexiButton(buttonText)
    }

    fun hideHurryFlexiButton() {
        view ?: return
        view?.hideHurryFlexiButton()
    }

    fun onHurryFlexiClicked() {
        interactor?.onHurryFlexiClicked()
    }

    fun startHurryFlexiButtonLoading() {
        view?.showHurryFlexiLoading()
    }

    fun stopHurryFlexiButtonLoading() {
        view?.hideHurryFlexiLoading()
    }

    fun hidePriceCalculationErrorLayout() {
        view?.hidePriceCalculationErrorLayout()
    }

    fun showPriceCalculationErrorLayout() {
        view?.showPriceCalculationErrorLayout()
    }

    fun onRetryCalculatePriceClicked() {
        interactor?.onRetryCalculatePriceClicked()
    }

    /**
     * Negative prices change nothing on screen but still set isPriceSet.
     */
    fun setPrice(price: Int) {
        isPriceSet = true
        if (price > 0) {
            view?.animateAndUpdatePrice(price)
        } else if (price == 0) {
            view?.setPriceToFree()
        }
    }

    /**
     * Starts the rising leg. HurryPriceAnimatorListener then keeps the swing going until a price is set.
     */
    fun startCountingPrice() {
        // The flag is reset before the animation starts, so a price set during the animation is
        // seen as new.
        isPriceSet = false
        // Starts with false, so the first leg runs from 5000 up to 15000.
        startPriceAnimation(false)
    }

    fun setRideStops(firstStop: String?, secondStop: String?) {
        view?.setStops(firstStop, secondStop)
    }

    fun setRideStops(firstStop: String?, secondStop: String?, thirdStop: String?) {
        view?.setStops(firstStop, secondStop, thirdStop)
    }

    fun onWaitingGifFailedToLoad(exception: GlideException?) {
        interactor?.onWaitingGifFailedToLoad(exception)
    }

    fun onWaitingGifReady(srcUrl: String?) {
        view?.showWaitingGif(srcUrl)
        interactor?.onWaitingGifReady(srcUrl)
    }

    fun setRideBiddingBadge(hasBadge: Boolean) {
        view?.setRideBiddingBadge(hasBadge)
    }

    fun navigateToBidding() {
        interactor?.navigateToBidding()
    }

    fun setBiddingBtnVisibility(isVisible: Boolean) {
        view?.setBiddingBtnVisibility(isVisible)
    }

    fun onShowError(errorMessage: String) {
        // An empty message is dropped, while the resource-id overload below always forwards.
        if (errorMessage.isNotEmpty()) {
            view?.showErrorSnackbar(errorMessage)
        }
    }

    fun onShowError(errorMessageRes: Int) {
        view?.showErrorSnackbar(errorMessageRes)
    }

    fun onRejectCarpoolingSwitchingClicked(offerId: String) {
        interactor?.onRejectCarpoolingSwitchingRules(offerId)
    }

    fun onAcceptCarpoolingSwitchingClicked(offerId: String) {
        interactor?.onAcceptCarpoolingSwitchingRules(offerId)
    }

    fun onCarpoolSwitchingFailure(errorMessage: String? = null) {
        // Both the onboarding and the conversion offer are dismissed, and the second step also
        // clears isCarpoolingOfferActive before the failure message appears.
        dismissCarpoolingSwitchingOnBoarding()
        dismissCarpoolingConversionOffer()
        view?.showCarpoolingSwitchingFailedMessage(errorMessage)
    }

    fun dismissCarpoolingSwitchingOnBoarding() {
        view?.dismissCarpoolingSwitchingOnBoarding()
    }

    fun onCarpoolingSwitchingClicked(
        offerId: String,
        carpoolingConversionRules: CarpoolingConversionRules
    ) {
        // Null rule items mean no onboarding is shown; a null title becomes an empty string.
        carpoolingConversionRules.items?.let { translatedRules ->
            val rules = translatedRules.map { CarpoolingSwitchingRule(it.icon, it.text) }
            view?.displayCarpoolingSwitchingOnBoarding(
                offerId,
                rules,
                carpoolingConversionRules.title.orEmpty()
            )
        }
    }

    fun onHandleShowCaseSellaNorOffers(messageRes: Int) {
        // Queues a coach mark with the key "show_case_ride_bid_offers", centred below the bidding
        // button at 0.65 width ratio after a 700 ms delay; nothing is queued without a view.
        view?.let { view ->
            coachMarkManager.add(
                CoachMarkConfig.Builder(
                    "show_case_ride_bid_offers",
                    CoachMarkCategory.RIDE_REQUEST_WAITING
                )
                    .setDescription(view.context.getString(messageRes))
                    .setTextGravity(Gravity.CENTER)
                    .setWidthRatio(0.65f)
                    .setView(view.biddingButton)
                    .setDelay(700)
                    .setPosition(CoachMarkPositionTypes.BOTTOM)
                    .build()
            )
        }
    }

    /**
     * Returns null when no view is attached. The first matching case wins. For example, price 0
     * with lowerPrice null or 0 gives the free-ride text. Price 50000 with lowerPrice 0 gives the
     * free-ride text, a dash and the formatted 50000 with rial. Price 50000 with lowerPrice 20000
     * gives the two formatted amounts joined by a dash. A null lowerPrice with a non-zero price
     * gives the single amount with rial.
     */
    fun formatPrice(price: Long, lowerPrice: Long?): String? {
        return view?.let {
            when {
                (price == 0L) and ((lowerPrice == null) || (lowerPrice == 0L)) ->
                    it.getString(StringResources.cab_price_free_ride)
                (lowerPrice != null) and (lowerPrice == 0L) ->
                    "${it.getString(StringResources.cab_price_free_ride)} - " +
                        "${price.formatLong().changeNumbersBasedOnCurrentLocale(it.context)} " +
                        it.getString(StringResources.rial)
                lowerPrice != null ->
                    "${lowerPrice.formatLong().changeNumbersBasedOnCurrentLocale(it.context)} - " +
                        "${price.formatLong().changeNumbersBasedOnCurrentLocale(it.context)} " +
                        it.getString(StringResources.rial)
                else -> "${price.formatLong().changeNumbersBasedOnCurrentLocale(it.context)} ${it.getString(
                    StringResources.rial
                )}"
            }
        }
    }

    fun setWaitingPrice(rideInfo: RideInformation?) {
        rideInfo?.run {
            val generalPrice = finalPrice.toLong()
            val lowerPrice = finalLowerPrice
            // Service type 24 joins the two amounts with the "or" string instead of a dash. With
            // no lower price it yields null, so nothing is set, even when the general price is 0.
            // Every other service type goes through formatPrice.
            val formattedPrice = if (serviceType == 24) {
                view?.let {
                    // Both prices at 0 give the bare free-ride text, and a lower price of 0 with,
                    // say, 30000 gives the free-ride text, "or", the formatted 30000 and rial.
                    if (generalPrice == 0L && lowerPrice != null && lowerPrice == 0L) {
                        it.getString(StringResources.cab_price_free_ride)
                    } else if (lowerPrice != null && lowerPrice == 0L) {
                        val freeRide = it.getString(StringResources.cab_price_free_ride)
                        val or = it.getString(StringResources.or)
                        val higherPrice = generalPrice.formatLong().changeNumbersBasedOnCurrentLocale(it.context)
                        "$freeRide $or $higherPrice${" " + it.getString(StringResources.rial)}"
                    } else if (lowerPrice != null) {
                        val lowerPriceText = lowerPrice.formatLong().changeNumbersBasedOnCurrentLocale(it.context)
                        val or = it.getString(StringResources.or)
                        val higherPrice = generalPrice.formatLong().changeNumbersBasedOnCurrentLocale(it.context)
                        "$lowerPriceText $or $higherPrice${" " + it.getString(StringResources.rial)}"
                    } else {
                        null
                    }
                }
            } else {
                formatPrice(generalPrice, lowerPrice)
            }
            // A null result, from no view or a missing lower price, leaves the displayed price
            // unchanged.
            formattedPrice?.let { view?.setPrice(it) }
        }
    }

    fun updateWaitingPrice(finalPrice: Long) {
        // With no lower price, 0 formats as the free-ride text and any other amount as a single
        // formatted amount followed by rial.
        val formattedPrice = formatPrice(finalPrice, null)
        formattedPrice?.let { view?.setPrice(it) }
    }

    /**
     * Each call animates the text for 1000 ms between 5000 and 15000, rising when isReversed is
     * false and falling when it is true. The listener built here receives the same flag.
     */
    fun startPriceAnimation(isReversed: Boolean) {
        if (isReversed) {
            view?.setPriceStartValue(15000)
            view?.setPriceEndValue(5000)
        } else {
            view?.setPriceStartValue(5000)
            view?.setPriceEndValue(15000)
        }
        view?.setPriceFormat("%s")
        // The nested HurryPriceAnimatorListener below calls back with the flag inverted at each
        // end, so the rising and falling legs alternate.
        view?.setPriceAnimatorListener(waiting.HurryPriceAnimatorListener(this, isReversed))
        view?.animateText(1000)
    }

    fun hideInHurryDialog() {
        view?.hideInHurryDialog()
    }

    fun onHurryDialogShown() {
        interactor?.onHurryDialogShown()
    }

    fun handleNoDriverAccepted() {
        view?.showDriverNotFoundMessage()
    }

    private fun startShakeAnimation() {
        view?.startWaitingGifShakeAnimation()
    }

    fun onCarpoolingConversionOfferSwiped() {
        isCarpoolingOfferActive = false
        interactor?.onRejectCarpoolingConversionOfferBySwipe()
        interactor?.resetCarpoolingConversionOfferInfo()
    }

    fun showCarpoolingConversionOffer(carpoolingConversionEvent: CarpoolingConversionEvent) {
        isCarpoolingOfferActive = true
        view?.showCarpoolingConversionOffer(carpoolingConversionEvent)
    }

    fun dismissCarpoolingConversionOffer() {
        isCarpoolingOfferActive = false
        view?.dismissCarpoolingConversionOffer()
    }

    /**
     * Falls back to false without an interactor, which sends cancelRide down the path without
     * cancellation reasons.
     */
    fun isRideCancellationReasonsEnabled(): Boolean {
        return interactor?.isRideCancellationReasonsEnabled() ?: false
    }

    /**
     * With reasons enabled the interactor fetches them for the given mode. Otherwise the method
     * goes straight to onRideCancellationReasonsIsNotFetched with the same mode.
     */
    fun cancelRide(isHurryMode: Boolean) {
        view?.stopRideWaitingCancelRequestBtnAnimation()
        if (isRideCancellationReasonsEnabled()) {
            interactor?.fetchRideCancellationReasons(isHurryMode)
        } else {
            onRideCancellationReasonsIsNotFetched(isHurryMode)
        }
    }

    fun fetchCancellationHeadsUpData() {
        interactor?.fetchCancellationHeadsUpData()
    }

    fun onCancellationHeadsUpDataReady(
        cancellationDisplay: CancellationDisplay,
        preventionActionResponse: List<PreventionAction>?,
        headsUpButtons: HeadsUpButtons?
    ) {
        view?.showCancellationHeadsUpDialog(cancellationDisplay, preventionActionResponse, headsUpButtons)
    }

    fun onRideCancellationReasonsIsNotFetched(isHurryMode: Boolean) {
        view?.stopRideWaitingCancelRequestBtnAnimation()
        view?.hideCancellationFeeDialog()
        // In hurry mode the cancellation is confirmed at once through the interactor with no
        // dialog; otherwise the user gets the cancel confirmation dialog.
        if (isHurryMode) {
            onConfirmCancelRideClicked()
        } else {
            view?.showRideCancelDialog()
        }
    }

    /**
     * Shows the fetched reasons, then stops the cancel button animation and hides the fee dialog,
     * as the not-fetched path does.
     */
    fun onRideCancellationReasonsFetched(cancellationReasonListResponse: List<CancelReasonItem>) {
        view?.displayCancellationReasons(cancellationReasonListResponse)
        view?.stopRideWaitingCancelRequestBtnAnimation()
        view?.hideCancellationFeeDialog()
    }

    fun onRideCancellationReasonButtonClicked(reasonId: Int?, reasonText: String?) {
        interactor?.onRideCancellationReasonButtonClicked(reasonId, reasonText)
    }

    fun onMoreInfoInCancellationFeeHeadsUpClicked() {
        interactor?.launchCancellationFeeWebView()
    }

    fun onUserUnableToRequestForFriend(friendName: String?) {
        view?.showUserUnableToRequestForFriendDialog(friendName)
    }

    fun onUserAlreadyGallaRoAsFriend() {
        view?.showUserAlreadyAsFriendDialog()
    }

    /**
     * Left and right swipes act the same way: each shakes the waiting gif only while initialFlag
     * is false.
     */
    inner class SwipeTouchListener : SimpleSwipeOnTouchListener() {
        override fun onSwipeRight() {
            if (!initialFlag) {
                startShakeAnimation()
            }
        }

        override fun onSwipeLeft() {
            if (!initialFlag) {
                startShakeAnimation()
            }
        }
    }

    /**
     * Despite its name, increasePrice holds the isReversed flag of the leg that just ran. For
     * example, a leg started with false ends by starting a leg with true, from 15000 down to 5000,
     * and that leg ends by starting the rising leg again.
     */
    private class HurryPriceAnimatorListener(
        private val target: WaitingPresenter,
        private val increasePrice: Boolean
    ) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            target.startPriceAnimation(!increasePrice)
        }
    }

    companion object
}
