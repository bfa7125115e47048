/*
 * Draws the footer of a ride with an assigned driver, as a MotionLayout whose transition expands
 * and collapses the sheet. bind stores the binding and builds a click handler around this view.
 * Each button's click then goes through that handler or straight to the presenter. Show methods
 * keep their dialog or snackbar in a field so that the matching hide method, or unBind, can close
 * it. Most methods reach views through binding?. calls, so presenter calls that arrive before bind
 * or after unBind change nothing.
 */
package cab.tallano.cab.units.footer.driver_assigned_footer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import app.britevik.RideResult
import app.footer.driverassigned.DriverAssignedFooterClickHandler
import app.footer.driverassigned.DriverAssignedFooterPresenter
import app.footer.driverassigned.FooterTransitionListener
import app.footer.driverassigned.HardOfHearingDialog
import app.resources.R
import app.snackbar.TallanoSnackbar
import app.ui.binding2.DriverAssignedFooterBinding
import app.ui.common2.PromoDialog
import app.ui.extensions.gone
import app.ui.extensions.loadImageUrl
import app.ui.extensions.visible
import app.ui.price.ChangeDestinationStatusDialog
import app.velbevia.VelbeVia
import app.velbevia.dialog.VelbeViaDialog
import cab.snapp.cab.units.footer.promo_dialog.PromoDialogState
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.responses.CancellationDisplay
import cab.tallano.core.data.model.responses.HeadsUpButtons
import cab.tallano.core.data.model.responses.WaitingStep
import cab.tallano.core.data.model.responses.cancelride.ActionId
import cab.tallano.core.data.model.responses.cancelride.PreventionAction
import cab.tallano.snappuikit.TallanoPlateNumberView
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cancelreasons.CancelReasonItem
import cancelride.dialog.CancelRideDialog
import com.bumptech.glide.Glide
import footer.MapCampaignDialogListener
import gallaro.rating.RideRatingDialog
import locale.LocaleManager

/**
 * The footer of a ride whose driver is assigned: the driver's card (avatar, name, car and plate),
 * the call and chat row, the promotion bar, and, as the sheet expands, the ride's cells (change of
 * destination, payment, voucher, options, banners) and its actions (safety, share, cancel).
 */
class DriverAssignedFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), BaseViewWithBinding<DriverAssignedFooterPresenter, DriverAssignedFooterBinding> {

    /**
     * Exposed as a plain Java field. It stays null until setPresenter is called, and every use
     * goes through a safe call.
     */
    @JvmField
    var presenter: DriverAssignedFooterPresenter? = null

    @JvmField
    var binding: DriverAssignedFooterBinding? = null

    var isSheetExpanded = false
    var isTouchHandled = false

    @JvmField
    var cancellationReasonsDialog: TallanoDialog2? = null
    private var cancelRideDialog: TallanoDialog2? = null
    private var cancellationFeeDialog: CancelRideDialog? = null
    private var promoDialog: PromoDialog? = null
    private var changeDestinationPendingDialog: ChangeDestinationStatusDialog? = null
    private var changeDestinationAcceptedDialog: ChangeDestinationStatusDialog? = null
    private var changeDestinationDeclinedDialog: ChangeDestinationStatusDialog? = null
    private var buzzingDialog: TallanoDialog2? = null
    private var rideRatingDialog: RideRatingDialog? = null
    private var hardOfHearingDialog: HardOfHearingDialog? = null
    private var rideTipSnackbar: TallanoSnackbar? = null
    private var missedCallSnackbar: TallanoSnackbar? = null
    private var receiptFailedSnackbar: TallanoSnackbar? = null
    private var shareLiveLocationSnackbar: TallanoSnackbar? = null
    private var liveLocationSharedSnackbar: TallanoSnackbar? = null
    /**
     * Created anew on each bind and cleared on unBind. Methods whose actions need it return early
     * while it is null, so they show nothing before bind or after unBind.
     */
    private var clickHandler: DriverAssignedFooterClickHandler? = null
    /** The in-ride campaign its banner shows; its tap opens the campaign's dialog. */
    private var velbeVia: VelbeVia? = null

    /**
     * Throws NullPointerException before bind or after unBind. Most other members use binding?.
     * instead.
     */
    fun getBinding(): DriverAssignedFooterBinding = binding!!

    override fun setPresenter(presenter: DriverAssignedFooterPresenter?) {
        this.presenter = presenter
    }

