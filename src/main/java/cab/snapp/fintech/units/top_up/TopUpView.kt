/*
 * Renders a top-up screen for a presenter: a header list of payment options that still need
 * activation, a balance row, radio-style rows for each available gateway, and loading, error and
 * no-wallet states. `bind` must come before any other method, because every method reads the
 * binding, which throws once `unBind` clears it. User actions flow one way, from click listeners
 * and the amount sheet's callbacks to the presenter. The presenter then drives the display back
 * through the public show, hide and open methods. One lazily built amount sheet is reused by every
 * amount dialog, and the last dialog is kept so errors and dismissal can target it.
 */
package cab.snapp.fintech.units.top_up

import adapter.PaymentHeaderAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ImageViewCompat
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.units.common.views.AmountSelectBottomSheetView
import cab.snapp.fintech.views.PaymentMethodErrorBottomSheetView
import cab.tallano.snappuikit.cell.BaseCellView
import cab.tallano.snappuikit.cell.IconCell
import cab.tallano.snappuikit.dialog.TallanoDialog2
import colors.getColor
import currency.CurrencyFormatter
import app.payment.databinding.TopUpBinding
import app.ui.extensions.disabled
import app.ui.extensions.gone
import app.ui.extensions.visible
import paymentlimit.PaymentLimitedBottomSheetView
import app.payment.model2.ActivePaymentState
import app.payment.model2.ErrorPaymentState
import app.payment.model2.PaymentOption
import app.payment.model2.UnRegisteredPayment
import app.payment.receipt.ReceiptCellData
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.res4.ResourceIds
import app.res4.UikitColorAttrs
import app.snackbar.TallanoSnackbar
import text.TextResource
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import app.callbacks2.TopUpPresenter
import app.ixbefen.ThemeAttrs

class TopUpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<TopUpPresenter, TopUpBinding> {
    /**
     * Null before `bind` and after `unBind`; the non-null getter below throws a
     * NullPointerException if any display method runs in that window.
     */
    private var _binding: TopUpBinding? = null
    private val binding: TopUpBinding
        get() = _binding!!
    /**
     * Every listener reads this with `?.`, so clicks that arrive while it is null are ignored
     * rather than failing.
     */
    private var presenter: TopUpPresenter? = null
    /**
     * Holds the most recently built amount dialog; `displayError` checks whether it is showing,
     * and `dismissAmountSelectorBottomSheet` closes it.
     */
    private var amountSelectorDialog: TallanoDialog2? = null
    /**
     * Built on first use and then reused by every amount dialog, so the entered amount and the
     * loading state live on one instance. The confirm button sends the presenter both the amount
     * and the chip metric value read at click time.
     */
    private val amountSelectBottomSheetView: AmountSelectBottomSheetView by lazy {
        AmountSelectBottomSheetView(context).apply {
            setConfirmButtonClickListener {
                presenter?.onAmountSelectConfirmButtonClicked(getSelectedAmount(), getSelectedChipMetricValue())
            }
            setAmountChangesCallback(AmountSelectorListener(this@TopUpView))
        }
    }

    /**
     * Wires each row, the toolbar icons and the retry button to a presenter callback, and sets
     * content descriptions on the toolbar's end and navigation buttons. Calling it again with a
     * new binding rewires everything onto that binding.
     */
    override fun bind(binding: TopUpBinding?) {
        this._binding = binding
        this.binding.apply {
            apWalletCell.setOnClickListener { presenter?.onApWalletCellClicked() }
            tallanoWalletCell.setOnClickListener { presenter?.onTallanoWalletCellClicked() }
            ixroZoCell.setOnClickListener { presenter?.onIxroZoCellClicked() }
            directDebitCell.setOnClickListener { presenter?.onDirectDebitCellClicked() }
            topUpButton.setOnClickListener {
                presenter?.onTopUpButtonClicked()
            }
            toolbar.setEndIconClickListener { presenter?.onTransactionsButtonClicked() }
            toolbar.getEndIconButton()?.contentDescription = context.getString(PaymentStrings.transactions)
            toolbar.setNavigationOnClickListener { presenter?.onToolbarBackButtonClicked() }
            toolbar.getNavigationIconButton()?.contentDescription =
                context.getString(PaymentStrings.description_action_prev_page)
            errorRetryButton.setOnClickListener { presenter?.onRetryButtonClicked() }
        }
    }

    override fun unBind() {
        _binding = null
    }

