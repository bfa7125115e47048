/*
 * Custom ConstraintLayout that shows a payment screen: a header list of payments to activate, a
 * list of payment options, a receipt, a pay button, a debt component, loading and error states,
 * and several dialogs and bottom sheets. The presenter pushes state into it through the public
 * methods. User actions go back through click listeners, adapter callbacks and direct presenter
 * calls. All binding-based methods need bind to have run first and unBind not yet. Shared state is
 * the binding, one lazily built amount-selector sheet view that is reused by successive dialogs,
 * and references to the current total-debts and amount-selector dialogs.
 */
package cab.snapp.fintech.units.in_ride_payment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.debt2.DebtModel
import app.payment.databinding.CydeNixBinding
import app.payment.databinding.GallaRoPurchaseResultBinding
import app.payment.model2.PaymentOption
import app.payment.model2.UnRegisteredPayment
import app.payment.receipt.AmountSelectorData
import app.payment.receipt.ChangePaymentMethodModalData
import app.payment.receipt.DebtSettlementPaymentInfo
import app.payment2.PaymentGatewayAdapter
import app.receipt.ReceiptInfo
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.res4.UikitColorAttrs
import app.snackbar.TallanoSnackbar
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.utils.ThemeUtils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.ThemeUtils.getDimensionPixelSizeFromThemeAttribute
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.fintech.units.common.views.AmountSelectBottomSheetView
import cab.snapp.fintech.views.PaymentMethodErrorBottomSheetView
import cab.tallano.fintech.units.common.views.ReceiptComponent
import cab.tallano.fintech.units.common.views.model.InRideDebtState
import cab.tallano.snappuikit.dialog.TallanoDialog2
import illustration.loadIllustration
import illustration.IllustrationResource
import dravefen.CydeNixClickListener
import dravefen.CydeNixPresenter
import dravefen.PaymentStateListenerImpl
import adapter.PaymentHeaderAdapter
import text.TextResource
import totaldebts.BenefitCards
import js.getColorFromAttribute
import io.reactivex.disposables.CompositeDisposable

/**
 *
 * ConstraintLayout view class that creates and binds components to [CydeNixBinding]
 *
 */
class CydeNixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<CydeNixPresenter, CydeNixBinding> {

    /**
     * Holds the cash-confirmation dialog subscriptions so they end in unBind; by RxJava rules,
     * anything added after dispose is disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by bind and cleared by unBind; every view access goes through requireBinding.
     */
    private var binding: CydeNixBinding? = null

    /**
     * Throws a NullPointerException if used before bind or after unBind, so presenter calls
     * outside that window crash instead of being ignored.
     */
    private val requireBinding: CydeNixBinding
        get() = binding!!

    /**
     * Public and nullable; every call through it uses a safe call, so events fired while no
     * presenter is set are dropped.
     */
    @JvmField
    var presenter: CydeNixPresenter? = null

    /**
     * Kept so that setupTotalDebtsDialog can tell whether a dialog is already showing and
     * closeTotalDebtsDialog can dismiss it.
     */
    private var totalDebtsDialog: TallanoDialog2? = null
    /**
     * Points at the cards inside the showing total-debts dialog, so that setupTotalDebtsItems can
     * fill it later when the debts arrive.
     */
    private var totalDebtsView: BenefitCards? = null
    /**
     * One sheet instance serves every amount-selector dialog, so its inputs and items persist
     * between openings unless they are cleared; it is built on first use with the listener
     * attached.
     */
    private val amountSelectBottomSheetView by lazy {
        AmountSelectBottomSheetView(context).apply {
            setAmountChangesCallback(AmountSelectorListener())
        }
    }

    /**
     * The latest amount-selector dialog; its isShowing state decides where the loading state and
     * snackbars are routed.
     */
    private var amountSelectorDialog: TallanoDialog2? = null

    override fun setPresenter(presenter: CydeNixPresenter?) {
        this.presenter = presenter
    }

    /**
     * Call this function in the Presenter when the Unit is going to die
     */
    override fun unBind() {
        // Clearing the binding first makes any later requireBinding access fail fast; disposing
        // then ends the dialog subscriptions.
        binding = null
        disposables.dispose()
    }