    override fun bind(binding: DriverAssignedFooterBinding?) {
        this.binding = binding
        // The handler is built and stored before the null check, so clickHandler is set even when
        // bind receives null.
        val handler = DriverAssignedFooterClickHandler(this)
        clickHandler = handler
        binding ?: return
        // Each handler method returns a function, and the trailing (Unit) calls it at click time.
        binding.driverAssignedPaymentInsufficientBtnCell.setOnClickListener { handler.payCostClicked()(Unit) }
        binding.driverAssignedPaymentSufficient.setOnClickListener { handler.payCostClicked()(Unit) }
        binding.driverAssignedSafetyBtn.setOnClickListener { handler.safetyId()(Unit) }
        binding.driverAssignedCallDriverBtn.setOnClickListener { handler.callId()(Unit) }
        binding.driverAssignedCallDriverFloatingBtn.setOnClickListener { handler.callId()(Unit) }
        binding.driverAssignedCancelRideBtn.setOnClickListener { handler.footerActionClicked()(Unit) }
        binding.driverAssignedShareRideBtn.setOnClickListener { handler.shareRideClicked()(Unit) }
        binding.driverAssignedTextDriverView.setOnEditTextClickListener { handler.chatViewClicked()(Unit) }
        binding.frameAvatar.setOnClickListener { handler.driverAvatarClicked()(Unit) }
        binding.driverAssignedVoucherCodeIconCell.setOnClickListener { handler.promoClicked()(Unit) }
        binding.driverAssignedChangeDestinationTextCell.setOnClickListener { handler.changeDestinationClicked()(Unit) }
        binding.driverAssignedRalviRenIconCell.setOnClickListener { handler.closeAction()(Unit) }
        binding.driverAssignedExpandLayout.setOnClickListener { handler.openClick()(Unit) }
        binding.driverAssignedPromotionBar.setOnFabClickListener { presenter?.onPromotionBarFabClicked() }
        // The presenter is told of the tap before the campaign check. It hears of the tap even
        // when no campaign is stored and no dialog opens.
        binding.driverAssignedVelbeViaCell.setOnClickListener {
            presenter?.onVelbeViaBannerClick()
            val campaign = velbeVia ?: return@setOnClickListener
            VelbeViaDialog(context, campaign).setListener(MapCampaignDialogListener(this, campaign)).showDialog()
            presenter?.onShowVelbeViaBottomSheet()
        }
        binding.driverAssignedFooterGallaRoBanner.setOnClickListener { presenter?.onGallaRoBannerClicked() }
        setTransitionListener(FooterTransitionListener(this))
    }

    override fun unBind() {
        // Closes the dialogs while the view still exists. Clearing binding and clickHandler
        // afterwards makes later presenter calls do nothing.
        hideCancelRideDialog()
        hideCancellationFeeDialog()
        hideCancellationReasonsDialog()
        dismissPromoDialog()
        hideBuzzingDialog()
        hideGallaRoRatingDialog()
        hardOfHearingDialog?.dismiss()
        hardOfHearingDialog = null
        dismissChangeDestinationPendingDialog()
        dismissChangeDestinationAcceptedDialog()
        dismissChangeDestinationDeclinedDialog()
        binding = null
        clickHandler = null
    }

    /** The cancel button asks the presenter for the cancellation's heads-up first. */
    companion object {
        /**
         * JvmStatic lets Java code call this as a static method. The loading animation started
         * here stops in stopCancelBtnLoading, which showCancellationHeadsUpDialog calls first.
         */
        @JvmStatic
        fun onFooterActionClicked(view: DriverAssignedFooterView) {
            view.binding?.driverAssignedCancelRideBtn?.startAnimating()
            view.presenter?.onCancelRideClicked()
        }
    }

    /** A prevention action of the cancellation's heads-up does what its button on the footer does. */
    fun handleCancelReasonAction(actionId: ActionId) {
        // Used as a statement, this when need not cover every id, so any other action id does
        // nothing. Calling or texting the driver goes through the promotion bar's fab handler.
        when (actionId) {
            ActionId.CHANGE_DESTINATION -> presenter?.onChangeDestinationClicked()
            ActionId.EDIT_RIDE_OPTIONS -> presenter?.onOptionsClicked()
            ActionId.CALL_OR_TEXT_THE_DRIVER -> presenter?.onPromotionBarFabClicked()
        }
    }

