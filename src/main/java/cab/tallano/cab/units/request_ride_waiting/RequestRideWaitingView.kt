/*
 * Renders the ride-request waiting screen, forwards user actions to a presenter, and lets the
 * presenter drive what is shown through many small show, hide and set calls. setPresenter attaches
 * the presenter. bind stores the layout binding, inflates a separate binding for the in-hurry
 * dialog, creates the shared subscription container, caches child views and subscribes the
 * buttons. unBind tears these down again. Dialogs are built on demand, and each button reports
 * back to the presenter, which decides when to dismiss them.
 */
package cab.tallano.cab.units.request_ride_waiting

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.cab.R
import cab.snapp.cab.databinding.ViewRequestRideWaitingBinding as RequestRideWaitingBinding
import app.ui.binding2.DialogCustomViewInHurryBinding as RideInHurryBinding
import cab.snapp.passenger.units.request_ride_waiting.RequestRideWaitingPresenter
import app.ui.extensions.ViewUtils.getString
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import io.reactivex.disposables.CompositeDisposable

/**
 * The view keeps no screen state beyond dialogs and cached view references, and those are only
 * valid between bind and unBind.
 */
class RequestRideWaitingView : ConstraintLayout, BaseViewWithBinding<RequestRideWaitingPresenter, RequestRideWaitingBinding> {

    private var presenter: RequestRideWaitingPresenter? = null

    private var viewBinding: RequestRideWaitingBinding? = null
    /**
     * Non-null accessor over viewBinding, so any use before bind or after unBind throws on the !!.
     */
    private val binding: RequestRideWaitingBinding
        get() = viewBinding!!

    /**
     * Content for the in-hurry dialog. It is inflated on its own in bind rather than as part of
     * this layout, and is cleared in unBind.
     */
    private var rideInHurryBinding: RideInHurryBinding? = null

    /**
     * Holds the subscriptions made while bound. It is null before bind, so every ?.add call
     * silently skips subscribing until bind creates it.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Shared by both friend-related error dialogs. Showing one replaces the reference, so
     * dismissRequestRideErrorDialog only reaches the most recently shown one.
     */
    private var requestRideErrorDialog: TallanoDialog2? = null
    private var rideCancelDialog: TallanoDialog2? = null

    // In Hurry
    private var inHurryDialog: TallanoDialog2? = null
    private var underMaintenanceDialog: TallanoDialog2? = null
    private var messageTitleTv: MaterialTextView? = null
    private var messageContentTv: MaterialTextView? = null
    private var titleTv: MaterialTextView? = null
    private var titleReallotementTv: MaterialTextView? = null
    private var hurryEnabledTv: MaterialTextView? = null
    private var inHurryButton: IxbeFen? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Caches child views so the show and hide methods can use null-safe access. It must run after
     * viewBinding is set, as bind does.
     */
    fun initializeViews() {
        messageTitleTv = binding.viewRequestRideWaitingMessageTitleTv
        messageContentTv = binding.viewRequestRideWaitingMessageContentTv
        inHurryButton = binding.viewRequestRideWaitingHurryBtn
        titleTv = binding.viewRequestRideWaitingTitleTv
        hurryEnabledTv = binding.viewRequestRideWaitingHurryEnabledTv
        titleReallotementTv = binding.viewRequestRideWaitingTitleReallotementTv
    }

    /**
     * Relies on compositeDisposable already existing; bind creates it just before calling this.
     */
    fun setClickListeners() {
        compositeDisposable?.add(
            binding.viewRequestRideWaitingCancelRequestBtn.clicks()
                .subscribe { showCancelRideDialog() })

        compositeDisposable?.add(
            binding.viewRequestRideWaitingCancelRequestBtn.longClicks {
                showCancelRideDialog()
                true
            }.subscribe()
        )

        compositeDisposable?.add(
            binding.viewRequestRideWaitingHurryBtn.clicks()
                .subscribe { presenter?.onInHurryClicked() })
    }