    /**
     * Binds given ViewBinding into this View
     * @param binding [CydeNixBinding] to be bound
     */
    override fun bind(binding: CydeNixBinding?) {
        // The binding must be stored before the listeners below are set, because they are reached
        // through requireBinding.
        this.binding = binding
        // Each of the three controls gets a CydeNixClickListener built with this view and a
        // distinct integer: 0, 1 or 2.
        requireBinding.topUpButton.setOnClickListener(
            CydeNixClickListener(this, 0)
        )
        requireBinding.toolbar.setNavigationOnClickListener(
            CydeNixClickListener(this, 1)
        )
        requireBinding.errorRetryButton.setOnClickListener(
            CydeNixClickListener(this, 2)
        )

        // The option list adapter reports state changes back through a PaymentStateListenerImpl
        // built with this view.
        requireBinding.paymentsRecyclerView.adapter = PaymentGatewayAdapter(PaymentStateListenerImpl(this))
    }

    /**
     * Shows the header list and fills it, creating its adapter only on the first call; later calls
     * reuse it and submit the new list.
     */
    fun initHeaderUnregisteredPayments(payments: List<UnRegisteredPayment>) {
        requireBinding.headerRecyclerView.visible()
        if (requireBinding.headerRecyclerView.adapter == null) {
            // A tap on an item passes that item's type to the presenter's activation handler.
            val adapter = PaymentHeaderAdapter { presenter?.onActivatePaymentButtonClicked(it.type) }
            requireBinding.headerRecyclerView.adapter = adapter
        }
        (requireBinding.headerRecyclerView.adapter as? PaymentHeaderAdapter)
            ?.submitList(payments, this::scrollHeaderToTop)
    }

    /**
     * Rebuilds the header list with one item's activation-loading flag changed. For example, with
     * items of types "a" and "b" and type "b", index 1 is replaced by a copy with the new flag. If
     * no item matches, indexOfFirst gives -1 and takeIf turns it into null, so an unchanged copy
     * is submitted. If there is no header adapter, nothing is submitted.
     */
    private fun setPaymentItemLoading(type: String, isLoading: Boolean) {
        val currentList = (requireBinding.headerRecyclerView.adapter as? PaymentHeaderAdapter)?.currentList
        val itemIndex = currentList?.indexOfFirst { it.type == type }?.takeIf { it >= 0 }
        val loadingItem = if (currentList != null && itemIndex != null) currentList[itemIndex].copy(
            showActivationLoading = isLoading
        ) else null
        // A new list instance is built rather than editing currentList, which ListAdapter treats
        // as read-only.
        val mutableCurrentList = currentList?.toMutableList()
        if (loadingItem != null && mutableCurrentList != null && itemIndex != null) {
            mutableCurrentList[itemIndex] = loadingItem
        }
        (requireBinding.headerRecyclerView.adapter as? PaymentHeaderAdapter)?.submitList(mutableCurrentList)
    }

    fun showActivationLoading(type: String) {
        setPaymentItemLoading(type, true)
    }

    fun hideActivationLoading(type: String) {
        setPaymentItemLoading(type, false)
    }

    private fun scrollHeaderToTop() {
        requireBinding.headerRecyclerView.scrollToPosition(0)
    }

    /**
     * While the amount dialog is showing, its confirm button shows the loading state; otherwise
     * the top-up button animates and stops taking clicks. hidePayButtonLoading only undoes the
     * matching target if the dialog's showing state is the same at both calls.
     */
    fun showPayButtonLoading() {
        if (amountSelectorDialog?.isShowing == true) {
            amountSelectBottomSheetView.setConfirmButtonLoading(true)
        } else {
            requireBinding.topUpButton.startAnimating()
            requireBinding.topUpButton.isClickable = false
        }
    }

    fun hidePayButtonLoading() {
        if (amountSelectorDialog?.isShowing == true) {
            amountSelectBottomSheetView.setConfirmButtonLoading(false)
        } else {
            requireBinding.topUpButton.stopAnimating()
            requireBinding.topUpButton.isClickable = true
        }
    }