    // Driver's card

    fun setDriverName(name: String?) {
        binding?.driverAssignedDriverName?.text = name
    }

    fun setVehicleType(vehicleType: String?) {
        // The car type and the service type name share one slot. Each setter hides the other text,
        // so the last call decides which one shows.
        binding?.driverAssignedServiceTypeName?.gone()
        binding?.driverAssignedCarType?.visible()
        binding?.driverAssignedCarType?.text = vehicleType
    }

    fun setServiceTypeName(serviceTypeName: String?) {
        binding?.driverAssignedCarType?.gone()
        binding?.driverAssignedServiceTypeName?.visible()
        binding?.driverAssignedServiceTypeName?.text = serviceTypeName
    }

    /** A driver without a picture, or a hearing-impaired one's stand-in, shows the default avatar. */
    fun loadDriverAvatar(imageUrl: String?, isDummyUser: Boolean) {
        val avatar = binding?.rivAvatar ?: return
        // isNullOrEmpty treats an empty URL like null, so the loader never receives a blank
        // address.
        if (imageUrl.isNullOrEmpty() || isDummyUser) {
            avatar.setImageResource(R.drawable.common_illus_driver_avatar)
        } else {
            avatar.loadImageUrl(imageUrl, R.drawable.common_illus_driver_avatar, true)
        }
    }

    /** For a motorcycle only partB is drawn, as the bike's number. */
    fun setPlateNumber(type: Int, isMotorcycle: Boolean, partA: String?, partB: String?, iranId: String?, character: String?) {
        val frame = binding?.driverAssignedPlateNumber ?: return
        // Old plate views are removed first. Otherwise each call would add another plate into the
        // frame.
        frame.removeAllViews()
        val data = TallanoPlateNumberView.PlateData().viewFrame(frame)
        if (isMotorcycle) {
            // Only partB and the motorcycle flag are used here; partA, type, iranId and character
            // are ignored.
            data.bikeMainNumber(partB).isMotorcycle(true).build()
        } else {
            data.zoneType(type).mainNumberPartA(partA).mainNumberPartB(partB).iranId(iranId).mainCharacter(character).build()
        }
    }

    fun setChatHint(hint: Int) {
        binding?.driverAssignedTextDriverView?.setHint(hint)
    }

    fun showAvatarLoading() {
        binding?.rivAvatar?.showLoading()
    }

    fun stopAvatarLoading() {
        binding?.rivAvatar?.stopLoading()
    }

    fun enableAvatarButton() {
        binding?.frameAvatar?.isEnabled = true
    }

    fun disableAvatarButton() {
        binding?.frameAvatar?.isEnabled = false
    }

    fun hideAvatarRing() {
        binding?.rivAvatar?.hideRing()
    }

    fun showAvatarStartAnimation() {
        binding?.rivAvatar?.showStartAnimation { presenter?.avatarStartAnimationEnd() }
    }

    // Call and chat

    fun setCallButtonEnabled(enabled: Boolean) {
        binding?.driverAssignedCallDriverBtn?.isEnabled = enabled
        binding?.driverAssignedCallDriverFloatingBtn?.isEnabled = enabled
    }

    fun showRideChatView() {
        binding?.driverAssignedTextDriverView?.visible()
        binding?.driverAssignedCallDriverFloatingBtn?.gone()
        binding?.driverAssignedCallDriverBtn?.visible()
    }

    /** Without the chat the call button takes its place at the row's end. */
    fun hideRideChatView() {
        binding?.driverAssignedTextDriverView?.gone()
        binding?.driverAssignedCallDriverBtn?.gone()
        binding?.driverAssignedCallDriverFloatingBtn?.visible()
    }

    fun getTextDriverView(): View = getBinding().driverAssignedTextDriverView

    fun showDriverChatUnreadMsgBadge() {
        binding?.driverAssignedTextDriverView?.setBadgeVisible(true)
    }

    fun hideDriverChatUnreadMsgBadge() {
        binding?.driverAssignedTextDriverView?.setBadgeVisible(false)
    }