    /**
     * Notifies the presenter first, then builds a fresh dialog on every call; the previous
     * rideCancelDialog reference is overwritten, not dismissed.
     */
    private fun showCancelRideDialog() {

        presenter?.cancelRideClicked()
        rideCancelDialog = TallanoDialog2.Builder(context)
            .title(R.string.dialog_ride_request_cancellation_title)
            .description(R.string.cancel_ride_description)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
            .negativeBtnText(R.string.cancel_ride_return)
            .positiveBtnText(R.string.cab_waiting_cancel_ride_request)
            .cancelable(true)
            .showCancel(true)
            .build()
        rideCancelDialog?.show()

        // Confirming shows a spinner and disables the button so it cannot be pressed again while
        // the presenter cancels the ride. stopCancellationDialogLoading reverses both, and the
        // dialog stays open until dismissRideCancelDialog is called.
        compositeDisposable?.add(rideCancelDialog!!.positiveClick()!!.subscribe {
            rideCancelDialog?.showPositiveButtonLoading()
            rideCancelDialog?.disablePositiveButton()
            presenter?.onConfirmCancelRideClicked()
        })
        // Denying notifies the presenter and closes the dialog directly, unlike the confirm path.
        compositeDisposable?.add(rideCancelDialog!!.negativeClick()!!.subscribe {
            presenter?.onDenyCancelRideClicked()
            rideCancelDialog?.dismiss()
        })
    }

    /**
     * Loads an animated GIF into the image view and shows the bundled waiting illustration while
     * it loads.
     */
    fun showWaitingGif(url: String?) {
        if (context == null) return
        Glide.with(context)
            .asGif()
            .load(url)
            .placeholder(R.drawable.common_illus_waiting_page)
            .into(binding.viewRequestRideWaitingGifIv)
    }

    /**
     * Exactly one of the two title views is visible afterwards. For example, isReallotement = true
     * puts the text in the reallotment view and hides the regular title; false does the opposite.
     */
    fun setTitle(title: String?, isReallotement: Boolean) {
        if (isReallotement) {
            titleReallotementTv?.text = title
            titleReallotementTv?.visible()
            titleTv?.gone()
        } else {
            titleTv?.text = title
            titleTv?.visible()
            titleReallotementTv?.gone()
        }
    }

    /**
     * The listener is set directly on the GIF view, not through the shared subscriptions, so
     * unBind does not remove it.
     */
    fun setWaitingGifTouchListener(touchListener: View.OnTouchListener) {
        binding.viewRequestRideWaitingGifIv.setOnTouchListener(touchListener)
    }

    fun setMessageTitle(message: String?) {
        messageTitleTv?.text = message
    }

    fun hideMessageTitle() {
        messageTitleTv?.gone()
    }

    fun showMessageTitle() {
        messageTitleTv?.visible()
    }

    fun setMessageContent(message: String?) {
        messageContentTv?.text = message
    }

    fun hideMessageContent() {
        messageContentTv?.gone()
    }

    fun showMessageContent() {
        messageContentTv?.visible()
    }

    fun showCancelRideSuccessfulMessage() {
        showSnackbar(getString(this, R.string.cab_ride_request_canceled_successfuly), 0)
    }

    fun showCancelRideErrorMessage() {
        showSnackbar(getString(this, R.string.cab_ride_cancel_failed), 2)
    }

    fun showRideRequestErrorMessage(message: String) {
        showSnackbar(message, 2)
    }

    fun showDriverNotFoundMessage() {
        showSnackbar(getString(this, R.string.cab_no_driver_accepted), 0)
    }

    /**
     * Shows a top-pinned snackbar with the custom long duration and an okay action that dismisses
     * it. type is forwarded unchanged: 0 for the success and driver-not-found messages, 2 for the
     * error messages.
     */
    private fun showSnackbar(message: String, type: Int) {
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setType(type)
            .setPrimaryAction(R.string.okay) { tallanoSnackbar: TallanoSnackbar -> tallanoSnackbar.dismiss() }
            .show()
    }

