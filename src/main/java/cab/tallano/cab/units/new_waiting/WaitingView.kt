/*
 * Turns presenter calls into changes on the waiting layout, on a separately inflated hurry-price
 * content, and on several dialogs that are built when first needed and kept in fields. bind must
 * come first: it stores the binding, inflates the hurry-price content and wires the three buttons,
 * while unBind drops both bindings and dismisses the hurry, reasons and fee dialogs. Nearly every
 * method that touches the layout goes through a safe call on the binding, so after unBind those
 * calls do nothing; biddingButton throws instead. Clicks reach the presenter either directly or
 * through dispatcher objects that are built with this view and an integer code.
 */
package cab.tallano.cab.units.new_waiting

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
import app.format.NumberFormatter
import app.resources11.AnimResources
import app.resources11.DrawableIds
import app.resources11.StringResources
import app.resources11.ViewIds
import app.snackbar.TallanoSnackbar
import app.ui.binding2.CarpoolingSwitchingBinding
import app.ui.binding2.CarpoolingSwitchingItemBinding
import app.ui.binding2.DialogCustomViewInHurryBinding
import app.ui.binding2.WaitingViewBinding
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.loadImage
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.responses.CancellationDisplay
import cab.tallano.core.data.model.responses.HeadsUpButtons
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.tallano.core.data.model.ride_events.CarpoolingConversionEvent
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cancellation.CancellationReasonsController
import cancellation.CancellationReasonsDialogFactory
import cancelreasons.CancelReasonEvent
import cancelreasons.CancelReasonItem
import cancelride.dialog.CancelRideDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.textview.MaterialTextView
import gesture.shake
import ride.waiting.CarpoolingSwitchingRule
import waiting.CarpoolingSwitchFunction1
import waiting.WaitingPresenter
import waiting.WaitingViewCallback
import waiting.WaitingViewDismissListener
import waiting.WaitingViewFunction0
import waiting.WaitingViewRunnable

/**
 * The footer's waiting unit while no driver has the requested ride: the title, the waiting picture,
 * the tip, the ride's stops and price, the hurry or flexi button, the bidding button and the cancel.
 * Its clicks and dialog callbacks go through the unit's dispatchers (`WaitingViewCallback`,
 * `WaitingViewFunction0`, `WaitingViewDismissListener`, `WaitingViewRunnable`, `CarpoolingSwitchFunction1`).
 */
