/*
 * Runs the screen shown while a ride request waits for a driver: a waiting animation, title and
 * message texts, the hurry, bidding and cancel buttons, a swipeable carpooling offer card, and a
 * set of dialogs and snackbars. The host calls bind with a RideWaitingBinding, which inflates the
 * hurry price layout into priceBinding, creates the shared CompositeDisposable, caches child views
 * and subscribes button clicks; unBind disposes that container and drops the bindings and several
 * dialogs. User actions go to the RideWaitingPresenter given through setPresenter, and the
 * presenter calls the public show, hide and set methods back to change what is displayed. Dialogs
 * live in nullable fields so later calls can check isShowing and reuse or replace them, and most
 * methods read requireBinding, so they belong between bind and unBind.
 */
package cab.tallano.cab.units.request_ride_waiting

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.responses.CancellationDisplay
import cab.tallano.core.data.model.responses.HeadsUpButtons
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cancellation.CancellationReasonsController
import cancellation.CancellationReasonsDialogFactory
import cancelreasons.CancelReasonEvent
import cancelreasons.CancelReasonItem
import cancelride.dialog.CancelRideDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.textview.MaterialTextView
import app.ui.binding2.CarpoolingSwitchingBinding
import app.ui.binding2.CarpoolingSwitchingItemBinding
import app.ui.binding2.DialogCustomViewInHurryBinding
import app.ui.binding2.RideWaitingBinding
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.loadImage
import app.ui.extensions.visible
import app.format.NumberFormatter
import app.format.debounceClick
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import app.resources11.AnimResources
import app.resources11.DimensionResources
import app.resources11.DrawableIds
import app.resources11.StringResources
import ride.waiting.CarpoolingSwitchingRule
import ride.waiting.RideWaitingPresenter
import io.reactivex.disposables.CompositeDisposable
import rxextensions.safeSubscription
import rxview.RxView
import app.snackbar.TallanoSnackbar
import com.bumptech.glide.request.target.Target

/**
 * A FrameLayout that also satisfies BaseViewWithBinding, so its lifecycle is driven from outside
 * through setPresenter, bind and unBind rather than by inflation alone.
 */
class RideWaitingView : FrameLayout, BaseViewWithBinding<RideWaitingPresenter, RideWaitingBinding> {
    /**
     * The three constructors only pass through to FrameLayout; no binding or presenter exists
     * until bind and setPresenter are called.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Every presenter call uses a safe call, so clicks and callbacks that arrive while it is null
     * are dropped.
     */
    private var presenter: RideWaitingPresenter? = null
    private var binding: RideWaitingBinding? = null
    /**
     * Content view of the in-hurry dialog, inflated in bind and cleared in unBind; the price
     * methods below become no-ops while it is null.
     */
    private var priceBinding: DialogCustomViewInHurryBinding? = null
    /**
     * Throws a NullPointerException when called before bind or after unBind, so methods using it
     * must not run outside that window.
     */
    private val requireBinding get() = binding!!
    /**
     * Shared container created in bind and disposed in unBind; subscriptions added before bind are
     * lost because the add is a safe call on null.
     */
    private var disposables: CompositeDisposable? = null


    /**
     * Each dialog field lets later calls test isShowing, so the same kind of dialog is not stacked
     * or is reused.
     */
    private var requestRideErrorDialog: TallanoDialog2? = null
    private var rideCancelDialog: TallanoDialog2? = null
    private var inHurryDialog: TallanoDialog2? = null
    private var cancellationReasonsDialog: TallanoDialog2? = null
    private var carpoolingSwitchingDialog: TallanoDialog2? = null
    private var carpoolingSwitchingBinding: CarpoolingSwitchingBinding? = null
    /**
     * Cached child views filled by initializeViews; until then the show, hide and set methods that
     * use them do nothing.
     */
    private var messageTitleView: MaterialTextView? = null
    private var messageContentView: MaterialTextView? = null
    private var titleView: MaterialTextView? = null
    private var titleReallotementView: MaterialTextView? = null
    private var hurryEnabledTextView: MaterialTextView? = null
    private var inHurryButton: IxbeFen? = null
    private var biddingButton: IxbeFen? = null
    private var cancellationReasonsView: CancellationReasonsController? = null
    private var cancellationFeeDialog: CancelRideDialog? = null

