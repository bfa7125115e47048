/*
 * Footer view for choosing a ride category. It lays out category tabs and pages, option and promo
 * buttons, an action button, loading shimmers and error layouts, and opens the dialogs and bottom
 * sheets tied to that flow. Clicks, dialog callbacks and detachment go one way, to a presenter
 * stored by setPresenter; until that call, every handler does nothing. The presenter drives the
 * view back through the public show, hide, set and dismiss methods. Each dialog is kept in its own
 * field so later calls can replace or close the same instance, and promoContract points at the
 * open promo dialog only while it is showing.
 */
package cab.snapp.passenger.units.footer.cab_service_type

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import cab.tallano.arch.protocol.BaseView
import cab.snapp.extensions.enabled
import cab.snapp.extensions.getColor
import cab.snapp.extensions.getString
import cab.snapp.extensions.gone
import cab.snapp.extensions.inflate
import cab.snapp.extensions.visible
import cab.tallano.passenger.play.R
import cab.snapp.passenger.units.footer.RideUpdateMessageView
import cab.tallano.passenger.units.footer.promo_dialog.PromoBottomSheetDialog
import cab.snapp.passenger.units.footer.promo_dialog.PromoContract
import cab.snapp.passenger.units.footer.ride_for_friend_dialog.RideForFriendActionsContract
import cab.snapp.passenger.units.footer.ride_for_friend_dialog.RideForFriendBottomSheetDialog
import cab.snapp.passenger.units.phone_verification.PhoneVerificationController
import cab.snapp.snappdialog.TallanoControllerDialog
import cab.snapp.snappdialog.TallanoDialog
import cab.snapp.snappdialog.dialogViews.data.SnappMessageData
import cab.snapp.snappuikit_old.TallanoCheckBox
import cab.tallano.snappuikit_old.TallanoToast

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

/**
 * Implements RideForFriendActionsContract so the ride-for-friend sheet, which gets this view as
 * its callback in showFriendInformationDialog, can report phone-book, confirm and close events
 * back through it.
 */