    override fun setPresenter(presenter: TopUpPresenter?) {
        this.presenter = presenter
    }

    // Replaces the header item of the given type with a copy carrying the new activation state.
    fun updateActivationState(type: String, isActive: Boolean) {
        // If the adapter is missing or is another type, the method returns early without changing
        // anything.
        val adapter = binding.headerRecyclerView.adapter as? PaymentHeaderAdapter
        val currentList = adapter?.currentList ?: return
        // No match gives -1, `getOrNull(-1)` gives null, and the unchanged copy is still
        // resubmitted. For example, type "x" absent from a 3-item list resubmits the same 3 items.
        val foundItemIndex = currentList.indexOfFirst { unregisteredType ->
            unregisteredType.type == type
        }
        val unRegisteredPayment = currentList.getOrNull(foundItemIndex)
        val mutableList = currentList.toMutableList()

        unRegisteredPayment?.copy(showActivationLoading = isActive)?.let { mutableList[foundItemIndex] = it }
        (binding.headerRecyclerView.adapter as? PaymentHeaderAdapter)?.submitList(mutableList)
    }

    /**
     * The adapter is created only once and is reused on later calls. Its click handler forwards
     * only the payment's type string to the presenter.
     */
    fun initHeaderUnregisteredPayments(payments: List<UnRegisteredPayment>) {
        binding.headerRecyclerView.visible()
        if (binding.headerRecyclerView.adapter == null) {
            val adapter = PaymentHeaderAdapter { unRegisteredPayment ->
                presenter?.onActivatePaymentButtonClicked(unRegisteredPayment.type)
            }
            binding.headerRecyclerView.adapter = adapter
        }
        // This re-decides visibility after the unconditional `visible()` above, so an empty list
        // leaves the header GONE.
        if (payments.isEmpty()) {
            binding.headerRecyclerView.visibility = GONE
        } else {
            binding.headerRecyclerView.visibility = VISIBLE
        }
        (binding.headerRecyclerView.adapter as? PaymentHeaderAdapter)?.submitList(payments) {
            binding.headerRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * The order matters: `hideError` makes the content visible again, so `hideMainContent` must
     * follow it to leave only the spinner showing.
     */
    fun showLoading() {
        hideError()
        hideMainContent()
        binding.loadingView.visibility = VISIBLE
    }

    fun hideLoading() {
        showMainContent()
        binding.loadingView.visibility = GONE
    }

    /**
     * These views use INVISIBLE, not GONE, so hiding them keeps their layout space and the screen
     * does not reflow between states.
     */
    fun showMainContent() {
        binding.bottomControlGroup.visibility = VISIBLE
        binding.contentScrollView.visibility = VISIBLE
    }

    fun hideMainContent() {
        binding.bottomControlGroup.visibility = INVISIBLE
        binding.contentScrollView.visibility = INVISIBLE
    }

    /**
     * `hideLoading` turns the main content back on as a side effect, so `hideMainContent` is
     * called after it to leave only the error views visible.
     */
    fun showError(title: TextResource, description: TextResource) {
        hideLoading()
        hideMainContent()
        binding.errorImageView.visibility = VISIBLE
        binding.errorTitleTextView.visibility = VISIBLE
        binding.errorDescriptionTextView.visibility = VISIBLE
        binding.errorRetryButton.visibility = VISIBLE
        binding.errorTitleTextView.text = title.getText(context)
        binding.errorDescriptionTextView.text = description.getText(context)
    }

    fun hideError() {
        showMainContent()
        binding.errorImageView.visibility = GONE
        binding.errorTitleTextView.visibility = GONE
        binding.errorDescriptionTextView.visibility = GONE
        binding.errorRetryButton.visibility = GONE
    }

    /**
     * A null balance only hides the row and returns, leaving the button text and the no-wallet
     * notice as they were. A non-null balance switches the button to its add-funds text, hides the
     * notice, and shows the formatted amount as the row's label with its icons and divider hidden.
     */
    fun setCurrentBalance(balance: Long?, title: TextResource) {
        if (balance == null) {
            binding.currentBalanceTextCell.visibility = GONE
            return
        }
        binding.topUpButton.text = context.getText(PaymentStrings.payment_top_up_button_add_funds)
        binding.noActiveWalletTextView.gone()
        binding.currentBalanceTextCell.visibility = VISIBLE
        binding.currentBalanceTextCell.setLabelVisibility(VISIBLE)
        binding.currentBalanceTextCell.setTitleText(title.getText(context))
        binding.currentBalanceTextCell.setLabel(
            CurrencyFormatter.formatWithCurrency(context, balance.toDouble()))
        binding.currentBalanceTextCell.setDividerVisibility(INVISIBLE)
        binding.currentBalanceTextCell.setOptionalIconVisibility(GONE)
        binding.currentBalanceTextCell.setMainIconVisibility(GONE)
    }

    fun setPayButtonText(text: TextResource) {
        binding.topUpButton.text = text.getText(context)
    }

    fun setSelectedCell(type: Gateway) {
        // TALLANO_CARD and every other gateway map to null, which leaves the current radio selection
        // unchanged.
        val baseCell = when (type) {
            Gateway.AP_WALLET -> {
                binding.apWalletCell
            }

            Gateway.TALLANO_WALLET -> {
                binding.tallanoWalletCell
            }

            Gateway.DIRECT_DEBIT -> {
                binding.directDebitCell
            }

            else -> {
                null
            }
        }
        baseCell?.let { setSelectedCell(it) }
    }

    /**
     * Both calls go through `updateActivationState`, which copies the matching header item with
     * its activation-loading flag set or cleared.
     */
    fun showActivationLoading(type: String) {
        updateActivationState(type, true)
    }

    fun hideActivationLoading(type: String) {
        updateActivationState(type, false)
    }

    /**
     * Each option only configures and shows its own row. Rows whose gateway is absent keep
     * whatever visibility they had, and if a gateway appears twice, the later entry's settings
     * win.
     */
    fun showAvailablePayments(activePaymentStates: List<PaymentOption>) {
        for (paymentState in activePaymentStates) {
            when (paymentState.type) {
                Gateway.AP_WALLET -> {
                    val unselectedColor = binding.root.getColor(UikitColorAttrs.colorOnSurfaceWeak)
                    val selectedColor = binding.root.getColor(UikitColorAttrs.colorSecondary)
                    val apWalletCell = binding.apWalletCell
                    apWalletCell.visibility = VISIBLE
                    apWalletCell.setTitleText(paymentState.title)
                    apWalletCell.setMainIcon(paymentState.icon)
                    apWalletCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_unchecked)
                    apWalletCell.setOptionalIconTint(unselectedColor)
                    apWalletCell.setSecondaryIcon(DrawableIds.uikit_ic_info_outline_24)
                    apWalletCell.setSecondaryIconVisibility(INVISIBLE)
                    apWalletCell.setOptionalIconVisibility(VISIBLE)
                    // The main-icon tint is cleared by looking up the inner image view, so this
                    // row's icon keeps its own colours, unlike the rows below, which get a medium
                    // tint.
                    val mainIconView =
                        binding.apWalletCell.findViewById<AppCompatImageView>(ResourceIds.main_icon_iv)
                    if (mainIconView != null) {
                        ImageViewCompat.setImageTintList(mainIconView, null)
                    }
                    // An error state swaps the radio button for a chevron and makes the secondary
                    // info icon visible. That visible icon is what makes the private
                    // `setSelectedCell` skip this row later.
                    if (paymentState is ActivePaymentState && paymentState.selected) {
                        apWalletCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_checked)
                        apWalletCell.setOptionalIconTint(selectedColor)
                    } else if (paymentState is ErrorPaymentState) {
                        apWalletCell.setOptionalIcon(DrawableIds.uikit_ic_chevron_arrow_next_24)
                        apWalletCell.setSecondaryIconVisibility(VISIBLE)
                        apWalletCell.setOptionalIconTint(unselectedColor)
                        apWalletCell.setSecondaryIconTint(unselectedColor)
                        apWalletCell.setMainIconTint(unselectedColor)
                        apWalletCell.setTitleTextColor(unselectedColor)
                    }
                }

                Gateway.TALLANO_WALLET -> {
                    val unselectedColor = binding.root.getColor(UikitColorAttrs.colorOnSurfaceWeak)
                    val selectedColor = binding.root.getColor(UikitColorAttrs.colorSecondary)
                    val tallanoWalletCell = binding.tallanoWalletCell
                    tallanoWalletCell.visibility = VISIBLE
                    tallanoWalletCell.setTitleText(paymentState.title)
                    tallanoWalletCell.setMainIcon(paymentState.icon)
                    tallanoWalletCell.setMainIconTint(
                        tallanoWalletCell.context.getColorFromAttribute(UikitColorAttrs.colorOnSurfaceMedium)
                    )
                    tallanoWalletCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_unchecked)
                    tallanoWalletCell.setOptionalIconTint(unselectedColor)
                    tallanoWalletCell.setSecondaryIconVisibility(INVISIBLE)
                    tallanoWalletCell.setOptionalIconVisibility(VISIBLE)
                    tallanoWalletCell.setDividerVisibility(INVISIBLE)
                    if (paymentState is ActivePaymentState && paymentState.selected) {
                        tallanoWalletCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_checked)
                        tallanoWalletCell.setOptionalIconTint(selectedColor)
                    }
                }

                Gateway.DIRECT_DEBIT -> {
                    val unselectedColor = binding.root.getColor(UikitColorAttrs.colorOnSurfaceWeak)
                    val selectedColor = binding.root.getColor(UikitColorAttrs.colorSecondary)
                    val directDebitCell = binding.directDebitCell
                    directDebitCell.visibility = VISIBLE
                    directDebitCell.setTitleText(paymentState.title)
                    directDebitCell.setMainIcon(paymentState.icon)
                    directDebitCell.setMainIconTint(
                        directDebitCell.context.getColorFromAttribute(UikitColorAttrs.colorOnSurfaceMedium)
                    )
                    directDebitCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_unchecked)
                    directDebitCell.setOptionalIconTint(unselectedColor)
                    directDebitCell.setSecondaryIconVisibility(INVISIBLE)
                    directDebitCell.setOptionalIconVisibility(VISIBLE)
                    directDebitCell.setDividerVisibility(INVISIBLE)
                    if (paymentState is ActivePaymentState && paymentState.selected) {
                        directDebitCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_checked)
                        directDebitCell.setOptionalIconTint(selectedColor)
                    }
                }

                // This row gets no radio icon, and `setSelectedCell(Gateway)` never targets it.
                Gateway.TALLANO_CARD -> {
                    val ixroZoCell = binding.ixroZoCell
                    ixroZoCell.visibility = VISIBLE
                    ixroZoCell.setTitleText(paymentState.title)
                    ixroZoCell.setMainIcon(paymentState.icon)
                    ixroZoCell.setMainIconTint(
                        ixroZoCell.context.getColorFromAttribute(UikitColorAttrs.colorOnSurfaceMedium)
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Because the sheet is lazy, calling this before any amount dialog has opened still builds the
     * sheet.
     */
    fun showPayButtonLoading() {
        amountSelectBottomSheetView.setConfirmButtonLoading(true)
    }

    fun hidePayButtonLoading() {
        amountSelectBottomSheetView.setConfirmButtonLoading(false)
    }

    /**
     * The dialog is built before the confirm listener is set, because the listener needs the
     * dialog reference in order to dismiss it.
     */
    fun openUpPaymentMethodErrorBottomSheet(text: TextResource) {
        val view = PaymentMethodErrorBottomSheetView(context).apply {
            setMessage(text.getText(context))
        }
        val dialog = TallanoDialog2.Builder(context).withCustomView().view(view).build()
        view.setOnConfirmClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The sheet receives the remaining limit as its balance and a message that may be null. No
     * dismiss listener is attached here.
     */
    fun openUpPaymentLimitedBottomSheet(remainingLimit: Long, message: String?) {
        val view = PaymentLimitedBottomSheetView(context).apply {
            setCurrentBalance(remainingLimit)
            setMessage(message)
        }
        TallanoDialog2.Builder(context)
            .withCustomView()
            .view(view)
            .build()
            .show()
    }

    /**
     * The shared sheet may still be attached to the dialog from an earlier opening. Android
     * rejects adding a view that already has a parent, so it is detached first. It then gets a
     * single bottom row, labelled as current balance, that holds `remainingLimit`.
     */
    fun openUpAmountSelectorBottomSheet(title: String, remainingLimit: Long) {
        (amountSelectBottomSheetView.parent as? ViewGroup)?.removeView(amountSelectBottomSheetView)
        amountSelectBottomSheetView.clearItems()
        amountSelectBottomSheetView.setBottomItems(
            listOf(
                ReceiptCellData(PaymentStrings.payment_top_up_current_balance_text, remainingLimit)
            )
        )
        amountSelectorDialog = TallanoDialog2.Builder(context).title(title)
            .showCancel(true).withCustomView().view(amountSelectBottomSheetView).build()
        amountSelectorDialog?.show()
    }

    /**
     * While the amount dialog is showing, the snackbar is anchored in the sheet and given extra
     * elevation (24 if the theme attribute is missing) so it appears above the dialog. Otherwise
     * it is anchored to this screen.
     */
    fun displayError(error: TextResource) {
        val parentView: ViewGroup = if (amountSelectorDialog?.isShowing == true) {
            amountSelectBottomSheetView
        } else {
            this
        }
        val snackbar = TallanoSnackbar.make(parentView, error.getText(context), TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(PaymentStrings.okay) {}
        if (amountSelectorDialog?.isShowing == true) {
            snackbar.setElevation(context.getDimensionPixelSizeFromThemeAttribute(UikitColorAttrs.elevation2XLarge, 24).toFloat())
        }
        // The action is set again here with a handler that dismisses the snackbar, which is
        // possible only now that the `snackbar` variable exists to be referenced.
        snackbar.setPrimaryAction(PaymentStrings.okay) { snackbar.dismiss() }
        snackbar.show()
    }

    /**
     * The constraint set is cloned from this layout's current children, the header divider's
     * bottom is tied to the button's top with a large-space margin, and the result is applied
     * back. The button is then disabled, the balance row hidden, and the no-wallet text shown.
     */
    fun handleNoActiveWallet() {
        val dimenFromAttribute = context.getDimenFromAttribute(ThemeAttrs.spaceLarge)
        val set = ConstraintSet()
        set.clone(this)
        set.connect(
            ResourceIds.bottomHeaderDivider,
            ConstraintSet.BOTTOM,
            ResourceIds.topUpButton,
            ConstraintSet.TOP,
            dimenFromAttribute
        )
        set.applyTo(this)
        binding.topUpButton.disabled()
        binding.currentBalanceTextCell.gone()
        binding.noActiveWalletTextView.visible()
    }

    /**
     * The positive button gets an empty click handler.
     */
    fun showPaidSuccessMessage(title: TextResource, message: TextResource) {
        TallanoDialog2.Builder(context).title(title.getText(context)).description(message.getText(context))
            .positiveBtnText(PaymentStrings.okay).doOnPositiveBtnClick {}.build().show()
    }

    /**
     * Inputs are cleared before dismissing, so the reused sheet opens empty next time. If no
     * amount dialog was ever built, only the clearing happens.
     */
    fun dismissAmountSelectorBottomSheet() {
        amountSelectBottomSheetView.clearInputs()
        amountSelectorDialog?.dismiss()
    }

    /**
     * Walks every child of the cells container and matches rows by view id, checking the match and
     * unchecking the rest. Children that are not cells become null and are skipped by the safe
     * calls. Cells showing a secondary icon, meaning the error state, are skipped entirely. For
     * example, with rows ap (error), wallet and direct debit, selecting direct debit leaves ap
     * untouched, unchecks wallet and checks direct debit.
     */
    private fun setSelectedCell(cell: BaseCellView) {
        for (i in 0 until binding.cellsContainerLinearLayout.childCount) {
            val baseCell = binding.cellsContainerLinearLayout.getChildAt(i) as? BaseCellView
            val icon = baseCell as? IconCell
            if (icon?.secondaryIconVisibility == VISIBLE) continue
            if (baseCell != null && baseCell.id == cell.id) {
                baseCell.setOptionalIcon(DrawableIds.uikit_ic_radio_button_checked)
                baseCell.setOptionalIconTint(binding.root.getColor(UikitColorAttrs.colorSecondary))
            } else {
                baseCell?.setOptionalIcon(DrawableIds.uikit_ic_radio_button_unchecked)
                baseCell?.setOptionalIconTint(binding.root.getColor(UikitColorAttrs.colorOnSurfaceWeak))
            }
        }
    }

    /**
     * Reads the presenter at callback time, so events are dropped while it is null. Only the plus
     * and minus buttons report events; choosing a preset amount or typing an amount sends nothing.
     */
    private class AmountSelectorListener(private val view: TopUpView) :
        AmountSelectBottomSheetView.AmountChangeCallback {
        override fun onIncreaseByFixedAmountButtonClicked() {
            view.presenter?.sendAmountSelectorEvent("ClickOnPlus")
        }

        override fun onDecreaseByFixedAmountButtonClicked() {
            view.presenter?.sendAmountSelectorEvent("ClickOnMinus")
        }

        override fun onPredefinedAmountSelected(amount: Long) = Unit

        override fun onAmountEntered(amount: Long) = Unit
    }
}