    /**
     * Dismisses any earlier instance before building a new non-cancelable one, so repeated calls
     * leave at most one of these dialogs on screen. The close button only notifies the presenter.
     */
    fun showUnderMaintenanceDialog() {
        dismissUnderMaintenanceDialog()
        underMaintenanceDialog = TallanoDialog2.Builder(context)
            .title(R.string.message)
            .description(R.string.error_under_maintenance)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(R.string.close)
            .cancelable(false)
            .build()

        underMaintenanceDialog?.show()

        compositeDisposable?.add(underMaintenanceDialog!!.positiveClick()!!
            .subscribe { presenter?.onCloseUnderMaintenanceDialog() })
    }

    fun dismissUnderMaintenanceDialog() {
        underMaintenanceDialog?.dismiss()
    }

    /**
     * Non-cancelable, so the close button is the only way out. That button notifies the presenter
     * rather than dismissing the dialog, and dismissRequestRideErrorDialog does the closing.
     */
    fun showUserAlreadyAsFriendDialog() {
        requestRideErrorDialog = TallanoDialog2.Builder(context)
            .title(R.string.error)
            .description(R.string.cab_error_ride_for_friend_already_in_ride)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(R.string.close)
            .cancelable(false)
            .build()

        requestRideErrorDialog?.show()

        compositeDisposable?.add(requestRideErrorDialog!!.positiveClick()!!
            .subscribe { presenter?.onCloseRequestRideErrorDialog() })
    }

    /**
     * dismiss selected ride error dialog
     */
    fun dismissRequestRideErrorDialog() {
        requestRideErrorDialog?.dismiss()
    }

    /**
     * Same shape as showUserAlreadyAsFriendDialog with a different description, and it reuses the
     * requestRideErrorDialog field.
     */
    fun showUserUnableToRequestBoxForFriendDialog() {
        requestRideErrorDialog = TallanoDialog2.Builder(context)
            .title(R.string.error)
            .description(R.string.cab_error_ride_for_friend_unable_to_request_box)
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(R.string.close)
            .cancelable(false)
            .build()

        requestRideErrorDialog?.show()

        compositeDisposable?.add(requestRideErrorDialog!!.positiveClick()!!
            .subscribe { presenter?.onCloseRequestRideErrorDialog() })
    }

    fun dismissRideCancelDialog() {
        rideCancelDialog?.dismiss()
    }

    fun showInHurryDialog() {
        // The dialog is built once per binding and kept. Its custom view is the root of rideInHurryBinding,
        // which only exists between bind() and unBind(), so calling this outside that window fails
        // on the !!.
        if (inHurryDialog == null) {
            val builder = TallanoDialog2.Builder(context)
                .title(R.string.in_hurry)
                .positiveBtnText(R.string.confirm)
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .negativeBtnText(R.string.dismiss)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .withCustomView()

            val dialogBuilder = builder.view(rideInHurryBinding!!.root)
                .showCancel(true)
                .cancelable(false)
                .build()

            inHurryDialog = dialogBuilder
        }

        // Listeners are attached on every show because they live in a per-show container that is
        // disposed when the dialog is dismissed.
        setInHurryDialogListeners()

        inHurryDialog?.show()

        presenter?.onHurryDialogShown()
    }

    /**
     * Uses its own CompositeDisposable rather than the shared one, and disposes it from the
     * dismiss listener. This means subscriptions from one showing are dropped before the next
     * showing adds new ones.
     */
    private fun setInHurryDialogListeners() {
        val disposables = CompositeDisposable()
        inHurryDialog?.setOnDismissListener { disposables.dispose() }

        disposables.add(inHurryDialog!!.positiveClick()!!
            .subscribe { presenter?.onConfirmHurryPriceClicked() })

        disposables.add(inHurryDialog!!.negativeClick()!!
            .subscribe { presenter?.onPreviousPriceClicked() })

        // The retry tap comes from the custom content view, not from a dialog button, so it goes
        // through rideInHurryBinding.
        disposables.add(
            rideInHurryBinding!!.calculationErrorLayout.clicks().subscribe {
                presenter?.onRetryCalculatePriceClicked()
            }
        )

        // cancelClick may be null, so the cancel stream is subscribed only when the dialog
        // provides one; a tap cancels the dialog.
        inHurryDialog?.cancelClick()?.let { cancelClick ->
            disposables.add(cancelClick.subscribe {
                inHurryDialog?.cancel()
            })
        }
    }