    /**
     * Lint is silenced because a touch listener is set on the gif image without a matching
     * performClick handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setWaitingGifTouchListener(touchListener: View.OnTouchListener) {
        requireBinding.viewRequestRideWaitingGifIv.setOnTouchListener(touchListener)
    }

    /**
     * Returns without loading when no context is available; otherwise the gif loads with the
     * waiting illustration shown as placeholder.
     */
    fun showWaitingGif(gifUrl: String?) {
        if (context == null) {
            return
        }
        Glide.with(context)
            .asGif()
            .load(gifUrl)
            .placeholder(DrawableIds.common_illus_waiting_page)
            .addListener(object : RequestListener<GifDrawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Only failures are reported to the presenter; returning false leaves Glide to
                    // apply its normal failure handling to the target.
                    presenter?.onWaitingGifFailedToLoad(e)
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide place the loaded gif into the image view itself.
                    return false
                }
            })
            .into(requireBinding.viewRequestRideWaitingGifIv)
    }

    /**
     * Anchored to this view, shown at the top with the error type; the okay action has an empty
     * handler.
     */
    fun showErrorSnackbar(message: String) {
        TallanoSnackbar
            .make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(StringResources.okay) { }
            .show()
    }

    /**
     * Called from bind once disposables exists, so all four subscriptions end when unBind disposes
     * the container.
     */
    fun setClickListeners() {
        // Taps on cancel go through fetchCancellationHeadsUp, which ignores them while any
        // cancellation dialog is showing.
        disposables?.add(
            RxView.clicks(requireBinding.viewRequestRideWaitingCancelRequestBtn)
                .subscribe { fetchCancellationHeadsUp() },
        )
        // The long-click handler is passed into RxView.longClicks and the returned stream is
        // subscribed only to keep it active.
        disposables?.add(
            RxView.longClicks(
                requireBinding.viewRequestRideWaitingCancelRequestBtn,
            ) { presenter?.onCancelRequestButtonLongClick() }.subscribe(),
        )
        disposables?.add(
            RxView.clicks(requireBinding.viewRequestRideWaitingHurryBtn)
                .subscribe { presenter?.onInHurryClicked() },
        )
        // Only the bidding button passes its clicks through debounceClick before navigating.
        disposables?.add(
            RxView.clicks(requireBinding.viewRequestRideWaitingBiddingBtn).debounceClick()
                .subscribe { presenter?.navigateToBidding() },
        )
    }

    /**
     * Price methods act on priceBinding and do nothing after unBind has cleared it.
     */
    fun showPriceView() {
        priceBinding?.tvPriceCounting?.visible()
        priceBinding?.tvPriceCurrency?.visible()
    }

    fun hidePriceView() {
        priceBinding?.tvPriceCounting?.gone()
        priceBinding?.tvPriceCurrency?.gone()
    }

    fun setPriceAnimatorListener(animatorListener: Animator.AnimatorListener) {
        priceBinding?.tvPriceCounting?.setAnimatorListener(animatorListener)
    }

    /**
     * Enables the confirm button first, since a free ride needs no calculated price, then stops
     * the counter, hides the currency and shows the free-ride text.
     */
    fun setPriceToFree() {
        enableConfirmHurryPriceButton()
        priceBinding?.let {
            it.tvPriceCounting.stopAnimation()
            it.tvPriceCurrency.visibility = View.GONE
            it.tvPriceCounting.text = getString(StringResources.cab_free_ride)
        }
    }

    fun setPriceStartValue(initialValue: Int) {
        priceBinding?.tvPriceCounting?.setStartValue(initialValue)
    }

    fun setPriceEndValue(priceValue: Int) {
        priceBinding?.tvPriceCounting?.setEndValue(priceValue)
    }

    fun setPriceFormat(valueFormat: String?) {
        priceBinding?.tvPriceCounting?.setFormat(valueFormat)
    }

    fun animateText(priceValue: Int?) {
        priceBinding?.tvPriceCounting?.animateText(priceValue)
    }

    /**
     * The error layout also acts as a retry button, subscribed in showInHurryDialog.
     */
    fun showPriceCalculationErrorLayout() {
        priceBinding?.calculationErrorLayout?.visible()
    }

    fun hidePriceCalculationErrorLayout() {
        // Hidden with invisible rather than gone, unlike the price texts, which use gone.
        priceBinding?.calculationErrorLayout?.invisible()
    }

    fun updatePrice(price: String?) {
        priceBinding?.tvPriceCounting?.text = price
    }

    fun animateAndUpdatePrice(price: Int) {
        priceBinding?.tvPriceCounting?.animateFromZero(price)
    }

    /**
     * The guard keeps a second cancel dialog from being stacked while one is showing; the
     * presenter hears about the tap before the dialog is built.
     */
    fun showRideCancelDialog() {
        if (rideCancelDialog?.isShowing != true) {
            presenter?.cancelRideClicked()
            rideCancelDialog = TallanoDialog2.Builder(context)
                .apply {
                    title(StringResources.dialog_ride_request_cancellation_title)
                    description(StringResources.cancel_ride_description)
                    negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                    positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
                    negativeBtnText(StringResources.cancel_ride_return)
                    positiveBtnText(StringResources.cab_waiting_cancel_ride_request)
                    cancelable(true)
                    showCancel(true)
                }
                .build()
            rideCancelDialog?.show()

            // Both click subscriptions go into the shared container and stay there until unBind,
            // even after the dialog closes.
            disposables?.add(
                rideCancelDialog!!.positiveClick()!!
                    .subscribe { presenter?.onConfirmCancelRideClicked() },
            )

            disposables?.add(
                rideCancelDialog!!.negativeClick()!!
                    .subscribe { presenter?.onDenyCancelRideClicked() },
            )
        }
    }

    /**
     * The field is cleared only when the dialog was showing; a dialog that exists but is hidden
     * stays referenced.
     */
    fun hideCancellationFeeDialog() {
        if (cancellationFeeDialog?.isShowing == true) {
            cancellationFeeDialog?.dismissDialog()
            cancellationFeeDialog = null
        }
    }

    /**
     * Starts a heads-up fetch only when no fee, reason or confirm dialog is showing, which blocks
     * a second fetch while one of them is open.
     */
    fun fetchCancellationHeadsUp() {
        if (cancellationFeeDialog?.isShowing != true &&
            cancellationReasonsDialog?.isShowing != true &&
            rideCancelDialog?.isShowing != true
        ) {
            // The button stays disabled and animating until
            // stopRideWaitingCancelRequestBtnAnimation runs, so the presenter must call it
            // whatever the fetch result is.
            requireBinding.viewRequestRideWaitingCancelRequestBtn.disabled()
            requireBinding.viewRequestRideWaitingCancelRequestBtn.startAnimating()
            presenter?.fetchCancellationHeadsUpData()
        }
    }

    fun stopRideWaitingCancelRequestBtnAnimation() {
        // Uses safe calls on binding, so it does nothing when the view is already unbound.
        binding?.viewRequestRideWaitingCancelRequestBtn?.stopAnimating()
        binding?.viewRequestRideWaitingCancelRequestBtn?.enabled()
    }

    /**
     * Slides the card right by this view's width while fading to zero over 500 ms, and only then
     * asks the presenter to hide the event.
     */
    fun dismissCarpoolingConversionOffer() {
        binding
            ?.carpoolingOfferLayout
            ?.carpoolingOfferCard
            ?.animate()
            ?.translationX(width.toFloat())
            ?.alpha(0F)
            ?.setDuration(500L)
            ?.withEndAction { presenter?.hideCarpoolingConversionEvent() }
            ?.start()
    }

    fun showCarpoolingSwitchingFailedMessage(message: String?) {
        // Falls back to the connection-failure text when no message is given, and uses type 2 like
        // the other error snackbars here.
        showSnackbar(2, message ?: getString(StringResources.cab_server_connection_failed_label))
    }

    /**
     * Re-arms the reasons dialog's positive button only while that dialog is showing, but always
     * re-enables the confirm dialog's button and stops its loading.
     */
    fun stopCancellationDialogLoading() {
        if (cancellationReasonsDialog?.isShowing == true) {
            cancellationReasonsView?.activePositiveButton()
        }

        rideCancelDialog?.enablePositiveButton()
        rideCancelDialog?.stopPositiveButtonLoading()
    }

    /**
     * Every call builds a new controller and dialog, replacing the references without dismissing
     * any earlier dialog.
     */
    fun displayCancellationReasons(reasons: List<CancelReasonItem>) {
        cancellationReasonsView = CancellationReasonsController(context)
        cancellationReasonsDialog = CancellationReasonsDialogFactory.createRideCancellationReasonsDialog(
            context,
            cancellationReasonsView!!,
        )
        // Going back closes the dialog before telling the presenter, and the subscription joins
        // the shared container.
        cancellationReasonsView?.onNavigateBack()
            ?.safeSubscription(
                onNext = {
                    dismissCancellationReasonsDialog()
                    presenter?.onCancellationReasonDialogDismissed()
                },
            )
            ?.let { disposables?.add(it) }
        // Deselection events are ignored; a description change passes its text, a parent selection
        // passes null, and any other event type does nothing.
        cancellationReasonsView?.setOnCancelReasonEventListener { reason, isSelected ->
            when {
                !isSelected -> Unit
                reason is CancelReasonEvent.DescriptionChanged ->
                    presenter?.onRideCancellationReasonButtonClicked(reason.selectedParentId, reason.description)
                reason is CancelReasonEvent.ParentSelected -> presenter?.onRideCancellationReasonButtonClicked(reason.selectedParentId, null)
            }
        }
        // Passes the ride status (asked for with false) and the last ride event to the router to
        // open the reasons-from-driver screen.
        cancellationReasonsView?.onNewCancellationInteraction {
            val rideStatus = presenter?.getRideStatus(false)
            val lastRideEvent = presenter?.getLastRideEvent()
            presenter?.rideRouter?.openCancelRideReasFromDriverScreen(rideStatus, lastRideEvent)
        }

        // The presenter is told first; the dismiss call that follows does nothing once the dialog
        // is no longer showing.
        cancellationReasonsDialog?.setOnDismissListener {
            presenter?.onCancellationReasonDialogDismissed()
            dismissCancellationReasonsDialog()
        }

        // The reasons are shown only after every listener above is attached.
        cancellationReasonsView?.displayReasonList(reasons)
    }

    /**
     * Dismisses and forgets the dialog only when it is showing; a hidden one keeps its reference.
     */
    fun dismissCancellationReasonsDialog() {
        if (cancellationReasonsDialog?.isShowing == true) {
            cancellationReasonsDialog?.dismiss()
            cancellationReasonsDialog = null
        }
    }

    /**
     * The field is kept after dismissal, so the isShowing guard in showRideCancelDialog lets a new
     * dialog be built next time.
     */
    fun dismissRideCancelDialog() {
        rideCancelDialog?.dismiss()
        dismissCancellationReasonsDialog()
    }

    fun disableConfirmHurryPriceButton() {
        inHurryDialog?.disablePositiveButton()
    }

    fun enableConfirmHurryPriceButton() {
        inHurryDialog?.enablePositiveButton()
    }

    /**
     * Cancels and dismisses, then clears the field so the next display call builds a fresh dialog
     * rather than reshowing this one.
     */
    fun dismissCarpoolingSwitchingOnBoarding() {
        carpoolingSwitchingDialog?.cancel()
        carpoolingSwitchingDialog?.dismiss()
        carpoolingSwitchingDialog = null
    }

    fun showRideRequestErrorMessage(message: String) {
        showSnackbar(2, message)
    }

    fun showDriverNotFoundMessage() {
        // Uses type 0, the same value as the success and stop-reason snackbars.
        showSnackbar(0, getString(StringResources.cab_no_driver_accepted))
    }

    /**
     * While the reasons dialog is open the error appears inside it rather than on the screen
     * behind it.
     */
    fun showCancelRideErrorMessage() {
        if (cancellationReasonsDialog?.isShowing == true) {
            cancellationReasonsView?.createAndShowSnackBar(getString(StringResources.cab_ride_cancel_failed), 2)
            return
        }
        showSnackbar(2, getString(StringResources.cab_ride_cancel_failed))
    }

    /**
     * A message from the caller replaces the default success text.
     */
    fun showCancelRideSuccessfulMessage(message: String? = null) {
        showSnackbar(0, message ?: getString(StringResources.cab_ride_request_canceled_successfuly))
    }

    /**
     * The callbacks confirm cancellation with true, report dismissal, open more info, and do
     * nothing, in that order.
     */
    fun showCancellationHeadsUpDialog(
        cancellationDisplay: CancellationDisplay,
        preventionActions: List<PreventionAction>?,
        buttons: HeadsUpButtons?,
    ) {
        val dialog = CancelRideDialog(
            context,
            { presenter?.cancelRide(true) },
            { presenter?.onCancellationHeadsUpDismissed() },
            { presenter?.onMoreInfoInCancellationFeeHeadsUpClicked() },
            { },
        )
        dialog.setDisplay(cancellationDisplay, preventionActions, buttons)
        // Stored so fetchCancellationHeadsUp can see it is showing and hideCancellationFeeDialog
        // can close it.
        cancellationFeeDialog = dialog
    }

    /**
     * Returns the button straight from the binding, so it throws when called while unbound.
     */
    fun getBiddingButton(): View {
        return requireBinding.viewRequestRideWaitingBiddingBtn
    }

    fun setBiddingBtnVisibility(visibility: Boolean) {
        biddingButton?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * The badge is made visible with a fixed value only when bidding exists, and hidden otherwise.
     */
    fun setRideBiddingBadge(hasBidding: Boolean) {
        if (hasBidding) {
            biddingButton?.setBadgeVisible(true)
            biddingButton?.setBadge(200)
        } else {
            biddingButton?.setBadgeVisible(false)
        }
    }

    /**
     * A null time leaves the label as it was; it is neither hidden nor cleared.
     */
    fun setScheduledPickupTime(pickupTime: String?) {
        pickupTime?.let {
            requireBinding.viewRequestRideWaitingSchedulePickupTimeTv.visible()
            requireBinding.viewRequestRideWaitingSchedulePickupTimeTv.text =
                context.getString(StringResources.request_schedule_ride_waiting_time, pickupTime)
        }
    }

    fun showMessageTitle() {
        messageTitleView?.visible()
    }

    fun hideMessageTitle() {
        messageTitleView?.gone()
    }

    fun setMessageTitle(title: String?) {
        messageTitleView?.text = title
    }

    fun showMessageContent() {
        messageContentView?.visible()
    }

    fun hideMessageContent() {
        messageContentView?.gone()
    }

    fun setMessageContent(description: String?) {
        messageContentView?.text = description
    }

    /**
     * Exactly one of the two title views is visible after this call, and it is the one that
     * receives the text.
     */
    fun setTitle(title: String?, hasReallotement: Boolean) {
        if (hasReallotement) {
            titleReallotementView?.text = title
            titleReallotementView?.visible()
            titleView?.gone()
        } else {
            titleView?.text = title
            titleView?.visible()
            titleReallotementView?.gone()
        }
    }

    fun showHurryEnabledText() {
        hurryEnabledTextView?.visible()
    }

    fun hideHurryEnabledText() {
        hurryEnabledTextView?.gone()
    }

    /**
     * Outside event mode this removes the layout's transition so visibility changes here are not
     * animated; nothing in this class restores it.
     */
    fun showInHurryButton(isInEventMode: Boolean, priorityOfferButtonText: String) {
        if (!isInEventMode) {
            layoutTransition = null
        }
        inHurryButton?.text = priorityOfferButtonText
        // The button text is reused as its accessibility description.
        inHurryButton?.contentDescription = priorityOfferButtonText
        inHurryButton?.visible()
    }

    fun hideInHurryButton() {
        inHurryButton?.gone()
    }

    /**
     * Only dismisses; the instance is kept and reshown by showInHurryDialog.
     */
    fun hideInHurryDialog() {
        inHurryDialog?.dismiss()
    }

    fun showInHurryDialog(priorityOfferButtonText: String) {
        // The dialog is built once per binding and reused on later calls, with the priceBinding
        // root as its content. A new title text is ignored once it exists.
        if (inHurryDialog == null) {
            val inHurryText = priorityOfferButtonText
            inHurryDialog =
                TallanoDialog2.Builder(context)
                    .title(inHurryText)
                    .positiveBtnText(StringResources.confirm)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                    .negativeBtnText(StringResources.dismiss)
                    .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                    .withCustomView()
                    .view(priceBinding!!.root)
                    .showCancel(true)
                    .cancelable(false)
                    .build()
        }
        // Each call subscribes into a fresh container that the dismiss listener clears, so the
        // clicks of one showing end with it instead of piling up.
        val disposableContainer = CompositeDisposable()
        inHurryDialog?.setOnDismissListener { disposableContainer.clear() }
        disposableContainer.add(
            inHurryDialog!!.positiveClick()!!.subscribe { presenter?.onConfirmHurryPriceClicked() },
        )
        disposableContainer.add(
            inHurryDialog!!.negativeClick()!!.subscribe { presenter?.onPreviousPriceClicked() },
        )
        // Tapping the calculation error layout asks the presenter to recalculate the price.
        disposableContainer.add(
            RxView.clicks(priceBinding!!.calculationErrorLayout).subscribe { presenter?.onRetryCalculatePriceClicked() },
        )
        // The cancel button maps to the same previous-price action as the negative button; the
        // dialog itself is not cancelable.
        inHurryDialog?.cancelClick()?.let {
            disposableContainer.add(
                it.subscribe { presenter?.onPreviousPriceClicked() },
            )
        }
        inHurryDialog?.show()
        // The presenter is notified only after show, so it can start price work against a visible
        // dialog.
        presenter?.onHurryDialogShown()
    }

    /**
     * Must run after binding is set; bind calls it, and the cached views are not refreshed until
     * the next bind.
     */
    fun initializeViews() {
        messageTitleView = requireBinding.viewRequestRideWaitingMessageTitleTv
        messageContentView = requireBinding.viewRequestRideWaitingMessageContentTv
        inHurryButton = requireBinding.viewRequestRideWaitingHurryBtn
        titleView = requireBinding.viewRequestRideWaitingTitleTv
        hurryEnabledTextView = requireBinding.viewRequestRideWaitingHurryEnabledTv
        titleReallotementView = requireBinding.viewRequestRideWaitingTitleReallotementTv
        biddingButton = requireBinding.viewRequestRideWaitingBiddingBtn
    }

    override fun setPresenter(presenter: RideWaitingPresenter?) {
        this.presenter = presenter
    }

    /**
     * Dismisses without clearing the field.
     */
    fun dismissRequestRideErrorDialog() {
        requestRideErrorDialog?.dismiss()
    }

    fun showErrorSnackbar(resId: Int) {
        val message = context.getString(resId)
        showErrorSnackbar(message)
    }

    /**
     * Each call replaces requestRideErrorDialog without dismissing a previous one; close is passed
     * to the presenter.
     */
    fun showUserAlreadyAsFriendDialog() {
        requestRideErrorDialog = TallanoDialog2.Builder(context)
            .apply {
                title(StringResources.error)
                description(StringResources.cab_error_ride_for_friend_already_in_ride)
                positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                positiveBtnText(StringResources.close)
                cancelable(false)
            }
            .build()
        requestRideErrorDialog?.show()

        disposables?.add(
            requestRideErrorDialog!!.positiveClick()!!
                .subscribe { presenter?.onCloseRequestRideErrorDialog() },
        )
    }

    /**
     * The given message replaces the default text; here close only dismisses the dialog and the
     * presenter is not told.
     */
    fun showUserUnableToRequestForFriendDialog(message: String?) {
        requestRideErrorDialog = TallanoDialog2.Builder(context)
            .apply {
                title(StringResources.error)
                description(message ?: getString(StringResources.cab_error_ride_for_friend_unable_to_request_box))
                positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                positiveBtnText(StringResources.close)
                cancelable(false)
            }
            .build()
        requestRideErrorDialog?.show()

        disposables?.add(
            requestRideErrorDialog!!.positiveClick()!!
                .subscribe { dismissRequestRideErrorDialog() },
        )
    }

    /**
     * An existing dialog is just shown again, so the offer id, rules and title of a repeated call
     * are ignored.
     */
    fun displayCarpoolingSwitchingOnBoarding(offerId: String, items: List<CarpoolingSwitchingRule>, dialogTitle: String) {
        carpoolingSwitchingDialog?.let {
            it.show()
            return
        }

        // The custom view is inflated before the builder so its root can become the dialog
        // content; showOnBuild shows it as soon as build returns.
        carpoolingSwitchingBinding = CarpoolingSwitchingBinding.inflate(LayoutInflater.from(context))
        carpoolingSwitchingDialog = TallanoDialog2.Builder(context)
            .title(dialogTitle)
            .withCustomView()
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .positiveBtnText(StringResources.request)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL_OUTLINED)
            .negativeBtnText(StringResources.dismiss)
            .view(carpoolingSwitchingBinding!!.root)
            .cancelable(false)
            .showCancel(false)
            .showOnBuild(true)
            .build()
        // Dragging is switched off, so the dialog closes only through its buttons.
        carpoolingSwitchingDialog?.behavior?.isDraggable = false

        // Each rule adds one row with its title, using an empty string for null, and its icon.
        items.forEach {
            CarpoolingSwitchingItemBinding.inflate(LayoutInflater.from(requireBinding.root.context), null, false).also { viewBinding ->
                viewBinding.ruleTitle.text = it.title ?: ""
                viewBinding.ruleIcon.loadImage(it.icon)
                carpoolingSwitchingBinding!!.container.addView(viewBinding.root)
            }
        }

        // Asks for a new layout pass after the rows are added to the already shown container.
        carpoolingSwitchingBinding?.container?.requestLayout()

        // The per-dialog container also joins the shared one, so unBind still disposes it if the
        // dialog is never dismissed.
        val switchingDisposables = CompositeDisposable().also { disposables?.add(it) }
        carpoolingSwitchingDialog?.positiveClick()
            ?.subscribe { presenter?.onAcceptCarpoolingSwitchingClicked(offerId) }
            ?.let { switchingDisposables.add(it) }
        carpoolingSwitchingDialog?.negativeClick()
            ?.subscribe { presenter?.onRejectCarpoolingSwitchingClicked(offerId) }
            ?.let { switchingDisposables.add(it) }
        carpoolingSwitchingDialog?.setOnDismissListener {
            // Only this dialog's click subscriptions are dropped; the shared container keeps the
            // others.
            switchingDisposables.dispose()
            disposables?.delete(switchingDisposables)
            // Clearing the field lets the next display call build a new dialog with fresh rules
            // and offer id.
            carpoolingSwitchingDialog = null
            presenter?.onCarpoolingSwitchingOnBoardingDialogDismissed()
        }
    }

    fun showMireVikStopReason(scheduledRideStopReason: String) {
        // Shows the reason with type 0.
        showSnackbar(0, scheduledRideStopReason)
    }

    /**
     * Anchored to clContainerWaiting rather than this view, with 8000 passed as the duration and
     * the type passed straight to setType.
     */
    fun showSnackbar(type: Int, message: String) {
        TallanoSnackbar.make(
            requireBinding.clContainerWaiting,
            message,
            8000,
        )
            .setGravity(Gravity.TOP)
            .setType(type)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) { }
            .show()
    }

    fun showCarpoolingConversionOffer(event: CarpoolingConversionEvent) {
        // Reset and slide-in only happen when the card is not already visible. A repeated event
        // just refreshes the texts, prices and accept listener below.
        if (requireBinding.carpoolingOfferLayout.carpoolingOfferCard.visibility != View.VISIBLE) {
            // Resets the position and alpha left behind by dismissCarpoolingConversionOffer, which
            // moves the card right by the view width and fades it to zero.
            binding?.carpoolingOfferLayout?.carpoolingOfferCard?.let {
                it.translationX = 0F
                it.alpha = 1.0F
                it.visible()
                // Any running animation is cleared before the slide-in starts.
                it.clearAnimation()
            }

            AnimationUtils.loadAnimation(context, AnimResources.slide_in_left).also {
                binding?.carpoolingOfferLayout?.carpoolingOfferCard?.startAnimation(it)
            }
        }

        // The listener is replaced on each call, so accepting uses the offer id and rules of the
        // latest event.
        binding?.carpoolingOfferLayout?.carpoolingOfferAcceptBtn?.setOnClickListener {
            presenter?.onCarpoolingSwitchingClicked(event.offerId, event.rules)
        }

        requireBinding.carpoolingOfferLayout.apply {
            carpoolingOfferTitle.text = event.title
            carpoolingOfferDesc.text = event.subtitle

            // The strikethrough covers the whole formatted string; for a six-character result the
            // span runs from 0 to 6.
            val fareString = NumberFormatter.toThousandSeparatorFormat(event.currentFinalPrice)
            carpoolingOfferCurrentPrice.text = SpannableString(fareString).also {
                it.setSpan(StrikethroughSpan(), 0, fareString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            carpoolingOfferCarpoolingPrice.text =
                NumberFormatter.toThousandSeparatorFormat(event.carpoolingPrice)
        }

        // The delay is scheduled from a posted runnable, and expiresIn is used directly as the
        // postDelayed delay in milliseconds, so 30000 hides the offer 30 seconds later.
        binding?.carpoolingOfferLayout?.carpoolingOfferAcceptBtn?.post {
            // Hide the offer once its time to live, counted from when it was received, runs out
            val timer = event.expiresIn
            binding?.carpoolingOfferLayout?.carpoolingOfferAcceptBtn?.postDelayed({
                presenter?.hideCarpoolingConversionEvent()
            }, timer)
        }
    }

    /**
     * Disposing first stops click streams from reaching the presenter during teardown.
     */
    override fun unBind() {
        disposables?.dispose()
        priceBinding = null
        // The in-hurry dialog is dropped here because its content is this priceBinding's root; the
        // next bind inflates a new one.
        inHurryDialog?.dismiss()
        inHurryDialog = null
        dismissCancellationReasonsDialog()
        cancellationReasonsView = null
        cancellationReasonsDialog = null
        hideCancellationFeeDialog()
        // Cleared last, so requireBinding throws in any later call until bind runs again.
        binding = null
    }

    /**
     * Order matters: binding is set before initializeViews and setClickListeners read it, and
     * disposables exists before setClickListeners adds to it.
     */
    override fun bind(binding: RideWaitingBinding?) {
        this.binding = binding
        priceBinding = DialogCustomViewInHurryBinding.inflate(LayoutInflater.from(context))
        disposables = CompositeDisposable()
        initializeViews()
        setClickListeners()
        // Reads an integer resource and applies it as the offer image's horizontal scale.
        requireBinding.carpoolingOfferLayout.carpoolingOfferImage.scaleX = resources.getInteger(DimensionResources.carpooling_offer_image_scaleX).toFloat()

        // The swipe may go in any direction, and only a dismissal of the carpooling card is
        // reported to the presenter.
        val swipeDismissBehavior = SwipeDismissBehavior<View>()
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
        swipeDismissBehavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
            override fun onDismiss(view: View?) {
                if (view?.id == requireBinding.carpoolingOfferLayout.carpoolingOfferCard.id) {
                    presenter?.onCarpoolingConversionOfferSwiped()
                }
            }

            override fun onDragStateChanged(state: Int) {}
        })

        // The behavior is attached only when the card's parent uses CoordinatorLayout params; the
        // params are set again so the card picks up the new behavior.
        val layoutParams = this.binding?.carpoolingOfferLayout?.carpoolingOfferCard?.layoutParams as? CoordinatorLayout.LayoutParams
        layoutParams?.behavior = swipeDismissBehavior
        this.binding?.carpoolingOfferLayout?.carpoolingOfferCard?.layoutParams = layoutParams
    }
}