class WaitingView : FrameLayout, BaseViewWithBinding<WaitingPresenter, WaitingViewBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set only through setPresenter; until then, every presenter call in this view is skipped.
     */
    @JvmField
    var presenter: WaitingPresenter? = null

    @JvmField
    var binding: WaitingViewBinding? = null

    /**
     * Built by displayCancellationReasons. It is reset to null only when
     * dismissCancellationReasonsDialog finds it showing, or by unBind.
     */
    @JvmField
    var cancellationReasonsDialog: TallanoDialog2? = null

    /**
     * Kept after it is first built, so displayCarpoolingSwitchingOnBoarding shows the same dialog
     * again instead of building a new one; dismissCarpoolingSwitchingOnBoarding clears it.
     */
    @JvmField
    var carpoolingSwitchingDialog: TallanoDialog2? = null

    /**
     * showRideCancelDialog builds a new instance each time it is called while no ride-cancel
     * dialog is showing.
     */
    var rideCancelDialog: TallanoDialog2? = null
    /**
     * Built on the first showInHurryDialog and reused after that; unBind clears it, so the next
     * call builds it again.
     */
    var hurryPriceDialog: TallanoDialog2? = null

    /**
     * The hurry dialog's custom content. The price methods below act on it, not on the main
     * layout.
     */
    private var priceBinding: DialogCustomViewInHurryBinding? = null
    /**
     * Replaced on each showRequestRideErrorDialog, so it only ever holds the most recent error
     * dialog.
     */
    private var requestRideErrorDialog: TallanoDialog2? = null
    /**
     * The controller inside the reasons dialog. It is used to restore its positive button or to
     * show a snackbar inside it.
     */
    private var cancellationReasonsView: CancellationReasonsController? = null
    private var cancellationFeeDialog: CancelRideDialog? = null

    /**
     * Uses !!, so reading this before bind or after unBind throws a NullPointerException.
     */
    val biddingButton: View
        get() = binding!!.waitingBiddingBtn

    override fun setPresenter(presenter: WaitingPresenter?) {
        this.presenter = presenter
    }

    /**
     * The price content is inflated and stored before the null check, so it exists even when the
     * binding passed in is null.
     */
    override fun bind(binding: WaitingViewBinding?) {
        this.binding = binding
        priceBinding = DialogCustomViewInHurryBinding.inflate(LayoutInflater.from(context))
        binding ?: return
        // Each button hands WaitingViewCallback its own code (8 for cancel, 9 for hurry or flexi,
        // 10 for bidding); the action for each code is chosen there.
        binding.viewRequestRideWaitingCancelRequestBtn.setOnClickListener { WaitingViewCallback(this, 8).invoke(Unit) }
        binding.hurryFlexiBtn.setOnClickListener { WaitingViewCallback(this, 9).invoke(Unit) }
        binding.waitingBiddingBtn.setOnClickListener { WaitingViewCallback(this, 10).invoke(Unit) }
    }

    /**
     * The dialogs are dismissed while their fields still point at them. The binding is cleared
     * last.
     */
    override fun unBind() {
        priceBinding = null
        hurryPriceDialog?.dismiss()
        hurryPriceDialog = null
        dismissCancellationReasonsDialog()
        cancellationReasonsView = null
        // This is cleared even when the dialog was not showing, because
        // dismissCancellationReasonsDialog only clears it in the showing case.
        cancellationReasonsDialog = null
        hideCancellationFeeDialog()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setWaitingGifTouchListener(touchListener: OnTouchListener) {
        binding?.viewRequestRideWaitingGifIv?.setOnTouchListener(touchListener)
    }

    fun startWaitingGifShakeAnimation() {
        binding?.viewRequestRideWaitingGifIv?.shake()
    }

    fun showWaitingGif(gifUrl: String?) {
        val gifView = binding?.viewRequestRideWaitingGifIv ?: return
        Glide.with(context)
            .asGif()
            .load(gifUrl)
            .placeholder(DrawableIds.common_illus_waiting_page)
            .addListener(object : RequestListener<GifDrawable?> {
                // Returning false lets Glide carry on with its usual failure handling for the
                // target once the presenter has been told.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable?>, isFirstResource: Boolean): Boolean {
                    presenter?.onWaitingGifFailedToLoad(e)
                    return false
                }

                // Returning false lets Glide put the loaded GIF into the view itself.
                override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable?>?, dataSource: DataSource, isFirstResource: Boolean) = false
            })
            .into(gifView)
    }

    /** The message's title, above its text; the binding doesn't hold it, so it is looked up in the layout. */
    private val messageTitleView: MaterialTextView?
        get() = binding?.root?.findViewById(ViewIds.view_request_ride_waiting_message_title_tv)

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
        binding?.viewRequestRideWaitingMessageContentTv?.visible()
    }

    fun hideMessageContent() {
        binding?.viewRequestRideWaitingMessageContentTv?.gone()
    }

    fun setMessageContent(description: String?) {
        binding?.viewRequestRideWaitingMessageContentTv?.text = description
    }

    /**
     * Afterwards exactly one of the two title views is visible. With hasReallotement true, the
     * reallotement view gets the title and the plain view is gone; with false, it is the other way
     * round.
     */
    fun setTitle(title: String?, hasReallotement: Boolean) {
        val binding = binding ?: return
        val shown = if (hasReallotement) binding.viewRequestRideWaitingTitleReallotementTv else binding.viewRequestRideWaitingTitleTv
        val hidden = if (hasReallotement) binding.viewRequestRideWaitingTitleTv else binding.viewRequestRideWaitingTitleReallotementTv
        shown.text = title
        shown.visible()
        hidden.gone()
    }

    /**
     * A null time returns early and leaves the view as it was, so a time that was already shown
     * stays on screen.
     */
    fun setScheduledPickupTime(pickupTime: String?) {
        pickupTime ?: return
        binding?.viewRequestRideWaitingSchedulePickupTimeTv?.apply {
            visible()
            text = context.getString(StringResources.request_schedule_ride_waiting_time, pickupTime)
        }
    }

    /**
     * This is the two-stop layout: the second destination row and its connecting line are hidden.
     * The three-stop overload calls this first and then shows them again.
     */
    fun setStops(firstStop: String?, secondStop: String?) {
        val binding = binding ?: return
        binding.waitingOriginTV.text = firstStop
        binding.waitingDestinationTV.text = secondStop
        binding.connectingLine2.gone()
        binding.waitingSecondDestinationIV.gone()
        binding.waitingSecondDestinationTV.gone()
        binding.waitingStopsGroup.visible()
    }

    /**
     * For example, origin, destination and a second destination fill three rows, with both
     * connecting lines visible.
     */
    fun setStops(firstStop: String?, secondStop: String?, thirdStop: String?) {
        setStops(firstStop, secondStop)
        binding?.waitingSecondDestinationTV?.apply {
            text = thirdStop
            visible()
        }
        binding?.waitingSecondDestinationIV?.visible()
        binding?.connectingLine2?.visible()
    }

    fun setPrice(price: String) {
        binding?.waitingPrice?.text = price
        binding?.waitingPriceGroup?.visible()
    }

    fun showHurryEnabledText() {
        binding?.viewRequestRideWaitingHurryEnabledTv?.visible()
    }

    fun hideHurryEnabledText() {
        binding?.viewRequestRideWaitingHurryEnabledTv?.gone()
    }

    fun showHurryFlexiButton(buttonText: String) {
        binding?.hurryFlexiBtn?.apply {
            text = buttonText
            contentDescription = buttonText
            visible()
        }
    }

    fun hideHurryFlexiButton() {
        binding?.hurryFlexiBtn?.gone()
    }

    fun showHurryFlexiLoading() {
        binding?.hurryFlexiBtn?.startAnimating()
    }

    fun hideHurryFlexiLoading() {
        binding?.hurryFlexiBtn?.stopAnimating()
    }

    fun setBiddingBtnVisibility(visibility: Boolean) {
        binding?.waitingBiddingBtn?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * With hasBidding false the badge is only hidden; the value that was set earlier is not reset.
     */
    fun setRideBiddingBadge(hasBidding: Boolean) {
        binding?.waitingBiddingBtn?.apply {
            setBadgeVisible(hasBidding)
            if (hasBidding) setBadge(200)
        }
    }

    /**
     * Does nothing when there is no price content, that is, before bind or after unBind. The
     * dialog and its listeners are built only on the first call, and later calls reuse it, so a
     * different priorityOfferButtonText does not change an existing dialog's title.
     */
    fun showInHurryDialog(priorityOfferButtonText: String) {
        val priceBinding = priceBinding ?: return
        if (hurryPriceDialog == null) {
            hurryPriceDialog = TallanoDialog2.Builder(context)
                .title(priorityOfferButtonText)
                .positiveBtnText(StringResources.confirm)
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .negativeBtnText(StringResources.dismiss)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .withCustomView()
                .view(priceBinding.root)
                .showCancel(true)
                .cancelable(false)
                .build()
            // The confirm, dismiss and cancel buttons send codes 1, 2 and 5 to the dispatcher.
            hurryPriceDialog?.setPositiveBtnClickListener { WaitingViewCallback(this, 1).invoke(Unit) }
            hurryPriceDialog?.setNegativeBtnClickListener { WaitingViewCallback(this, 2).invoke(Unit) }
            hurryPriceDialog?.setCancelBtnClickListener { WaitingViewCallback(this, 5).invoke(Unit) }
            // Tapping the calculation-error area inside the dialog sends code 3.
            priceBinding.calculationErrorLayout.setOnClickListener { WaitingViewCallback(this, 3).invoke(Unit) }
        }
        hurryPriceDialog?.show()
        // The presenter is told on every call, whether the dialog was just built or reused.
        presenter?.onHurryDialogShown()
    }

    /**
     * The instance is kept, so the next showInHurryDialog shows this same dialog again.
     */
    fun hideInHurryDialog() {
        hurryPriceDialog?.dismiss()
    }

    fun disableConfirmHurryPriceButton() {
        hurryPriceDialog?.disablePositiveButton()
    }

    fun enableConfirmHurryPriceButton() {
        hurryPriceDialog?.enablePositiveButton()
    }

    fun showPriceView() {
        priceBinding?.tvPriceCounting?.visible()
        priceBinding?.tvPriceCurrency?.visible()
    }

    /**
     * The price views are set to gone, which removes them from the layout.
     */
    fun hidePriceView() {
        priceBinding?.tvPriceCounting?.gone()
        priceBinding?.tvPriceCurrency?.gone()
    }

    fun showPriceCalculationErrorLayout() {
        priceBinding?.calculationErrorLayout?.visible()
    }

    /**
     * Invisible rather than gone, so the error area keeps its space in the dialog's layout.
     */
    fun hidePriceCalculationErrorLayout() {
        priceBinding?.calculationErrorLayout?.invisible()
    }

    fun setPriceAnimatorListener(animatorListener: Animator.AnimatorListener) {
        priceBinding?.tvPriceCounting?.setAnimatorListener(animatorListener)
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

    /**
     * duration is passed through unchanged, including null.
     */
    fun animateText(duration: Int?) {
        priceBinding?.tvPriceCounting?.animateText(duration)
    }

    /**
     * The count starts from zero instead of the start value set by setPriceStartValue.
     */
    fun animateAndUpdatePrice(price: Int) {
        priceBinding?.tvPriceCounting?.animateFromZero(price)
    }

    /**
     * Confirm is enabled first. The counting animation is stopped before the text is replaced, and
     * the currency is hidden because the free label carries no amount.
     */
    fun setPriceToFree() {
        enableConfirmHurryPriceButton()
        priceBinding?.let {
            it.tvPriceCounting.stopAnimation()
            it.tvPriceCurrency.gone()
            it.tvPriceCounting.text = getString(StringResources.cab_free_ride)
        }
    }

    /** The cancel button: busy while the fee heads-up is asked, unless a cancel dialog is already up. */
    fun requestCancellationHeadsUp() {
        // A tap is ignored while the fee, reasons or ride-cancel dialog is showing. Otherwise the
        // button stays disabled and animating until stopRideWaitingCancelRequestBtnAnimation
        // enables it again.
        if (cancellationFeeDialog?.isShowing == true || cancellationReasonsDialog?.isShowing == true || rideCancelDialog?.isShowing == true) return
        binding?.viewRequestRideWaitingCancelRequestBtn?.apply {
            disabled()
            startAnimating()
        }
        // Each accepted tap makes both presenter calls, the click report first and then the
        // heads-up fetch.
        presenter?.cancelRideClicked()
        presenter?.fetchCancellationHeadsUpData()
    }

    fun stopRideWaitingCancelRequestBtnAnimation() {
        binding?.viewRequestRideWaitingCancelRequestBtn?.stopAnimating()
        binding?.viewRequestRideWaitingCancelRequestBtn?.enabled()
    }

    /**
     * Replaces the field without dismissing any earlier fee dialog. Its first three callbacks go
     * to the dispatcher with codes 0, 1 and 2, and the fourth does nothing.
     */
    fun showCancellationHeadsUpDialog(cancellationDisplay: CancellationDisplay, preventionActions: List<PreventionAction>?, buttons: HeadsUpButtons?) {
        cancellationFeeDialog = CancelRideDialog(
            context,
            { WaitingViewFunction0(this, 0).invoke() },
            { WaitingViewFunction0(this, 1).invoke() },
            { WaitingViewFunction0(this, 2).invoke() },
            { },
        ).also { it.setDisplay(cancellationDisplay, preventionActions, buttons) }
    }

    /**
     * The field is cleared only when the dialog is showing; a dialog that was built but is not
     * showing stays referenced.
     */
    fun hideCancellationFeeDialog() {
        if (cancellationFeeDialog?.isShowing == true) {
            cancellationFeeDialog?.dismissDialog()
            cancellationFeeDialog = null
        }
    }

    /**
     * Returns early while a ride-cancel dialog is already showing, so a second call does not open
     * another one on top of it.
     */
    fun showRideCancelDialog() {
        if (rideCancelDialog?.isShowing == true) return
        rideCancelDialog = TallanoDialog2.Builder(context)
            .title(StringResources.dialog_ride_request_cancellation_title)
            .description(StringResources.cancel_ride_description)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
            .negativeBtnText(StringResources.cancel_ride_return)
            .positiveBtnText(StringResources.cab_waiting_cancel_ride_request)
            .cancelable(true)
            .showCancel(true)
            .build()
        // Positive sends code 6 and negative sends code 7.
        rideCancelDialog?.setPositiveBtnClickListener { WaitingViewCallback(this, 6).invoke(Unit) }
        rideCancelDialog?.setNegativeBtnClickListener { WaitingViewCallback(this, 7).invoke(Unit) }
        rideCancelDialog?.show()
    }

    /**
     * The ride-cancel field is kept after dismissal, but the reasons dialog field is cleared if
     * that dialog was showing.
     */
    fun dismissRideCancelDialog() {
        rideCancelDialog?.dismiss()
        dismissCancellationReasonsDialog()
    }

    /**
     * Each call builds a new controller and dialog, replacing both fields without dismissing any
     * earlier ones.
     */
    fun displayCancellationReasons(reasons: List<CancelReasonItem>) {
        val reasonsView = CancellationReasonsController(context)
        cancellationReasonsView = reasonsView
        cancellationReasonsDialog = CancellationReasonsDialogFactory.createRideCancellationReasonsDialog(context, reasonsView)
        // Navigating back from the reasons list sends code 3 to the dispatcher.
        reasonsView.onNavigateBack().subscribe { WaitingViewFunction0(this, 3).invoke() }
        // Only selected events reach the presenter. A description change sends the parent id with
        // its text, and a parent selection sends the id with null. Deselections and other event
        // types are ignored.
        reasonsView.setOnCancelReasonEventListener { reason, isSelected ->
            when {
                !isSelected -> Unit
                reason is CancelReasonEvent.DescriptionChanged ->
                    presenter?.onRideCancellationReasonButtonClicked(reason.selectedParentId, reason.description)
                reason is CancelReasonEvent.ParentSelected -> presenter?.onRideCancellationReasonButtonClicked(reason.selectedParentId, null)
            }
        }
        // The dismiss listener uses code 0; the carpooling onboarding dialog uses code 1 on the
        // same dispatcher type.
        cancellationReasonsDialog?.setOnDismissListener(WaitingViewDismissListener(this, 0))
        // The reasons are listed only after the listeners above are in place.
        reasonsView.displayReasonList(reasons)
    }

    fun dismissCancellationReasonsDialog() {
        if (cancellationReasonsDialog?.isShowing == true) {
            cancellationReasonsDialog?.dismiss()
            cancellationReasonsDialog = null
        }
    }

    /**
     * The reasons controller's button is restored only while its dialog is showing. The
     * ride-cancel dialog's button is enabled and stops loading in every case; if that dialog was
     * never built, the safe calls do nothing.
     */
    fun stopCancellationDialogLoading() {
        if (cancellationReasonsDialog?.isShowing == true) {
            cancellationReasonsView?.activePositiveButton()
        }
        rideCancelDialog?.enablePositiveButton()
        rideCancelDialog?.stopPositiveButtonLoading()
    }

    /**
     * Informational messages here use snackbar type 0 and every error uses type 2. A null message
     * falls back to the default success text.
     */
    fun showCancelRideSuccessfulMessage(message: String?) {
        showSnackbar(0, message ?: getString(StringResources.cab_ride_request_canceled_successfuly))
    }

    /**
     * While the reasons dialog is showing, the failure is shown through its controller and the
     * method returns; otherwise it goes to this view's own snackbar.
     */
    fun showCancelRideErrorMessage() {
        if (cancellationReasonsDialog?.isShowing == true) {
            cancellationReasonsView?.createAndShowSnackBar(getString(StringResources.cab_ride_cancel_failed), 2)
            return
        }
        showSnackbar(2, getString(StringResources.cab_ride_cancel_failed))
    }

    fun showRideRequestErrorMessage(message: String) {
        showSnackbar(2, message)
    }

    fun showDriverNotFoundMessage() {
        showSnackbar(0, getString(StringResources.cab_no_driver_accepted))
    }

    fun showMireVikStopReason(scheduledRideStopReason: String) {
        showSnackbar(0, scheduledRideStopReason)
    }

    fun showCarpoolingSwitchingFailedMessage(message: String?) {
        showSnackbar(2, message ?: getString(StringResources.cab_server_connection_failed_label))
    }

    fun showErrorSnackbar(message: String) {
        showSnackbar(2, message)
    }

    fun showErrorSnackbar(resId: Int) {
        showErrorSnackbar(context.getString(resId))
    }

    /**
     * Every snackbar in this view is long, placed at the top, carries the info icon, and has an
     * okay action whose handler is empty.
     */
    private fun showSnackbar(type: Int, message: String) {
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setType(type)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) { }
            .show()
    }

    fun showUserAlreadyAsFriendDialog() {
        showRequestRideErrorDialog(getString(StringResources.cab_error_ride_for_friend_already_in_ride), 0)
    }

    fun showUserUnableToRequestForFriendDialog(message: String?) {
        showRequestRideErrorDialog(message ?: getString(StringResources.cab_error_ride_for_friend_unable_to_request_box), 0)
    }

    /**
     * Each call builds a new dialog into the field, so dismissRequestRideErrorDialog reaches only
     * the latest one. Both callers pass action 0.
     */
    private fun showRequestRideErrorDialog(description: String, action: Int) {
        requestRideErrorDialog = TallanoDialog2.Builder(context)
            .title(StringResources.error)
            .description(description)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(StringResources.close)
            .cancelable(false)
            .build()
        requestRideErrorDialog?.setPositiveBtnClickListener { WaitingViewCallback(this, action).invoke(Unit) }
        requestRideErrorDialog?.show()
    }

    fun dismissRequestRideErrorDialog() {
        requestRideErrorDialog?.dismiss()
    }

    /**
     * If a dialog from an earlier call exists, it is shown again and the method returns. A new
     * offerId, new items and a new title are then ignored until
     * dismissCarpoolingSwitchingOnBoarding clears the field.
     */
    fun displayCarpoolingSwitchingOnBoarding(offerId: String, items: List<CarpoolingSwitchingRule>, dialogTitle: String) {
        carpoolingSwitchingDialog?.let {
            it.show()
            return
        }
        val switchingBinding = CarpoolingSwitchingBinding.inflate(LayoutInflater.from(context))
        // The builder is told to show on build, and the rule rows are added to the container after
        // that.
        carpoolingSwitchingDialog = TallanoDialog2.Builder(context)
            .title(dialogTitle)
            .withCustomView()
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
            .positiveBtnText(StringResources.request)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL_OUTLINED)
            .negativeBtnText(StringResources.dismiss)
            .view(switchingBinding.root)
            .cancelable(false)
            .showCancel(false)
            .showOnBuild(true)
            .build()
        items.forEach {
            CarpoolingSwitchingItemBinding.inflate(LayoutInflater.from(context), null, false).also { item ->
                item.ruleTitle.text = it.title ?: ""
                item.ruleIcon.loadImage(it.icon)
                switchingBinding.container.addView(item.root)
            }
        }
        // Both buttons capture this call's offerId; accept sends code 0 and dismiss sends code 1.
        carpoolingSwitchingDialog?.setPositiveBtnClickListener { CarpoolingSwitchFunction1(this, offerId, 0).invoke(Unit) }
        carpoolingSwitchingDialog?.setNegativeBtnClickListener { CarpoolingSwitchFunction1(this, offerId, 1).invoke(Unit) }
        carpoolingSwitchingDialog?.setOnDismissListener(WaitingViewDismissListener(this, 1))
    }

    /**
     * Clearing the field makes the next onboarding call build the dialog again with fresh data.
     */
    fun dismissCarpoolingSwitchingOnBoarding() {
        carpoolingSwitchingDialog?.dismiss()
        carpoolingSwitchingDialog = null
    }

    fun showCarpoolingConversionOffer(event: CarpoolingConversionEvent) {
        val offer = binding?.carpoolingOfferLayout ?: return
        // The slide-in runs only when the card is not already visible. Translation and alpha are
        // reset first because the dismiss animation moves the card by this view's width and fades
        // it to 0.
        if (offer.carpoolingOfferCard.visibility != View.VISIBLE) {
            offer.carpoolingOfferCard.translationX = 0F
            offer.carpoolingOfferCard.alpha = 1F
            offer.carpoolingOfferCard.visible()
            offer.carpoolingOfferCard.startAnimation(AnimationUtils.loadAnimation(context, AnimResources.slide_in_left))
        }
        // The listener and texts are set on every call, so a repeated event updates a card already
        // on screen without animating it again.
        offer.carpoolingOfferAcceptBtn.setOnClickListener {
            presenter?.onCarpoolingSwitchingClicked(event.offerId, event.rules)
        }
        offer.carpoolingOfferTitle.text = event.title
        offer.carpoolingOfferDesc.text = event.subtitle
        val fare = NumberFormatter.toThousandSeparatorFormat(event.currentFinalPrice)
        // The strikethrough covers the whole formatted fare; a six-character result, for example,
        // gets the span from 0 to 6.
        offer.carpoolingOfferCurrentPrice.text = SpannableString(fare).also {
            it.setSpan(StrikethroughSpan(), 0, fare.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        offer.carpoolingOfferCarpoolingPrice.text = NumberFormatter.toThousandSeparatorFormat(event.carpoolingPrice)
    }

    fun dismissCarpoolingConversionOffer() {
        // Slides the card right by this view's width while fading it out over 500 ms. What follows
        // is left to the dispatcher's end action with code 0.
        binding?.carpoolingOfferLayout?.carpoolingOfferCard?.animate()
            ?.translationX(width.toFloat())
            ?.alpha(0F)
            ?.setDuration(500L)
            ?.withEndAction(WaitingViewRunnable(this, 0))
            ?.start()
    }
}