class CabServiceTypeView : ConstraintLayout, BaseView<CabServiceTypePresenter>,
    RideForFriendActionsContract {

    /**
     * The lateinit views below are filled by ButterKnife.bind in onFinishInflate; reading any of
     * them before inflation finishes throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.view_cab_service_type_promo_button)
    lateinit var promoButton: AppCompatTextView

    @BindView(R.id.view_cab_service_type_promo_check_iv)
    lateinit var promoButtonCheck: AppCompatTextView

    @BindView(R.id.view_cab_service_type_promo_button_container)
    lateinit var promoButtonContainer: View

    @BindView(R.id.view_cab_service_type_categories_view_pager)
    lateinit var categoryViewPager: ViewPager

    @BindView(R.id.view_cab_service_type_options_button)
    lateinit var optionsButton: AppCompatTextView

    @BindView(R.id.view_cab_service_type_options_button_container)
    lateinit var optionsButtonContainer: View

    @BindView(R.id.view_cab_service_type_options_button_counter)
    lateinit var optionsButtonCounter: AppCompatTextView

    @BindView(R.id.view_cab_service_type_action_button)
    lateinit var actionButton: AppCompatButton

    @BindView(R.id.view_cab_service_type_service_types_tooltips_layout)
    lateinit var rideMessageLayout: RideUpdateMessageView

    /**
     * Each dialog field keeps the most recently built instance, so the matching dismiss or cancel
     * method only reaches that one.
     */
    private var infoDialog: TallanoDialog? = null
    private var freeRideDialog: TallanoDialog? = null
    private var tallanoRoseConfirmationDialog: TallanoDialog? = null
    private var tallanoConfirmationDialog: TallanoDialog? = null
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var promoDialog: PromoBottomSheetDialog? = null
    private var intercityPopUpbottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set to the promo dialog in showPromoDialog and cleared when that dialog closes, so the promo
     * loading and submit-button methods act only on an open promo dialog.
     */
    var promoContract: PromoContract? = null

    /**
     * Public and replaced on each showFriendInformationDialog call; it is null after
     * hideFriendInformationDialog.
     */
    var rideForFriendBottomSheetDialog: RideForFriendBottomSheetDialog? = null

    private var phoneVerificationUnitDialog: TallanoControllerDialog? = null

    /**
     * ButterKnife wires this to the options button during bind. Like the other click handlers, it
     * only forwards to the presenter and does nothing if setPresenter has not run.
     */
    @OnClick(R.id.view_cab_service_type_options_button)
    fun onOptionsClicked() {
        if (serviceTypePresenter != null) {
            serviceTypePresenter?.onOptionsClicked()
        }
    }

    @OnClick(R.id.view_cab_service_type_promo_button)
    fun onPromoClicked() {
        if (serviceTypePresenter != null) {
            serviceTypePresenter?.onPromoClicked()
        }

    }

    @OnClick(R.id.view_cab_service_type_action_button)
    fun onActionClicked() {
        if (serviceTypePresenter != null) {
            serviceTypePresenter?.onActionClicked()
        }
    }

    /**
     * The expand button has no bound field, so this handler is its only link to the presenter.
     */
    @OnClick(R.id.view_cab_service_type_expand_button)
    fun onExpandClicked() {
        if (serviceTypePresenter != null) {
            serviceTypePresenter?.onExpandClicked()
        }
    }

    /**
     * Forwards a retry of the category request to the presenter's onRetryClicked.
     */
    @OnClick(R.id.view_ride_categories_retry_button)
    fun onRetryCategoriesClicked() {
        if (serviceTypePresenter != null) {
            serviceTypePresenter?.onRetryClicked()
        }
    }

    /**
     * The one-, two- and three-argument constructors let the view be built in code or inflated
     * from XML with attributes and a default style.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Binding runs here because child views exist only after inflation finishes. The tooltip setup
     * below depends on that order.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this, this)
        // This is the same view as rideMessageLayout, looked up again by id to set its action
        // button label.
        findViewById<RideUpdateMessageView>(R.id.view_cab_service_type_service_types_tooltips_layout).setActionButtonText(R.string.see_details)
        findViewById<RideUpdateMessageView>(R.id.view_cab_service_type_service_types_tooltips_layout).setActionButtonClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if ((serviceTypePresenter != null)) {
                    serviceTypePresenter?.onTooltipDetailsClicked()
                }
            }
        })
        // Consume touches on the categories background so they don't reach the views behind it
        findViewById<View>(R.id.view_cab_service_type_categories_background).setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })
    }

    /**
     * Height is in pixels. Assigning layoutParams back calls requestLayout, so the new height
     * takes effect; changing the object alone would not trigger a layout pass.
     */
    fun setCategoriesBackgroundHeight(height: Int) {
        val layoutParams = findViewById<View>(R.id.view_cab_service_type_categories_background).layoutParams
        layoutParams.height = height
        findViewById<View>(R.id.view_cab_service_type_categories_background).layoutParams = layoutParams
    }

    /**
     * The presenter is told before super runs, while the view is still attached.
     */
    override fun onDetachedFromWindow() {
        if (serviceTypePresenter != null) {
            serviceTypePresenter?.onViewDetached()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Until this is called, serviceTypePresenter stays null and every click and dialog callback in
     * this view is dropped.
     */
    override fun setPresenter(cabServiceTypePresenter: CabServiceTypePresenter) {
        serviceTypePresenter = cabServiceTypePresenter
    }

    fun showOptionsLayout() {
        (findViewById<View>(R.id.ride_options_group)).visible()
    }

    fun hideOptionsLayout() {
        (findViewById<View>(R.id.ride_options_group)).gone()
    }

    fun showActionLayout() {
        (findViewById<View>(R.id.view_cab_service_type_action_button)).visible()
    }

    fun hideActionLayout() {
        (findViewById<View>(R.id.view_cab_service_type_action_button)).gone()
    }

    /**
     * Forwards to the open promo dialog; it does nothing when no promo dialog is showing, because
     * promoContract is then null.
     */
    fun showPromoLoading() {
        if (promoContract != null) {
            promoContract?.showLoading()
        }
    }

    fun hidePromoLoading() {
        if (promoContract != null) {
            promoContract?.hideLoading()
        }
    }

    /**
     * Disables the promo dialog's submit button rather than hiding it.
     */
    fun hidePromoSaveButton() {
        if (promoContract != null) {
            promoContract?.disableSubmitButton()
        }
    }

    fun showPromoSaveButton() {
        if (promoContract != null) {
            promoContract?.enableSubmitButton()
        }
    }

    /**
     * Nullable presenter; every use goes through a null check or a safe call, so events arriving
     * before setPresenter are ignored.
     */
    private var serviceTypePresenter: CabServiceTypePresenter? = null

    /**
     * A new fragment is created on each call. If the presenter or its fragment manager is null,
     * nothing is shown.
     */
    fun showTooltipDetailDialog(title: String?, message: String, iconFont: Int, actionText: String? = null) {
        val bottomSheetDialogTooltipFragment = TallanoServiceTypeMessageBottomSheetFragment.newInstance(title, message, iconFont, actionText)
        if (!bottomSheetDialogTooltipFragment.isAdded) {
            serviceTypePresenter?.getFragmentManager()?.let {
                bottomSheetDialogTooltipFragment.show(it, "TallanoServiceTypeMessageBottomSheetFragment")
            }
        }
    }

    /**
     * Any previous verification dialog is cancelled before the new one is built. No separate
     * show() call is made; display relies on showOnBuild(true).
     */
    fun showPhoneVerificationUnitAsDialog(controller: PhoneVerificationController, fragmentManager: FragmentManager): TallanoControllerDialog? {
        dismissPhoneVerificationUnitDialog()
        phoneVerificationUnitDialog = TallanoControllerDialog.Builder().setController(controller).setFragmentManager(fragmentManager).showOnBuild(true).build()
        return phoneVerificationUnitDialog
    }

    /**
     * Cancels the dialog but keeps the reference, so a later call cancels the same instance again.
     */
    fun dismissPhoneVerificationUnitDialog() {
        if (phoneVerificationUnitDialog != null) {
            phoneVerificationUnitDialog!!.cancel()
        }
    }

    /**
     * The text colour comes from the getColor extension and falls back to the resources lookup
     * when the extension returns null.
     */
    fun showToast(message: String) {
        if (context != null) {
            TallanoToast.makeText(context, message).textColor(getColor(cab.tallano.cheetah_module.R.color.cherry) ?: context!!.resources.getColor(cab.tallano.cheetah_module.R.color.cherry)).show()
        }
    }

    /**
     * Resolves the string resource and delegates, so the toast uses the same cherry text colour.
     */
    fun showToast(message: Int) {
        if (context != null) {
            showToast(getString(message))
        }
    }

    /**
     * Same as the single-argument version, except the caller supplies the colour resource id.
     */
    fun showToast(message: Int, textColor: Int) {
        if (context != null) {
            TallanoToast.makeText(context, getString(message)).textColor(getColor(textColor) ?: context!!.resources.getColor(textColor)).show()
        }
    }

    /**
     * Any earlier info dialog is cancelled first, so only one is tracked. The OK button cancels it
     * through dismissInfoDialogIfAble.
     */
    fun showInfoDialog(title: String?, message: String?) {
        dismissInfoDialogIfAble()
        infoDialog = TallanoDialog.Builder(context)
                .setTheme(0)
                .isErrorInformation(true)
                .setIconFont(R.string.ic_font_server_error)
                .setDialogViewType(SnappMessageData.Builder()
                        .setMessage(message)
                        .build())
                .setDialogTitle(title)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, object : OnClickListener {
                    override fun onClick(v: View?) {
                        dismissInfoDialogIfAble()
                    }
                })
                .build()
        infoDialog?.show()
    }

    fun dismissInfoDialogIfAble() {
        if (infoDialog != null) {
            infoDialog!!.cancel()
        }
    }

    /**
     * Built only when context is non-null. The positive button runs the caller's listener, and the
     * negative button just dismisses this dialog.
     */
    fun showTallanoRoseConfirmationDialog(iconFontResId: Int, dialogTitleResId: Int, messageResId: Int, positiveBtnTextResId: Int, negativeBtnTextResId: Int, onGoBackClickListener: OnClickListener?) {
        if (context != null) {
            tallanoRoseConfirmationDialog = TallanoDialog.Builder(context)
                    .setTheme(1)
                    .setIconFont(iconFontResId)
                    .setDialogTitle(dialogTitleResId)
                    .setDialogViewType(SnappMessageData.Builder()
                            .setMessage(getString(messageResId)).build())
                    .setPositiveButton(positiveBtnTextResId, onGoBackClickListener)
                    .setNegativeButton(negativeBtnTextResId, object : OnClickListener {
                        override fun onClick(view: View) {
                            if (tallanoRoseConfirmationDialog != null) {
                                tallanoRoseConfirmationDialog!!.dismiss()
                            }
                        }
                    }).showOnBuild(true).build()
        }
    }

    /**
     * Calls dismiss and then cancel on the same instance. The field is not cleared.
     */
    fun cancelTallanoRoseConfirmationDialog() {
        if (tallanoRoseConfirmationDialog != null) {
            tallanoRoseConfirmationDialog!!.dismiss()
        }
        if (tallanoRoseConfirmationDialog != null) {
            tallanoRoseConfirmationDialog!!.cancel()
        }
    }

    /**
     * Unlike the rose variant, this skips the context check and does not close an earlier
     * instance. The field is overwritten, so cancelTallanoConfirmationDialog reaches only the
     * newest dialog.
     */
    fun showTallanoConfirmationDialog(iconFontResId: Int, titleResId: Int,
                                    message: String?, positiveBtnTextResId: Int,
                                    negativeBtnTextResId: Int,
                                    onPositiveBtnClickListener: OnClickListener?,
                                    onNegativeBtnClickListener: OnClickListener?) {

        tallanoConfirmationDialog = TallanoDialog.Builder(context)
                .setTheme(1)
                .setIconFont(iconFontResId)
                .setDialogTitle(titleResId)
                .setDialogViewType(SnappMessageData.Builder()
                        .setMessage(message).build())
                .setPositiveButton(positiveBtnTextResId, onPositiveBtnClickListener)
                .setNegativeButton(negativeBtnTextResId, onNegativeBtnClickListener).showOnBuild(true).build()
    }

    fun cancelTallanoConfirmationDialog() {
        if (tallanoConfirmationDialog != null) {
            tallanoConfirmationDialog!!.dismiss()
        }
        if (tallanoConfirmationDialog != null) {
            tallanoConfirmationDialog!!.cancel()
        }
    }

    /**
     * Returns early while a free-ride dialog is showing. For example, a second call with a new
     * title leaves the first dialog and its text on screen. The direction value is passed through
     * to the message data.
     */
    fun showFreeRideDialog(title: String?, message: String?, onClickListener: OnClickListener?, direction: Int) {
        if (freeRideDialog != null && freeRideDialog!!.isShowing) {
            return
        }
        freeRideDialog = TallanoDialog.Builder(context)
                .setTheme(0)
                .setIconFont(R.string.ic_font_free_ride)
                .setDialogTitle(title)
                .setDialogViewType(SnappMessageData.Builder()
                        .setMessage(message).setDirection(direction).build())
                .setPositiveButton(R.string.ok, onClickListener)
                .showOnBuild(true)
                .build()
    }

    fun dismissFreeRideDialog() {
        if (freeRideDialog != null) {
            freeRideDialog!!.dismiss()
        }
        if (freeRideDialog != null) {
            freeRideDialog!!.cancel()
        }
    }

    /**
     * Precondition: the parent must give this view FrameLayout.LayoutParams, or the cast throws
     * ClassCastException. Reassigning the params applies the new top margin.
     */
    fun setTopMargin(top: Int) {
        val params = layoutParams as FrameLayout.LayoutParams
        params.topMargin = top
        setLayoutParams(params)
    }

    /**
     * The sheet is created lazily once and reused on later calls. Inside apply, findViewById
     * resolves on the inflated sheet layout, not on this view, because the lambda's receiver comes
     * first.
     */
    fun openBottomSheet() {
        if (bottomSheetDialog == null && context != null) {

            context.inflate(R.layout.view_ride_req_footer_mobile_not_verified, null, false).apply {
                bottomSheetDialog = BottomSheetDialog(context!!, R.style.RoundedBottomSheet)
                bottomSheetDialog?.setContentView(this)
                (findViewById<View>(R.id.view_ride_request_enter_mobile_number_btn) as AppCompatButton).setOnClickListener(object : OnClickListener {
                    override fun onClick(view: View?) {
                        if (serviceTypePresenter != null) {
                            serviceTypePresenter?.onPhoneNotVerifiedClicked()
                        }
                    }
                })
            }
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog?.show()
        }
    }

    /**
     * Only dismisses, so the instance stays and openBottomSheet shows the same sheet again.
     */
    fun closeBottomSheet() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog?.dismiss()
        }
    }

    /**
     * Reads false once the dialog has been dismissed or cancelled, because the dialog's listeners
     * null the field.
     */
    val isPromoDialogVisible: Boolean
        get() = if (promoDialog != null) {
            promoDialog!!.isShowing
        } else false

    fun dismissPromoDialog() {
        if (promoDialog != null) {
            promoDialog?.dismiss()
        }
        // Clearing the fields keeps isPromoDialogVisible false and makes the next showPromoDialog
        // build a fresh dialog; the dismissed dialog's own callback no longer matches it.
        promoDialog = null
        promoContract = null
    }

    /**
     * Any open promo dialog is closed first, so there is one at a time. The save button forwards
     * to the presenter's onPromoSaveClicked.
     */
    fun showPromoDialog(promoCode: String?) {
        if (promoDialog != null) {
            dismissPromoDialog()
        }
        promoDialog = PromoBottomSheetDialog.getInstance(context, object : OnClickListener {
            override fun onClick(v: View?) {
                if (serviceTypePresenter != null) {
                    serviceTypePresenter!!.onPromoSaveClicked()
                }
            }
        }, promoCode)
        if (promoDialog != null) {
            // Dismissing and cancelling the current dialog both clear the dialog and promoContract.
            // After that, the loading and submit-button calls on this view do nothing.
            promoDialog!!.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                    // The identity check ignores a callback from a replaced dialog, so closing an
                    // old dialog cannot clear the one that replaced it.
                    if (promoDialog === dialog) {
                        promoDialog = null
                        promoContract = null
                    }
                }
            })
        }
        if (promoDialog != null) {
            promoDialog!!.setOnCancelListener(object : DialogInterface.OnCancelListener {
                override fun onCancel(dialog: DialogInterface) {
                    if (promoDialog === dialog) {
                        promoDialog = null
                        promoContract = null
                    }
                }
            })
        }
        // The assignment type-checks only because PromoBottomSheetDialog is a PromoContract. It is
        // set before show so the presenter's loading calls reach the new dialog.
        promoContract = promoDialog
        if (promoDialog != null) {
            promoDialog!!.show()
        }
        // The presenter is notified after show is requested, even if getInstance returned null and
        // nothing was shown.
        if (serviceTypePresenter != null) {
            serviceTypePresenter!!.onPromoScreenShowed()
        }
    }

    /**
     * The sheet and its content view are created once. Its child views are looked up on every
     * call, and the listeners set below replace those from the previous call.
     */
    fun showIntercityPopUp() {
        if (intercityPopUpbottomSheetDialog == null && context != null) {
            intercityPopUpbottomSheetDialog = BottomSheetDialog(context!!, R.style.RoundedBottomSheet)
            intercityPopUpbottomSheetDialog!!.setContentView(R.layout.view_intercity_terms_conditions_pop_up)
        }
        val checkBox: TallanoCheckBox? = intercityPopUpbottomSheetDialog?.findViewById(R.id.view_intercity_terms_conditions_check_box)
        val confirmButton: AppCompatButton? = intercityPopUpbottomSheetDialog?.findViewById(R.id.view_intercity_terms_conditions_button)
        val checkBoxTextView: AppCompatTextView? = intercityPopUpbottomSheetDialog?.findViewById(R.id.view_intercity_terms_conditions_tv)
        if (checkBoxTextView != null) {
            // Each call to convertIntercityTcvToClickableText builds a new SpannableString. When
            // it returns null, the sentence is shown as plain, non-clickable text.
            if (convertIntercityTcvToClickableText() != null) {
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without
                // it, the span is drawn but never clicked.
                checkBoxTextView.setMovementMethod(LinkMovementMethod.getInstance())
                checkBoxTextView.setText(convertIntercityTcvToClickableText())
            } else {
                checkBoxTextView.setText(resources.getString(R.string.read_and_accept_terms_and_conditions))
            }
        }
        // The confirm button's enabled state follows the checkbox. Its starting state comes from
        // the layout, not from this code.
        checkBox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
                if (confirmButton != null) {
                    confirmButton.enabled(isChecked)
                }
            }
        })
        confirmButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: android.view.View) {
                // Confirm acts only while the box is checked. The presenter is notified first, and
                // then the sheet is dismissed.
                if (checkBox?.isChecked() == true) {
                    if (serviceTypePresenter != null) {
                        serviceTypePresenter!!.onAcceptTermsBtnClicked()
                    }
                    if (intercityPopUpbottomSheetDialog != null) {
                        intercityPopUpbottomSheetDialog!!.dismiss()
                    }
                }
            }
        })
        if (intercityPopUpbottomSheetDialog != null) {
            intercityPopUpbottomSheetDialog!!.show()
        }
    }

    /**
     * Returns null when the clickable phrase is not inside the full sentence. Only its first
     * occurrence is styled. For example, in "Read the terms now" with phrase "terms", startIndex
     * is 9 and endIndex is 9+5=14.
     */
    private fun convertIntercityTcvToClickableText(): SpannableString? {
        val originalString: String = resources
            .getString(R.string.read_and_accept_terms_and_conditions)
        val clickableString: String = resources.getString(R.string.terms_and_conditions)
        if (originalString.contains(clickableString)) {
            val string = SpannableString(originalString)
            val startIndex: Int = originalString.indexOf(clickableString)
            val endIndex = startIndex + clickableString.length
            val spanStyle = StyleSpan(Typeface.BOLD)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. The
            // click forwards to the presenter's onTermsAndConditionsLinkClicked.
            string.setSpan(object : ClickableSpan() {
                override fun onClick(view: android.view.View) {
                    if (serviceTypePresenter != null) {
                        serviceTypePresenter?.onTermsAndConditionsLinkClicked()
                    }
                }

                override fun updateDrawState(
                    ds: TextPaint
                ) {
                    super.updateDrawState(ds)
                    // Removes the default link underline and applies the accent colour. The bold
                    // StyleSpan below covers the same range.
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.colorAccentDeep)
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(spanStyle, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }
        return null
    }

    /**
     * Any previous sheet is hidden first. The show listener is attached before show() so the
     * caller's callback fires for this display.
     */
    fun showFriendInformationDialog(name: String?, phoneNumber: String?, desc: String?, onDialogShow: DialogInterface.OnShowListener?) {
        if (rideForFriendBottomSheetDialog != null) {
            hideFriendInformationDialog()
        }
        rideForFriendBottomSheetDialog = RideForFriendBottomSheetDialog.getInstance(context, this, name, phoneNumber, desc).apply {
            setOnShowListener(onDialogShow)
            show()
        }
    }

    /**
     * Null when no ride-for-friend sheet exists.
     */
    fun getRideForFriendInfoDialogFormView(): View? {
        return rideForFriendBottomSheetDialog?.getFormView()
    }

    /**
     * Exposes the same sheet typed as a plain Dialog, or null.
     */
    fun getRideForFriendInfoDialog(): Dialog? = rideForFriendBottomSheetDialog as Dialog?

    fun hideFriendInformationDialog() {
        // Dismisses and drops the reference, so the getters above return null afterwards.
        rideForFriendBottomSheetDialog?.dismiss()
        rideForFriendBottomSheetDialog = null
    }

    /**
     * Called by the ride-for-friend sheet through the contract. Like the two callbacks below, it
     * does nothing without a presenter.
     */
    override fun onPhoneBookClicked() {
        serviceTypePresenter?.onPhoneBookClicked()
    }

    /**
     * Passes the entered name and number to the presenter's two-argument onActionClicked.
     */
    override fun onConfirmClicked(name: String, cellphone: String) {
        serviceTypePresenter?.onActionClicked(name, cellphone)

    }

    override fun onDialogClosed(name: String?, phoneNumber: String?) {
        serviceTypePresenter?.onRideForFriendClosed(name, phoneNumber)
    }

    fun changeCategoryTabLayoutDirectionToLTR() {
        findViewById<TabLayout>(R.id.view_cab_service_type_categories_tab_layout).setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
    }

    /**
     * Hides the four placeholder views and stops the shimmer. showShimmer(true) below reverses
     * both and restarts the animation.
     */
    fun hideShimmer() {
        findViewById<View>(R.id.view_cab_service_type_tabs_shimmer_item).gone()
        findViewById<View>(R.id.view_cab_service_type_options_shimmer_item).gone()
        findViewById<View>(R.id.item_service_type_shimmer1).gone()
        findViewById<View>(R.id.item_service_type_shimmer2).gone()
        findViewById<ShimmerFrameLayout>(R.id.view_cab_service_type_shimmer_frame_layout).hideShimmer()
    }

    fun showShimmer() {
        findViewById<View>(R.id.view_cab_service_type_tabs_shimmer_item).visible()
        findViewById<View>(R.id.view_cab_service_type_options_shimmer_item).visible()
        findViewById<View>(R.id.item_service_type_shimmer1).visible()
        findViewById<View>(R.id.item_service_type_shimmer2).visible()
        findViewById<ShimmerFrameLayout>(R.id.view_cab_service_type_shimmer_frame_layout).showShimmer(true)
    }

    /**
     * offscreenPageLimit 1 keeps one page on each side of the current one alive.
     * setupWithViewPager builds the tabs from the pager's adapter and keeps them in sync with it.
     */
    fun setupTabLayoutWithViewPager() {
        findViewById<ViewPager>(R.id.view_cab_service_type_categories_view_pager).offscreenPageLimit = 1

        findViewById<TabLayout>(R.id.view_cab_service_type_categories_tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_cab_service_type_categories_view_pager))
    }

    fun showTabAndViewPagerLayout() {
        (findViewById<View>(R.id.view_cab_service_type_expand_view)).visible()
        (findViewById<View>(R.id.view_cab_service_type_categories_tab_layout)).visible()
        (findViewById<View>(R.id.view_cab_service_type_categories_view_pager)).visible()
        (findViewById<View>(R.id.ride_options_group)).visible()
    }

    /**
     * Besides hiding tabs, pager and options, this also clears the counter and promo check and
     * makes both button containers transparent. showTabAndViewPagerLayout does not restore any of
     * these.
     */
    fun hideTabAndViewPagerLayout() {
        (findViewById<View>(R.id.view_cab_service_type_expand_view)).gone()
        (findViewById<View>(R.id.view_cab_service_type_categories_tab_layout)).gone()
        (findViewById<View>(R.id.view_cab_service_type_categories_view_pager)).gone()
        (findViewById<View>(R.id.ride_options_group)).gone()

        (findViewById<View>(R.id.view_cab_service_type_options_button_counter)).gone()
        (findViewById<View>(R.id.view_cab_service_type_promo_check_iv)).gone()
        (findViewById<View>(R.id.view_cab_service_type_options_button_container)).setBackgroundColor(
            getColor(
                android.R.color.transparent
            ) ?: context.resources.getColor(android.R.color.transparent)
        )
        (findViewById<View>(R.id.view_cab_service_type_promo_button_container)).setBackgroundColor(
            getColor(
                android.R.color.transparent
            ) ?: context.resources.getColor(android.R.color.transparent)
        )
    }

    fun setMapBoxCopyRightVisibility(visible: Boolean) {
        if (visible) (findViewById<View>(R.id.view_cab_service_type_mapbox_copyright_tv)).visible() else (findViewById<View>(R.id.view_cab_service_type_mapbox_copyright_tv)).gone()
    }

    /**
     * Together with setupTabLayoutWithViewPager, this adapter supplies the tabs' pages.
     */
    fun setCategoryViewPagerAdapter(adapter: PagerAdapter) {
        (findViewById<View>(R.id.view_cab_service_type_categories_view_pager) as ViewPager).adapter = adapter
    }

    /**
     * Shows the connection error, hides only the pager, and keeps tabs and options visible.
     */
    fun showCategoryServicesConnectionErrorLayout() {
        (findViewById<View>(R.id.view_cab_service_type_categories_view_pager)).gone()
        (findViewById<View>(R.id.ride_options_group)).visible()
        (findViewById<View>(R.id.view_cab_service_type_categories_tab_layout)).visible()

        (findViewById<View>(R.id.connection_error_group)).visible()
    }

    fun hideCategoryServicesConnectionErrorLayout() {
        (findViewById<View>(R.id.view_cab_service_type_categories_view_pager)).visible()
        (findViewById<View>(R.id.ride_options_group)).visible()
        (findViewById<View>(R.id.view_cab_service_type_categories_tab_layout)).visible()

        (findViewById<View>(R.id.connection_error_group)).gone()
    }

    /**
     * Stops the shimmer first. Unlike the category error layout, this also hides the tabs and the
     * expand view.
     */
    fun showConnectionErrorLayout() {
        hideShimmer()
        (findViewById<View>(R.id.view_cab_service_type_categories_tab_layout)).gone()
        (findViewById<View>(R.id.view_cab_service_type_categories_view_pager)).gone()
        (findViewById<View>(R.id.view_cab_service_type_expand_view)).gone()
        (findViewById<View>(R.id.connection_error_group)).visible()
    }

    /**
     * Restores tabs, pager and expand view, but not the shimmer or the options group.
     */
    fun hideConnectionErrorLayout() {
        (findViewById<View>(R.id.view_cab_service_type_categories_tab_layout)).visible()
        (findViewById<View>(R.id.view_cab_service_type_categories_view_pager)).visible()
        (findViewById<View>(R.id.view_cab_service_type_expand_view)).visible()
        (findViewById<View>(R.id.connection_error_group)).gone()
    }

    /**
     * The position indexes the pager adapter. ViewPager clamps out-of-range values to the first or
     * last page and ignores the call when the adapter is null or empty.
     */
    fun scrollToCategory(position: Int, smoothScroll: Boolean) {
        (findViewById<View>(R.id.view_cab_service_type_categories_view_pager) as ViewPager).setCurrentItem(position, smoothScroll)
    }
}