    fun hideInHurryDialog() {
        inHurryDialog?.dismiss()
    }

    /**
     * Either way the button ends up visible. With visible = false, the layout's transition is
     * removed first, so the button appears without an animated layout change; true keeps whatever
     * transition is set.
     */
    fun showInHurryButton(visible: Boolean) {
        if (!visible) layoutTransition = null
        inHurryButton?.visible()
    }

    fun hideInHurryButton() {
        inHurryButton?.gone()
    }

    fun showHurryEnabledText() {
        hurryEnabledTv?.visible()
    }

    fun hideHurryEnabledText() {
        hurryEnabledTv?.gone()
    }

    /**
     * Reverses the loading state that the confirm click in showCancelRideDialog applies.
     */
    fun stopCancellationDialogLoading() {
        rideCancelDialog?.enablePositiveButton()
        rideCancelDialog?.stopPositiveButtonLoading()
    }

    // region In Hurry dialog view methods
    fun animateAndUpdatePrice(price: Int) {
        // These methods reach rideInHurryBinding with ?., so they do nothing after unBind. They
        // can change the dialog's content even while the dialog is not showing.
        rideInHurryBinding?.tvPriceCounting?.animateFromZero(price)
    }

    fun updatePrice(price: String?) {
        rideInHurryBinding?.tvPriceCounting?.text = price
    }

    fun setPriceStartValue(startValue: Int) {
        rideInHurryBinding?.tvPriceCounting?.setStartValue(startValue)
    }

    fun setPriceEndValue(endValue: Int) {
        rideInHurryBinding?.tvPriceCounting?.setEndValue(endValue)
    }

    fun setPriceFormat(format: String?) {
        rideInHurryBinding?.tvPriceCounting?.setFormat(format)
    }

    fun setPriceAnimatorListener(animatorListener: Animator.AnimatorListener) {
        rideInHurryBinding?.tvPriceCounting?.setAnimatorListener(animatorListener)
    }

    fun animateText(text: Int?) {
        rideInHurryBinding?.tvPriceCounting?.animateText(text)
    }

    fun enableConfirmHurryPriceButton() {
        inHurryDialog?.enablePositiveButton()
    }

    fun disableConfirmHurryPriceButton() {
        inHurryDialog?.disablePositiveButton()
    }

    fun showPriceCalculationErrorLayout() {
        rideInHurryBinding?.calculationErrorLayout?.visible()
    }

    fun hidePriceCalculationErrorLayout() {
        // The error layout is made invisible rather than gone, which keeps its space in the
        // dialog; hidePriceView uses gone instead.
        rideInHurryBinding?.calculationErrorLayout?.invisible()
    }

    fun showPriceView() {
        rideInHurryBinding?.tvPriceCounting?.visible()
        rideInHurryBinding?.tvPriceCurrency?.visible()
    }

    fun hidePriceView() {
        rideInHurryBinding?.tvPriceCounting?.gone()
        rideInHurryBinding?.tvPriceCurrency?.gone()
    }
    // endregion

    override fun setPresenter(presenter: RequestRideWaitingPresenter) {
        this@RequestRideWaitingView.presenter = presenter
    }

    /**
     * Order matters: viewBinding must be set before initializeViews reads binding, and
     * compositeDisposable must exist before setClickListeners adds to it, or the button clicks
     * would never be subscribed.
     */
    override fun bind(binding: RequestRideWaitingBinding) {
        viewBinding = binding
        rideInHurryBinding = RideInHurryBinding.inflate(LayoutInflater.from(context))
        compositeDisposable = CompositeDisposable()
        initializeViews()
        setClickListeners()
    }

    override fun unBind() {
        // Disposing stops the button and dialog subscriptions made while bound.
        compositeDisposable?.dispose()
        inHurryDialog?.dismiss()
        // Dropping the dialog forces the next showInHurryDialog after a new bind to rebuild it
        // around the newly inflated rideInHurryBinding. The cancel, error and maintenance dialogs
        // keep their references.
        inHurryDialog = null
        rideInHurryBinding = null
        viewBinding = null
    }
}