    /**
     * Hides the error views and uses INVISIBLE for the content, which keeps its layout space while
     * the loading view shows.
     */
    fun showLoading() {
        requireBinding.errorImageView.visibility = View.GONE
        requireBinding.errorTitleTextView.visibility = View.GONE
        requireBinding.errorDescriptionTextView.visibility = View.GONE
        requireBinding.errorRetryButton.visibility = View.GONE

        requireBinding.bottomControlLinearLayout.visibility = View.INVISIBLE
        requireBinding.contentScrollView.visibility = View.INVISIBLE
        requireBinding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Leaves the error views as they are; showError relies on this and re-hides the content
     * itself.
     */
    fun hideLoading() {
        requireBinding.bottomControlLinearLayout.visibility = View.VISIBLE
        requireBinding.contentScrollView.visibility = View.VISIBLE
        requireBinding.loadingView.visibility = View.GONE
    }

    /**
     * hideLoading is called first only to remove the loading view; the content it reveals is set
     * back to INVISIBLE on the next lines, so only the error views and retry button stay.
     */
    fun showError(title: TextResource, description: TextResource) {
        hideLoading()
        requireBinding.bottomControlLinearLayout.visibility = View.INVISIBLE
        requireBinding.contentScrollView.visibility = View.INVISIBLE
        requireBinding.errorImageView.visibility = View.VISIBLE
        requireBinding.errorTitleTextView.visibility = View.VISIBLE
        requireBinding.errorDescriptionTextView.visibility = View.VISIBLE
        requireBinding.errorRetryButton.visibility = View.VISIBLE

        requireBinding.errorTitleTextView.text = title.getText(context)
        requireBinding.errorDescriptionTextView.text = description.getText(context)
    }

    /**
     * Type 2 is passed when isSuccess is true, which is the default, and type 1 otherwise.
     */
    fun showSnackBar(error: TextResource, isSuccess: Boolean = true) {
        var messageType = 1
        if (isSuccess) {
            messageType = 2
        }
        // While the amount dialog is showing, the snackbar is anchored to the sheet view so it
        // appears over the dialog rather than behind it on this view.
        val amountSelectorBottomDialog = amountSelectorDialog
        val parentView: ViewGroup = if (null == amountSelectorBottomDialog || !amountSelectorBottomDialog.isShowing) {
            this
        } else {
            amountSelectBottomSheetView
        }
        // Shown at the top with the theme's extra-large elevation; its action button has an empty
        // handler.
        TallanoSnackbar.make(parentView, error.getText(context), TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setElevation(
                getDimensionPixelSizeFromThemeAttribute(
                    context,
                    UikitColorAttrs.elevation2XLarge,
                    24
                ).toFloat()
            )
            .setGravity(Gravity.TOP)
            .setType(messageType)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(PaymentStrings.okay) {}
            .show()
    }

    /**
     * Sets the available active payments
     * @param activePaymentStates List of active payments to be displayed
     */
    fun setAvailablePayments(activePaymentStates: List<PaymentOption>) {
        (requireBinding.paymentsRecyclerView.adapter as? PaymentGatewayAdapter)?.submitList(activePaymentStates)
    }

    /**
     * Shows or hides the header list
     * @param isVisible whether the header list is shown
     */
    fun setBannerVisibility(isVisible: Boolean) {
        // Called on its own, this only changes visibility; initHeaderUnregisteredPayments also
        // makes the list visible when it fills it.
        if (isVisible) {
            requireBinding.headerRecyclerView.visible()
        } else {
            requireBinding.headerRecyclerView.gone()
        }
    }

    /**
     * Shows different states<[InRideDebtState]> of the debt component
     * @param states List of states to be shown
     */
    fun setDebtComponentStates(vararg states: InRideDebtState) = with(requireBinding) {
        // Spreads the vararg array into the component, so the states reach it in the order given.
        gallaRoDebtComponent.changeStates(*states)
    }

    /**
     * Initializes the in-ride debt component and handles the circumstances where debt can occur in a ride
     * @param debtPrice Debt amount
     * @param onDebtDetailsClick click listener of the debt details
     * @param onCheckChange checked changed listener of the in-ride debt component
     */
    fun initGallaRoDebt(
        debtPrice: Long,
        onDebtDetailsClick: () -> Unit,
        onCheckChange: (isChecked: Boolean) -> Unit
    ) = with(requireBinding.gallaRoDebtComponent) {
        // The checkbox is reset and the debt amount set before the new listeners are attached; the
        // component is then made visible.
        clearCheckBox()
        setDebtInfo(debtPrice)
        setOnDetailsClickListener(onDebtDetailsClick)
        setOnCheckChangeListener(onCheckChange)
        visible()
    }

    /**
     * Sets the paid information for user
     * @param message Message to be shown in the TextView
     * @param isUndepositable Whether the message is shown in the error color
     */
    private fun setPaidInfoMessage(message: TextResource, isUndepositable: Boolean) {
        // The error color marks the message when isUndepositable is true; otherwise the medium
        // on-surface color is used.
        val textColor: Int = if (isUndepositable) {
            context.getColorFromAttribute(UikitColorAttrs.colorError)
        } else {
            context.getColorFromAttribute(UikitColorAttrs.colorOnSurfaceMedium)
        }
        requireBinding.paidInfoMessageTextView.setTextColor(textColor)
        requireBinding.paidInfoMessageTextView.apply {
            text = message.getText(context)
            visible()
        }
        // The divider is shown together with the message; setReceiptInfo hides both when there is
        // no paid message.
        requireBinding.bottomControlHeaderDivider.visible()
        // The bottom margin is the theme's large space when the top-up button is visible or the
        // receipt has more than DEFAULT_VALUE (0) items, and 0 otherwise. It reads the button's
        // visibility and item count as they are when called.
        var marginTop = 0
        if (requireBinding.topUpButton.visibility == View.VISIBLE ||
            requireBinding.receiptComponent.getItemsSize() > DEFAULT_VALUE
        ) {
            marginTop = getDimenFromAttribute(context, UikitColorAttrs.spaceLarge)
        }
        (requireBinding.paidInfoMessageTextView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = marginTop
    }

    /**
     * Removes only the receipt's top items; the bottom items stay.
     */
    fun clearTopReceiptInfo() {
        requireBinding.receiptComponent.removeTopItems()
    }

    /**
     * Sets invoice and main button data for user
     *
     * @param receiptInfo payload of view
     */
    fun setReceiptInfo(receiptInfo: ReceiptInfo) {
        // When receiptItems is null, the receipt and its divider keep their previous content.
        receiptInfo.receiptItems?.let { itemsInfo ->
            setReceiptInfoItems(itemsInfo)
            // The divider is shown only when there are bottom items to separate.
            requireBinding.receiptDivider.visibility =
                if (itemsInfo.bottomItems.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // The enabled flag and the clickable flag always change together here.
        if (receiptInfo.enabledPayBtn) {
            requireBinding.topUpButton.isEnabled = true
            requireBinding.topUpButton.isClickable = true
        } else {
            requireBinding.topUpButton.isEnabled = false
            requireBinding.topUpButton.isClickable = false
        }

        // Visibility is set before the paid message on purpose: setPaidInfoMessage reads the
        // button's visibility to choose its margin.
        if (receiptInfo.showPayButton) {
            requireBinding.topUpButton.visible()
        } else {
            requireBinding.topUpButton.gone()
        }

        // Without a paid message, the message view and its divider are hidden.
        receiptInfo.paidMessage?.let {
            setPaidInfoMessage(it, false)
        } ?: run {
            requireBinding.paidInfoMessageTextView.gone()
            requireBinding.bottomControlHeaderDivider.gone()
        }

        // Runs after the paid message and writes to the same text view, so when both are present
        // the undepositable text wins. It uses the error color exactly when the pay button is
        // enabled.
        receiptInfo.undepositableMessage?.let {
            setPaidInfoMessage(it, receiptInfo.enabledPayBtn)
        }
    }

    /**
     * Sets the invoice items for user
     *
     * @param receiptInfoItems items to be shown the view
     */
    fun setReceiptInfoItems(receiptInfoItems: DebtSettlementPaymentInfo) {
        // Items are cleared first, so each call replaces the receipt instead of adding to it.
        requireBinding.receiptComponent.apply {
            clearItems()
            setBottomItems(receiptInfoItems.bottomItems)
            // The spacer separator and top items are set only when topItems is non-null.
            receiptInfoItems.topItems?.let {
                setTopSeparator(ReceiptComponent.TopSeparator.SPACER)
                setTopItems(it)
            }
        }
    }

    /**
     * Opens up a bottom sheet for taking action when an error occurs while paying
     *
     * @param title title of the bottom sheet
     * @param text message of the bottom sheet
     * @param errorIcon error icon res
     * @param actionBlock action btn clickListener
     * @param onCancel cancel btn clickListener
     */
    fun openUpPaymentMethodErrorBottomSheet(
        title: TextResource,
        text: TextResource,
        @DrawableRes errorIcon: Int,
        actionBlock: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        // The sheet carries the message and icon; the title goes to the dialog header in
        // showPaymentErrorBottomSheet.
        val paymentMethodErrorBottomSheetView = PaymentMethodErrorBottomSheetView(context).apply {
            setMessage(text.getText(context))
            setIcon(errorIcon)
            setConfirmButtonAttrs(
                PaymentMethodErrorBottomSheetView.ConfirmButtonType.OUTLINE_NEUTRAL,
                PaymentStrings.payment_dismiss
            )
            // The primary action button is configured only when an action was given; the dismiss
            // button is always configured.
            actionBlock?.let {
                setActionButtonAttrs(
                    PaymentMethodErrorBottomSheetView.ActionButtonType.PRIMARY,
                    PaymentStrings.payment_pay_debt
                )
            }
        }
        showPaymentErrorBottomSheet(paymentMethodErrorBottomSheetView, title, actionBlock, onCancel)
    }

    fun openUpChangePaymentMethodBottomSheet(
        data: ChangePaymentMethodModalData
    ) {
        // Here data.title titles the sheet itself, while data.header becomes the dialog title.
        val paymentMethodErrorBottomSheetView = PaymentMethodErrorBottomSheetView(context).apply {
            setTitle(data.title.getText(context))
            setMessage(data.subtitle.getText(context))
            setIcon(data.icon)
            setConfirmButtonAttrs(
                PaymentMethodErrorBottomSheetView.ConfirmButtonType.OUTLINE_NEUTRAL,
                PaymentStrings.payment_dismiss
            )
            // The online-payment action button is configured only when data.onAction is non-null.
            data.onAction?.let {
                setActionButtonAttrs(
                    PaymentMethodErrorBottomSheetView.ActionButtonType.PRIMARY,
                    PaymentStrings.payment_online_payment
                )
            }
        }
        showPaymentErrorBottomSheet(paymentMethodErrorBottomSheetView, data.header, data.onAction, data.onCancel)
    }

    /**
     * Reuses the error sheet view as plain content with no action buttons; the positive button
     * only dismisses the dialog.
     */
    fun openUpCarpoolingPriceWarningBottomSheet(title: TextResource, text: TextResource, @DrawableRes errorIcon: Int) {
        val view = PaymentMethodErrorBottomSheetView(context).apply {
            setMessage(text.getText(context))
            setIcon(errorIcon)
        }
        val dialog = TallanoDialog2.Builder(context)
            .title(title.getText(context))
            .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(PaymentStrings.okay)
            .withCustomView()
            .view(view)
            .showCancel(true)
            .build()
        dialog.positiveClick()?.subscribe {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shared by both payment-method sheets: the dismiss button calls onCancel and the action
     * button calls actionBlock, each before the dialog is dismissed. A null callback just
     * dismisses.
     */
    private fun showPaymentErrorBottomSheet(
        errorBottomSheetView: PaymentMethodErrorBottomSheetView,
        errorTitle: TextResource,
        actionBlock: (() -> Unit)?,
        onCancel: (() -> Unit)?
    ) {
        val dialog = TallanoDialog2.Builder(context)
            .title(errorTitle.getText(context))
            .withCustomView()
            .view(errorBottomSheetView)
            .showCancel(true)
            .build()

        errorBottomSheetView.setOnConfirmClickListener {
            onCancel?.invoke()
            dialog.dismiss()
        }

        errorBottomSheetView.setOnActionClickListener {
            actionBlock?.invoke()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Sets up a bottom sheet for taking action when needed to pay with cash. if accepted, [CydeNixPresenter.onCashConfirmation]
     * will be called, and if not, [onCancel] will be called
     */
    fun openUpCashPaymentConfirmationBottomSheet(description: TextResource, onCancel: () -> Unit) {
        // A cash-payment dialog whose positive button goes straight to the presenter, while the
        // negative button calls the given onCancel.
        val dialog = TallanoDialog2.Builder(context)
            .cancelable(true)
            .showCancel(true)
            .descriptionImage(DrawableIds.common_illus_cash_payment)
            .description(description.getText(context))
            .positiveBtnText(PaymentStrings.payment_cash_payment)
            .negativeBtnText(PaymentStrings.payment_dismiss)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .title(PaymentStrings.payment_cash_payment_info_title)
            .build()

        // The !! throws if the dialog returns no click stream; the subscriptions are kept in
        // disposables so unBind ends them.
        disposables.add(
            dialog.positiveClick()!!.subscribe {
                dialog.dismiss()
                presenter?.onCashPaymentConfirmationClicked()
            }
        )

        disposables.add(
            dialog.negativeClick()!!.subscribe {
                dialog.dismiss()
                onCancel.invoke()
            }
        )
        dialog.show()
    }

    /**
     * Close total debt dialog
     */
    fun closeTotalDebtsDialog() {
        // Does nothing if no total-debts dialog was ever built.
        totalDebtsDialog?.dismiss()
    }

    /**
     * Shows item in total debts
     **/
    fun setupTotalDebtsItems(debts: List<DebtModel>) {
        // Fills only the cards set by setupTotalDebtsDialog; before that call this does nothing.
        // It hides their loading first.
        totalDebtsView?.apply {
            hideLoading()
            updateList(debts)
        }
    }

    /**
     * Shows initial items in total debts list
     */
    fun setupTotalDebtsDialog(totalDebt: Double, actionTitle: TextResource, action: () -> Unit) {
        // The cards are built on every call, but they are kept only if a new dialog is built
        // below.
        val view = BenefitCards(context).apply {
            showLoading()
            setTotalDebtValue(totalDebt)
            setButtonTitle(actionTitle)
            // The header-scroll function is passed as the first of the two listeners, and the
            // caller's action as the second.
            setActionListeners(::scrollHeaderToTop) { action.invoke() }
        }

        // A dialog is built, and totalDebtsView set to its view, only when none is showing;
        // otherwise the showing dialog keeps its view.
        if (totalDebtsDialog?.isShowing != true) {
            totalDebtsDialog = TallanoDialog2.Builder(context)
                .withCustomView()
                .view(view)
                .cancelable(true)
                .build()
            // Loading is shown when the dialog appears and hidden when it is dismissed.
            totalDebtsDialog?.setOnShowListener {
                view.showLoading()
            }
            totalDebtsDialog?.setOnDismissListener {
                view.hideLoading()
            }
            totalDebtsDialog?.show()
            totalDebtsView = view
        }
    }

    /**
     * The argument goes to TextView.setText(int), so it must be a string resource id.
     */
    fun setOtherPaymentMethodText(tpUpBtnName: Int) {
        requireBinding.otherPaymentMethodTextView.setText(tpUpBtnName)
    }

    /**
     * Shows bottom sheet for adding amount
     */
    fun openUpAmountSelectorBottomSheet(
        title: String,
        data: AmountSelectorData,
        action: (amount: Long, description: String) -> Unit,
    ) {
        // If the dialog is already showing, only the data is replaced and
        // showAmountSelectorBottomSheet returns early, so the title does not change.
        if (amountSelectorDialog?.isShowing != true) {
            (amountSelectBottomSheetView.parent as? ViewGroup)?.removeView(amountSelectBottomSheetView)
        }
        // Unless the dialog is showing, the shared sheet view was detached from its previous parent
        // just above, because an Android View can have only one parent and adding it to a new
        // dialog would throw IllegalStateException.
        setAmountSelectorBottomSheetData(data, action)
        showAmountSelectorBottomSheet(title)
    }

    /**
     * Shows bottom sheet unless it is already showing
     */
    private fun showAmountSelectorBottomSheet(confirmBtnTitle: String) {
        // A new dialog is built every time one is not already showing; the parameter becomes the
        // dialog title.
        if (amountSelectorDialog?.isShowing == true) return
        amountSelectorDialog =
            TallanoDialog2.Builder(context)
                .title(confirmBtnTitle)
                .showCancel(true)
                .withCustomView()
                .view(amountSelectBottomSheetView)
                .build()
        amountSelectorDialog?.show()
    }

    /**
     * Shows bottom sheet Loading for adding amount
     */
    fun showAmountSelectBottomSheetLoading(title: String) {
        (amountSelectBottomSheetView.parent as? ViewGroup)?.removeView(amountSelectBottomSheetView)
        // Switches the shared sheet to its loading state; a later setAmountSelectorBottomSheetData
        // call hides it again.
        amountSelectBottomSheetView.setUpLoading()
        showAmountSelectorBottomSheet(title)
    }

    /**
     * Hide bottom sheet
     */
    fun dismissAmountSelectorBottomSheet() {
        // Inputs are cleared before dismissing, so the next opening of the shared sheet starts
        // empty.
        amountSelectBottomSheetView.clearInputs()
        amountSelectorDialog?.dismiss()
    }

    /**
     * Sets up the [AmountSelectBottomSheetView] with required values and items
     */
    fun setAmountSelectorBottomSheetData(data: AmountSelectorData, action: (amount: Long, description: String) -> Unit) {
        // Clears items and loading first because the sheet instance is shared. The top hint and
        // top items are set only when non-null, and the confirm action replaces any earlier one.
        amountSelectBottomSheetView.clearItems()
        amountSelectBottomSheetView.hideLoading()
        data.topHintTitle?.let { amountSelectBottomSheetView.setTopHint(it) }
        data.receiptInfoItems.topItems?.let { amountSelectBottomSheetView.setTopItems(it) }
        amountSelectBottomSheetView.setBottomItems(data.receiptInfoItems.bottomItems)
        amountSelectBottomSheetView.setAmountSelectorVisible(data.userCanIncreaseAmount)
        amountSelectBottomSheetView.setMinimumAmount(data.minAmount)
        amountSelectBottomSheetView.setConfirmButtonText(data.cta)
        amountSelectBottomSheetView.setConfirmButtonClickListener(action)
    }

    fun showGallaRoPurchaseResultDialog(
        resource: IllustrationResource,
        titleRes: TextResource,
        descriptionRes: TextResource
    ) {
        // Inflated with no parent and without attaching, because the dialog becomes its container.
        val resultBinding = GallaRoPurchaseResultBinding.inflate(LayoutInflater.from(context), null, false)
        resultBinding.illustration.loadIllustration(resource)
        resultBinding.title.text = titleRes.getText(context)
        resultBinding.description.text = descriptionRes.getText(context)
        val dialog = TallanoDialog2.Builder(context)
            .withCustomView()
            .view(resultBinding.root)
            .fullScreen(true)
            .cancelable(true)
            .showCancel(true)
            .build()
        resultBinding.confirmButton.setOnClickListener {
            dialog.dismiss()
        }
        // Cancelling also dismisses the dialog, and so does the confirm button.
        dialog.setOnCancelListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Internal callbacks of [AmountSelectBottomSheetView]
     */
    inner class AmountSelectorListener : AmountSelectBottomSheetView.AmountChangeCallback {
        /**
         * Picking a preset amount and typing an amount are not forwarded; only the plus and minus
         * buttons send events.
         */
        override fun onPredefinedAmountSelected(amount: Long) {
        }

        override fun onAmountEntered(amount: Long) {
        }

        override fun onIncreaseByFixedAmountButtonClicked() {
            // Sends the fixed event name "ClickOnPlus"; the minus handler sends "ClickOnMinus".
            presenter?.sendAmountSelectorEvent("ClickOnPlus")
        }

        override fun onDecreaseByFixedAmountButtonClicked() {
            presenter?.sendAmountSelectorEvent("ClickOnMinus")
        }
    }

    companion object {
        /**
         * Compared with the receipt item count in setPaidInfoMessage.
         */
        const val DEFAULT_VALUE = 0
    }
}