    fun showHardOfHearingDialog(chatEnabled: Boolean, driverName: String, avatarUrl: String?, driverPhoneNumber: String) {
        // Any earlier dialog is closed first, so only one stays open. Each of its two actions
        // closes the dialog before forwarding to the presenter.
        hardOfHearingDialog?.dismiss()
        hardOfHearingDialog = HardOfHearingDialog(
            context, chatEnabled, driverName, avatarUrl,
            { hardOfHearingDialog?.dismiss(); presenter?.onChatViewClicked() },
            { hardOfHearingDialog?.dismiss(); presenter?.onSendSmsClicked(driverPhoneNumber) }
        ).also { it.show() }
    }

    fun showMissedCallSnackbar(missedCalls: Int, localeManager: LocaleManager) {
        val handler = clickHandler ?: return
        // Exactly one missed call picks the singular string. Zero, or two or more, picks the
        // plural one.
        val message = if (missedCalls == 1) R.string.in_app_call_you_have_one_missed_call else R.string.in_app_call_you_have_missed_call
        missedCallSnackbar = TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG)
            .setGravity(Gravity.TOP)
            .setPrimaryAction(R.string.okay) { handler.missedCallsClicked()(it) }
            .also { it.show() }
    }

    fun dismissMissedCallSnackbar() {
        missedCallSnackbar?.dismiss()
        missedCallSnackbar = null
    }

    fun showShareLiveLocationSnackbar() {
        val handler = clickHandler ?: return
        shareLiveLocationSnackbar = TallanoSnackbar.make(this, R.string.chat_share_live_location_title, TallanoSnackbar.LENGTH_LONG)
            .setGravity(Gravity.TOP)
            .setPrimaryAction(R.string.okay, block = handler.shareCurrentRideLocation)
            .also { it.show() }
    }

    fun dismissShareLiveLocationSnackbar() {
        shareLiveLocationSnackbar?.dismiss()
        shareLiveLocationSnackbar = null
    }

    fun showLiveLocationSharedSnackbar() {
        val handler = clickHandler ?: return
        liveLocationSharedSnackbar = TallanoSnackbar.make(this, R.string.chat_live_location_stay_in_app_snackbar_message, TallanoSnackbar.LENGTH_LONG)
            .setGravity(Gravity.TOP)
            .setPrimaryAction(R.string.stop_sharing, block = handler.stopSharingCurrentRideLocation)
            .also { it.show() }
    }

    fun dismissLiveLocationSharedSnackbar() {
        liveLocationSharedSnackbar?.dismiss()
        liveLocationSharedSnackbar = null
    }

    // The promotion bar and the ride tip

    fun showDriverArrivedPromotionBar(isChangeDestinationEnabled: Boolean) {
        val bar = binding?.driverAssignedPromotionBar ?: return
        bar.setTitle(context.getString(R.string.cab_driver_assigned_footer_driver_arrived_message))
        // The description appears only when changing the destination is enabled. Passing null
        // otherwise clears any earlier description on the shared bar.
        bar.setDescription(if (isChangeDestinationEnabled) context.getString(R.string.cab_driver_assigned_footer_send_message_to_driver) else null)
        bar.visible()
    }

    fun hideDriverArrivedPromotionBar() {
        binding?.driverAssignedPromotionBar?.gone()
    }

    fun showNoticeMessagePromotionBar(title: String, subtitle: String) {
        val bar = binding?.driverAssignedPromotionBar ?: return
        bar.setTitle(title)
        bar.setDescription(subtitle)
        bar.visible()
    }

    fun showRideTipSnackBar(rideTip: String, okayButton: Int, clickListener: OnClickListener, isSingle: Boolean) {
        rideTipSnackbar?.dismiss()
        // The previous tip is dismissed first, so at most one tip snackbar is held. isSingle
        // chooses between two raw duration values, and the action calls the listener with this
        // view.
        rideTipSnackbar = TallanoSnackbar.make(this, rideTip, if (isSingle) -2 else 0)
            .setGravity(Gravity.TOP)
            .setPrimaryAction(okayButton) { clickListener.onClick(this) }
            .also { it.show() }
    }

    fun hideRideTipView() {
        rideTipSnackbar?.dismiss()
        rideTipSnackbar = null
    }

    fun startTimer(driverWaitedTime: Long, waitingSteps: List<WaitingStep>?, timerStep: WaitingStep?, wasDriverArrived: Boolean) {
        // Only wasDriverArrived is used, as the promotion bar's description flag. The elapsed time
        // and the waiting steps are not read.
        showDriverArrivedPromotionBar(wasDriverArrived)
    }

    // Cancellation

    fun stopCancelBtnLoading() {
        binding?.driverAssignedCancelRideBtn?.stopAnimating()
    }

    fun enableCancelButton() {
        binding?.driverAssignedCancelRideBtn?.isEnabled = true
    }

    fun showCancellationHeadsUpDialog(cancellationDisplay: CancellationDisplay, actions: List<PreventionAction>?, buttons: HeadsUpButtons?) {
        // The cancel button stops loading before the handler check, so it stops even when no
        // dialog can be built. The dialog's second callback closes this same dialog through
        // hideCancellationFeeDialog.
        stopCancelBtnLoading()
        val handler = clickHandler ?: return
        val dialog = CancelRideDialog(
            context,
            { presenter?.cancelRide() },
            { hideCancellationFeeDialog() },
            { presenter?.onMoreInfoInCancellationFeeHeadsUpClicked() },
            handler.cancelReasonSelected(),
        )
        dialog.setDisplay(cancellationDisplay, actions, buttons)
        cancellationFeeDialog = dialog
    }

    fun hideCancellationFeeDialog() {
        // dismissDialog runs only while the dialog is showing; the field is cleared either way.
        if (cancellationFeeDialog?.isShowing == true) cancellationFeeDialog?.dismissDialog()
        cancellationFeeDialog = null
    }

    fun displayCancellationReasons(reasons: List<CancelReasonItem>) {
        cancellationReasonsDialog?.dismiss()
        // Only parent items are listed, and the tapped index it.first indexes this filtered list.
        // For example, reasons [parent A, child, parent B] list A and B, and a tap on row 1 sends
        // B's id.
        val parents = reasons.filterIsInstance<CancelReasonItem.ParentItem>()
        val dialog = TallanoDialog2.Builder(context)
            .withClickableItemList()
            .setData(parents.map { it.title })
            .title(R.string.label_cancel_reason_description)
            .cancelable(true)
            .showCancel(true)
            .build()
        dialog.itemClick()?.subscribe { presenter?.onRideCancellationReasonButtonClicked(parents[it.first].id, null) }
        cancellationReasonsDialog = dialog
        dialog.show()
    }

    fun activeCancellationReasonsPositiveButton() {
        // Re-enables the positive button and ends its loading together, so the dialog can be
        // submitted again.
        cancellationReasonsDialog?.enablePositiveButton()
        cancellationReasonsDialog?.stopPositiveButtonLoading()
    }

    fun hideCancellationReasonsDialog() {
        cancellationReasonsDialog?.dismiss()
        cancellationReasonsDialog = null
    }

    fun hideCancelRideDialog() {
        cancelRideDialog?.dismiss()
        cancelRideDialog = null
    }

    fun showCancelRideSnackbar(messageRes: Int) {
        // Neutral and error snackbars are not kept in fields, so no hide method or unBind closes
        // them early.
        TallanoSnackbar.make(this, messageRes, TallanoSnackbar.LENGTH_LONG).setGravity(Gravity.TOP).setType(TallanoSnackbar.TYPE_NEUTRAL).show()
    }

    fun showCancelRideErrorSnackbar(messageRes: Int) {
        // A messageRes of 0 stands for no specific message, so the generic cancel-failure string
        // is shown instead.
        TallanoSnackbar.make(this, if (messageRes != 0) messageRes else R.string.cab_ride_cancel_failed, TallanoSnackbar.LENGTH_LONG).setGravity(Gravity.TOP).setType(TallanoSnackbar.TYPE_ERROR).show()
    }

    fun showErrorSnackbar(messageRes: Int) {
        showErrorSnackbar(context.getString(messageRes))
    }

    fun showErrorSnackbar(message: String) {
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(R.string.okay) { }
            .show()
    }

    // Payment

    fun updatePaymentView(rideResult: RideResult?) {
        val binding = binding ?: return
        // All three payment cells are hidden first, and then exactly one is shown. A RalviRen
        // result priced exactly 0.0 shows the free cell. Any other RalviRen price shows the
        // insufficient cell with its title. Every other result, null included, shows the
        // sufficient cell.
        binding.driverAssignedPaymentFreeTxtCell.gone()
        binding.driverAssignedPaymentSufficient.gone()
        binding.driverAssignedPaymentInsufficientBtnCell.gone()
        when (rideResult) {
            is RideResult.RalviRen -> if (rideResult.ridePrice == 0.0) {
                binding.driverAssignedPaymentFreeTxtCell.visible()
            } else {
                binding.driverAssignedPaymentInsufficientBtnCell.setTitleText(rideResult.title ?: "")
                binding.driverAssignedPaymentInsufficientBtnCell.visible()
            }
            else -> binding.driverAssignedPaymentSufficient.visible()
        }
    }

    fun getInsufficientCell(): View? = binding?.driverAssignedPaymentInsufficientBtnCell

    fun showPayCostLoading() {
        // Loading is shown only by disabling the cell, which blocks repeated pay taps until
        // hidePayCostLoading.
        binding?.driverAssignedPaymentInsufficientBtnCell?.isEnabled = false
    }

    fun hidePayCostLoading() {
        binding?.driverAssignedPaymentInsufficientBtnCell?.isEnabled = true
    }

    fun showReceiptFailed() {
        // The retry action calls onPayCostClicked, the same path as tapping the pay cell again.
        receiptFailedSnackbar = TallanoSnackbar.make(this, R.string.cab_server_connection_failed_label, TallanoSnackbar.LENGTH_LONG)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(R.string.error_connection_retry) { presenter?.onPayCostClicked() }
            .also { it.show() }
    }

    fun dismissSnackbarReceiptFailed() {
        receiptFailedSnackbar?.dismiss()
        receiptFailedSnackbar = null
    }

    fun showSuccessfulPayDebtDialog(action: () -> Unit) {
        val dialog = TallanoDialog2.Builder(context)
            .title(R.string.payment_debt_settlement_successful_title)
            .positiveBtnText(R.string.okay)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .cancelable(true)
            .build()
        // The dialog closes before the action runs, so an action that opens a new screen does not
        // find it still open.
        dialog?.positiveClick()?.subscribe { dialog.dismiss(); action() }
        dialog?.show()
    }

    // The promo code

    /** The voucher dialog in [state], prefilled with [promoCode]; its save applies the code through the presenter. */
    fun showPromoDialog(promoCode: String?, state: PromoDialogState) {
        // Any open voucher dialog closes first, so at most one is held.
        dismissPromoDialog()
        promoDialog = PromoDialog.getInstance(context, promoCode, state, null, object : PromoDialog.PromoDialogListener {
            override fun onSubmitClicked(code: String) {
                presenter?.onSubmitPromoClicked(code)
            }

            override fun onCancel(code: String) {
                // Clearing the field here keeps a later dismissPromoDialog or showPromoLoading
                // from acting on a dialog the user already closed.
                promoDialog = null
                presenter?.onCancelPromo(code)
            }

            override fun onDismiss(code: String) {
                promoDialog = null
                presenter?.onDismissPromo(code)
            }

            // The footer opens the dialog only while the ride holds no voucher: there is none to remove.
            override fun onRemoveVoucherClicked(previousVoucher: String?) {}
        }, state == PromoDialogState.ShowAppliedCodeState)
        promoDialog?.show()
        // The presenter is told only after show has been called on the new dialog.
        presenter?.onPromoScreenShowed()
    }

    fun dismissPromoDialog() {
        promoDialog?.dismiss()
        promoDialog = null
    }

    fun hidePromoView() = dismissPromoDialog()

    fun showPromoLoading() {
        promoDialog?.showLoading()
    }

    fun hidePromoLoading() {
        promoDialog?.hideLoading()
    }

    fun showPromoSaveButton() {
        promoDialog?.enableSubmitButton()
    }

    fun hidePromoSaveButton() {
        promoDialog?.disableSubmitButton()
    }

    fun showPromoSucceed() = dismissPromoDialog()

    /** The code's error, under the dialog's field; without the dialog, a snackbar. */
    fun showPromoError(messageRes: Int) = promoDialog?.showError(messageRes) ?: showErrorSnackbar(messageRes)

    fun showPromoError(message: String) = promoDialog?.showError(message) ?: showErrorSnackbar(message)

    fun updateVoucherView(isVoucherSet: Boolean) {
        binding?.driverAssignedVoucherCodeIconCell?.setTitleText(if (isVoucherSet) R.string.cab_applied_voucher_submitted else R.string.cab_apply_voucher)
    }

    // Options and change of destination

    fun updateOptionsView(options: List<String>) {
        // An empty list gives an empty caption; two options become "a, b".
        binding?.driverAssignedRalviRenIconCell?.setCaptionText(options.joinToString(", "))
    }

    fun showOptionsLoading() {
        binding?.driverAssignedRalviRenIconCell?.isEnabled = false
    }

    fun hideOptionsLoading() {
        binding?.driverAssignedRalviRenIconCell?.isEnabled = true
    }

    fun enableOptionsButton(enable: Boolean) {
        binding?.driverAssignedRalviRenIconCell?.isEnabled = enable
    }

    /**
     * Returns null while the cell is hidden or the view is unbound, so a caller never receives an
     * invisible cell.
     */
    fun getChangeDestinationView(): View? = binding?.driverAssignedChangeDestinationTextCell?.takeIf { it.isVisible }

    fun showChangeDestination() {
        binding?.driverAssignedChangeDestinationTextCell?.visible()
    }

    fun hideChangeDestination() {
        binding?.driverAssignedChangeDestinationTextCell?.gone()
    }

    fun enableChangeDestination(enable: Boolean) {
        binding?.driverAssignedChangeDestinationTextCell?.isEnabled = enable
    }

    fun startChangeDestinationLoading() {
        // Loading disables the cell, and stopping it re-enables it without condition. This
        // overrides an earlier enableChangeDestination(false).
        binding?.driverAssignedChangeDestinationTextCell?.isEnabled = false
    }

    fun stopChangeDestinationLoading() {
        binding?.driverAssignedChangeDestinationTextCell?.isEnabled = true
    }

    fun updateChangeDestinationViewToPending() {
        binding?.driverAssignedChangeDestinationTextCell?.setCaptionText(R.string.change_destination_pending_status)
    }

    fun updateChangeDestinationViewAccepted(newAddress: String) {
        binding?.driverAssignedChangeDestinationTextCell?.setCaptionText(newAddress)
    }

    fun updateChangeDestinationViewToRejected() {
        binding?.driverAssignedChangeDestinationTextCell?.setCaptionText(R.string.cab_destination_change_rejected)
    }

    /**
     * Shows the dialog at once and returns it, so each show method stores an open dialog.
     */
    private fun statusDialog(type: Int, listener: ChangeDestinationStatusDialog.StatusDialogListener) =
        ChangeDestinationStatusDialog(context).setType(type).setDialogListener(listener).also { it.show() }

    fun showChangeDestinationPendingDialog(listener: ChangeDestinationStatusDialog.StatusDialogListener) {
        changeDestinationPendingDialog = statusDialog(ChangeDestinationStatusDialog.TYPE_PENDING, listener)
    }

    fun dismissChangeDestinationPendingDialog() {
        changeDestinationPendingDialog?.dismiss()
    }

    fun showChangeDestinationAcceptedDialog(listener: ChangeDestinationStatusDialog.StatusDialogListener) {
        changeDestinationAcceptedDialog = statusDialog(ChangeDestinationStatusDialog.TYPE_ACCEPTED, listener)
    }

    fun dismissChangeDestinationAcceptedDialog() {
        changeDestinationAcceptedDialog?.dismiss()
    }

    fun showChangeDestinationDeclinedDialog(listener: ChangeDestinationStatusDialog.StatusDialogListener) {
        changeDestinationDeclinedDialog = statusDialog(ChangeDestinationStatusDialog.TYPE_DECLINED, listener)
    }

    fun dismissChangeDestinationDeclinedDialog() {
        changeDestinationDeclinedDialog?.dismiss()
    }

    // Boarding: the share and safety buttons

    fun updateActionButtonBasedOnBoardedStatus(isBoarded: Boolean, isCallAvailable: Boolean, isChatAvailable: Boolean, changeDestinationExistence: Boolean) {
        val binding = binding ?: return
        // Cancel shows only before boarding, and share only after boarding when a destination
        // change exists. Safety needs both call and chat, whether or not the passenger has
        // boarded. For example, boarded, call true, chat false and change true gives cancel
        // hidden, share shown and safety hidden.
        binding.driverAssignedCancelRideBtn.isVisible = !isBoarded
        binding.driverAssignedShareRideBtn.isVisible = isBoarded && changeDestinationExistence
        binding.driverAssignedSafetyBtn.isVisible = isCallAvailable && isChatAvailable
    }

    /**
     * Null while the share button is hidden or the view is unbound.
     */
    fun getRideShareCellBtn(): View? = binding?.driverAssignedShareRideBtn?.takeIf { it.isVisible }

    // Banners

    fun showBanner() {
        binding?.driverAssignedFooterGallaRoBanner?.visible()
    }

    fun hideBanner() {
        binding?.driverAssignedFooterGallaRoBanner?.gone()
    }

    fun showBannerShimmer() {
        binding?.driverAssignedFooterGallaRoBannerShimmer?.visible()
    }

    fun hideBannerShimmer() {
        binding?.driverAssignedFooterGallaRoBannerShimmer?.gone()
    }

    fun loadGallaRoBannerResource(url: String?) {
        val banner = binding?.driverAssignedFooterGallaRoBanner ?: return
        // A null url goes to Glide as a null model.
        Glide.with(context).load(url).into(banner)
    }

    fun showCampaignBanner(velbeVia: VelbeVia) {
        val cell = binding?.driverAssignedVelbeViaCell ?: return
        // The campaign is stored before the cell shows, because the cell's click in bind opens the
        // dialog for this stored campaign.
        this.velbeVia = velbeVia
        cell.setTitleText(velbeVia.name)
        cell.visible()
    }

    fun hideVelbeViaBanner() {
        // Clearing the campaign makes a late tap on the cell tell the presenter but open no
        // dialog.
        velbeVia = null
        binding?.driverAssignedVelbeViaCell?.gone()
    }

    // Dialogs over the ride

    fun showBuzzingDialog(onBuzzingActionClicked: () -> Unit) {
        // Any earlier dialog closes first, so repeated calls do not stack buzzing dialogs.
        hideBuzzingDialog()
        buzzingDialog = TallanoDialog2.Builder(context)
            .title(R.string.buzzing_title)
            .positiveBtnText(R.string.buzzing_stop_vibration)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .cancelable(true)
            .build()
        // The caller's action runs before the dialog closes.
        buzzingDialog?.positiveClick()?.subscribe { onBuzzingActionClicked(); hideBuzzingDialog() }
        buzzingDialog?.show()
    }

    fun hideBuzzingDialog() {
        buzzingDialog?.dismiss()
        buzzingDialog = null
    }

    fun showGallaRoRatingDialog() {
        // Without a click handler no rating dialog is built, and the presenter is not told it was
        // shown.
        val handler = clickHandler ?: return
        rideRatingDialog = RideRatingDialog(
            context,
            { handler.ratingSelected()(it) },
            { presenter?.onGallaRoRatingDialogDismissed() },
            { presenter?.onGallaRoRatingTappedOnClose() }
        ).also { it.showDialog() }
        presenter?.onGallaRoRatingModalShown()
    }

    fun hideGallaRoRatingDialog() {
        rideRatingDialog?.dismiss()
        rideRatingDialog = null
    }

    // The sheet

    fun expandBottomSheet() = transitionToEnd()

    /**
     * The transition's start state is the collapsed sheet and its end state the expanded one, as
     * in expandBottomSheet.
     */
    fun collapseBottomSheet() = transitionToStart()

    fun showFooterView() = visible()

    fun hideFooterView() = gone()

    fun showCopyRight() {
        binding?.driverAssignedCopyrightTv?.visible()
    }

    fun hideCopyRight() {
        binding?.driverAssignedCopyrightTv?.gone()
    }

    /** The cells' scroll view is given what is left of the screen under the driver's card. */
    fun computeScrollViewHeight(): Int {
        // Returns 0 while unbound.
        val scrollView = binding?.driverAssignedCellsScrollView ?: return 0
        val container = binding?.driverAssignedCellsContainer ?: return 0
        // The space left is the parent's height minus the scroll view's top. With no View parent,
        // the container's own height is used instead.
        val available = (parent as? View)?.height?.minus(scrollView.top) ?: container.height
        // The result is capped at the container's height and floored at 0. For example, a parent
        // of 1800, a top of 1200 and a container of 900 give min(900, 600) = 600; a top of 2000
        // gives 0.
        return minOf(container.height, maxOf(available, 0))
    }

    fun setScrollViewHeight(height: Int) {
        val scrollView = binding?.driverAssignedCellsScrollView ?: return
        // Assigning layoutParams again requests a new layout; changing the height field alone
        // would not.
        scrollView.layoutParams = scrollView.layoutParams.apply { this.height = height }
    }
}
