/*
 * A ConstraintLayout screen for paying during a ride. It gets its binding in bind, wires the click
 * listeners and the payments list, and sends user actions to the presenter. The presenter drives
 * it back through the loading toggles, setReceiptInfo, the list setters and the bottom-sheet
 * openers. One amount-select sheet view is reused across dialogs. Whether the last built amount
 * dialog is showing decides whether loading and error snackbars go to that sheet or to the screen.
 * unBind clears the binding and disposes the cash-dialog subscriptions, so any binding access
 * after it throws.
 */
package cab.snapp.fintech.in_ride_payment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.extensions.changeNumbersBasedOnCurrentLocale
import cab.snapp.extensions.formatDouble
import cab.snapp.extensions.getString
import cab.snapp.extensions.gone
import cab.snapp.extensions.visible
import cab.tallano.fintech.FintechResources
import cab.snapp.fintech.common.UiText
import cab.snapp.fintech.data.models.PaymentState
import cab.snapp.fintech.data.models.UnregisteredPaymentItem
import cab.snapp.fintech.databinding.CydeNixBinding
import cab.snapp.fintech.in_ride_payment.adapter.InRidePaymentAdapter
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.top_up.adapter.PaymentMethodAdapter
import cab.snapp.fintech.views.AmountSelectBottomSheetView
import cab.snapp.fintech.views.PaymentMethodErrorBottomSheetView
import cab.snapp.snappuikit.dialog.TallanoDialog
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.snapp.snappuikit.utils.ThemeUtils
import cab.snapp.webview.utils.ThemeColorUtils
import io.reactivex.disposables.CompositeDisposable

internal class CydeNixView : ConstraintLayout, BaseViewWithBinding<CydeNixPresenter, CydeNixBinding> {

    /**
     * Every callback reaches this through a safe call, so clicks that arrive before setPresenter
     * are dropped silently.
     */
    private var presenter: CydeNixPresenter? = null
    private var viewBinding: CydeNixBinding? = null

    /**
     * Holds only the cash-confirmation dialog's click subscriptions. After unBind disposes it,
     * RxJava disposes any later add at once.
     */
    private val disposable = CompositeDisposable()
    /**
     * Only the most recent amount-selector dialog is kept here. The error and cash dialogs are
     * local, so isShowing checks never see them.
     */
    private var bottomSheet: TallanoDialog? = null

    /**
     * Lazy, so one instance is shared by every amount dialog. The listener reads selectedAmount at
     * click time, not when the sheet is built.
     */
    private val amountSelectBottomSheetView: AmountSelectBottomSheetView by lazy {
        AmountSelectBottomSheetView(context).also { bottomSheetView ->
            bottomSheetView.setConfirmButtonClickListener {
                presenter?.onAmountSelectConfirmButtonClicked(bottomSheetView.selectedAmount)
            }
        }
    }

    /**
     * Throws a NullPointerException if used before bind or after unBind.
     */
    private val binding: CydeNixBinding
        get() = viewBinding!!

    @Suppress("UNUSED")
    constructor(context: Context) : this(context, null)

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other two constructors end here with null attrs and a zero default style.
     */
    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The binding must be stored first because each setup helper reads it through the non-null
     * accessor.
     */
    override fun bind(binding: CydeNixBinding) {
        viewBinding = binding
        setupClickListeners()
        setupPaymentsList()
        configureCells()
    }

    /**
     * Only the shared styling of the three receipt cells is set here. Whether each cell shows is
     * decided later by setReceiptInfo.
     */
    private fun configureCells() {
        binding.rideFareTextCell.apply {
            setLabelVisibility(VISIBLE)
            setDividerVisibility(INVISIBLE)
            setMainIconVisibility(GONE)
            setOptionalIconVisibility(GONE)
        }
        binding.currentBalanceTextCell.apply {
            setLabelVisibility(VISIBLE)
            setDividerVisibility(INVISIBLE)
            setMainIconVisibility(GONE)
            setOptionalIconVisibility(GONE)
        }
        binding.amountToPayTextCell.apply {
            setLabelVisibility(VISIBLE)
            setDividerVisibility(INVISIBLE)
            setMainIconVisibility(GONE)
            setOptionalIconVisibility(GONE)
        }
    }

    /**
     * Installed once per bind. setAvailablePayments casts the adapter back and does nothing if the
     * cast fails.
     */
    private fun setupPaymentsList() {
        binding.paymentsRecyclerView.adapter = InRidePaymentAdapter(
            object : InRidePaymentAdapter.Listener {
                override fun onActivePaymentStateClicked(paymentType: Gateway) {
                    presenter?.onActiveCellClicked(paymentType)
                }

                override fun onErrorPaymentStateClicked(paymentType: Gateway) {
                    presenter?.onErrorCellClicked(paymentType)
                }
            }
        )
    }

    private fun setupClickListeners() {
        binding.topUpButton.setOnClickListener { presenter?.onTopUpButtonClicked() }
        binding.toolbar.setNavigationOnClickListener { presenter?.onToolbarBackButtonClicked() }
    }

    override fun unBind() {
        viewBinding = null
        disposable.dispose()
    }

    override fun setPresenter(presenter: CydeNixPresenter) {
        this.presenter = presenter
    }

    // ===================================== Loadings
    fun showLoading() {
        // Content goes INVISIBLE, not GONE, so it keeps its space while the loading view overlays
        // it.
        hideContent()
        binding.loadingView.visibility = View.VISIBLE
    }

    fun hideLoading() {
        showContent()
        binding.loadingView.visibility = GONE
    }

    private fun hideContent() {
        binding.bottomControlLinearLayout.visibility = View.INVISIBLE
        binding.contentScrollView.visibility = View.INVISIBLE
    }

    private fun showContent() {
        binding.bottomControlLinearLayout.visibility = View.VISIBLE
        binding.contentScrollView.visibility = View.VISIBLE
    }

    fun setOtherPaymentMethodText(@StringRes text: Int) {
        binding.otherPaymentMethodTextView.setText(text)
    }

    /**
     * The adapter is created on the first call and reused on later calls. After each diff is
     * applied, the list scrolls back to the first item.
     */
    fun initHeaderUnregisteredPayments(payments: List<UnregisteredPaymentItem>) {
        binding.headerRecyclerView.visible()
        if (binding.headerRecyclerView.adapter == null) {
            val adapter = PaymentMethodAdapter { gateWayType -> presenter?.onActivatePaymentButtonClicked(gateWayType) }
            binding.headerRecyclerView.adapter = adapter
        }
        val paymentMethodAdapter = binding.headerRecyclerView.adapter as? PaymentMethodAdapter
        paymentMethodAdapter?.submitList(payments) {
            binding.headerRecyclerView.scrollToPosition(0)
        }
    }

    fun setAvailablePayments(activePaymentStates: List<PaymentState>) {
        val adapter = binding.paymentsRecyclerView.adapter as? InRidePaymentAdapter
        adapter?.submitList(activePaymentStates)
    }

    /**
     * The reused sheet view is first removed from any earlier dialog's parent, because a view with
     * a parent cannot be added again. Amounts are truncated by toLong, so 12500.9 becomes 12500,
     * and amountToPay also becomes the minimum. Each call builds a new dialog and replaces the
     * bottomSheet reference.
     */
    fun openUpAmountSelectorBottomSheet(
        title: String,
        rideFare: Double,
        currentBalance: Double,
        amountToPay: Double,
        withBonus: Boolean
    ) {
        (amountSelectBottomSheetView.parent as? ViewGroup)?.removeView(amountSelectBottomSheetView)
        amountSelectBottomSheetView.apply {
            setRideFare(rideFare.toLong())
            setCurrentBalance(currentBalance.toLong())
            setAmountToPay(amountToPay.toLong())
            setIncreaseDecreaseButtonsEnabled(withBonus)
            setPredefinedAmountsVisible(withBonus)
            setMinimumAmount(amountToPay.toLong())
            disableEnterCustomAmount()
        }
        bottomSheet = TallanoDialog.TallanoDialogBuilder(context)
            .title(title)
            .showCancel(true)
            .withCustomView()
            .view(amountSelectBottomSheetView)
            .build()
        bottomSheet?.show()
    }

    /**
     * While the amount dialog is showing, the snackbar is attached to its sheet view so it appears
     * with the dialog instead of behind it.
     */
    fun displayError(error: UiText) {
        val snackBarParent =
            if (bottomSheet?.isShowing == true) amountSelectBottomSheetView as ViewGroup
            else this as ViewGroup
        TallanoSnackbar.make(
            snackBarParent,
            error.getText(context),
            8000
        )
            .setGravity(Gravity.TOP)
            .setType(2)
            .setIcon(FintechResources.drawable.uikit_ic_info_outline_24)
            .setPrimaryAction(FintechResources.string.okay) { it.dismiss() }
            .show()
    }

    /**
     * This dialog is never stored in bottomSheet, so it does not change where loading or errors
     * are routed. The confirm listener is set after build because it needs the built dialog to
     * dismiss it.
     */
    fun openUpPaymentMethodErrorBottomSheet(title: String, text: UiText, drawableId: Int) {
        val view = PaymentMethodErrorBottomSheetView(context)
        view.setMessage(text.getText(view.context))
        view.setIcon(drawableId)
        val builtBottomSheet = TallanoDialog.TallanoDialogBuilder(context)
            .title(title)
            .withCustomView()
            .view(view)
            .build()
        view.setOnConfirmClickListener {
            builtBottomSheet.dismiss()
        }
        builtBottomSheet.show()
    }

    /**
     * If the amount dialog is showing, its confirm button shows loading. Otherwise the top-up
     * button animates and stops taking clicks until hidePayButtonLoading.
     */
    fun showPayButtonLoading() {
        if (bottomSheet?.isShowing == true) amountSelectBottomSheetView.setConfirmButtonLoading(true)
        else {
            binding.topUpButton.startAnimating()
            binding.topUpButton.isClickable = false
        }
    }

    fun hidePayButtonLoading() {
        if (bottomSheet?.isShowing == true) amountSelectBottomSheetView.setConfirmButtonLoading(false)
        else {
            binding.topUpButton.stopAnimating()
            binding.topUpButton.isClickable = true
        }
    }

    /**
     * Inputs are cleared before dismissing because the same sheet view comes back in the next
     * dialog.
     */
    fun dismissAmountSelectorBottomSheet() {
        amountSelectBottomSheetView.clearInputs()
        bottomSheet?.dismiss()
    }

    /**
     * Appends the rial string to the formatted number after a space, then converts the digits to
     * the current locale.
     */
    private fun formatAmount(amount: Double): String {
        val rial = getString(FintechResources.string.rial, "")
        return "${amount.formatDouble()} $rial".changeNumbersBasedOnCurrentLocale(context)
    }

    /**
     * The same text view carries both paid and error messages; isError only picks the theme
     * colour.
     */
    private fun showPaidInfoMessage(uiText: UiText, isError: Boolean) {
        binding.paidInfoMessageTextView.setTextColor(
            if (isError) ThemeColorUtils.getColorFromAttribute(context, FintechResources.attr.colorError)
            else ThemeColorUtils.getColorFromAttribute(context, FintechResources.attr.colorOnSurfaceMedium)
        )
        binding.paidInfoMessageTextView.text = uiText.getText(context)
        binding.paidInfoMessageTextView.visible()
        binding.bottomControlHeaderDivider.visible()
        // The margin is spaceLarge when the top-up button or any receipt cell is visible, and 0
        // otherwise. It reads visibility, so those views must already be updated.
        val bottomMargin = if (
            binding.topUpButton.visibility == VISIBLE ||
            binding.rideFareTextCell.visibility == VISIBLE ||
            binding.currentBalanceTextCell.visibility == VISIBLE ||
            binding.amountToPayTextCell.visibility == VISIBLE
        )
            ThemeUtils.getDimenFromAttribute(context, FintechResources.attr.spaceLarge)
        else 0

        (binding.paidInfoMessageTextView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
    }

    private fun hidePaidInfoMessage() {
        binding.paidInfoMessageTextView.gone()
        binding.bottomControlHeaderDivider.gone()
    }

    private fun showTopUpButton() {
        binding.topUpButton.visible()
    }

    private fun hideTopUpButton() {
        binding.topUpButton.gone()
    }

    /**
     * A null amount hides its cell. The divider hides only when all three amounts are null. If
     * both messages are non-null, the error is written second and wins, shown in the error colour.
     */
    fun setReceiptInfo(
        rideFare: Double?,
        currentBalance: Double?,
        amountToPay: Double?,
        paidInfoMessage: UiText?,
        errorInfoMessage: UiText?,
        isTopUpButtonVisible: Boolean
    ) {
        binding.currentBalanceTextCell.visibility = if (currentBalance == null) GONE else VISIBLE
        binding.amountToPayTextCell.visibility = if (amountToPay == null) GONE else VISIBLE
        binding.rideFareTextCell.visibility = if (rideFare == null) GONE else VISIBLE
        binding.receiptDivider.visibility = if (currentBalance == null && amountToPay == null && rideFare == null) GONE else VISIBLE

        rideFare?.let { binding.rideFareTextCell.setLabel(formatAmount(it)) }
        currentBalance?.let { binding.currentBalanceTextCell.setLabel(formatAmount(it)) }
        amountToPay?.let { binding.amountToPayTextCell.setLabel(formatAmount(it)) }
        // This runs before the message calls so the margin check in showPaidInfoMessage sees the
        // new button visibility.
        if (isTopUpButtonVisible) showTopUpButton() else hideTopUpButton()
        if (paidInfoMessage != null) showPaidInfoMessage(paidInfoMessage, false) else hidePaidInfoMessage()
        if (errorInfoMessage != null) showPaidInfoMessage(errorInfoMessage, true)
    }

    /**
     * A new dialog is built on every call. Confirming dismisses it before notifying the presenter,
     * and cancelling only dismisses. The !! throws if a click stream is null.
     */
    fun openUpCashPaymentConfirmationBottomSheet() {
        val bottomSheet = TallanoDialog.TallanoDialogBuilder(context)
            .cancelable(true)
            .showCancel(true)
            .descriptionImage(FintechResources.drawable.common_illus_cash_payment)
            .description(FintechResources.string.payment_cash_payment_info_message)
            .positiveBtnText(FintechResources.string.payment_cash_payment)
            .negativeBtnText(FintechResources.string.payment_cancel)
            .negativeBtnMode(2004)
            .title(FintechResources.string.payment_cash_payment_info_title)
            .build()
        disposable.add(bottomSheet.positiveClick()!!.subscribe {
            bottomSheet.dismiss()
            presenter?.onCashPaymentConfirmationClicked()
        })
        disposable.add(bottomSheet.negativeClick()!!.subscribe { bottomSheet.dismiss() })
        bottomSheet.show()
    }

    /**
     * The edited list is a copy, so the adapter diffs it against its current list. Only the first
     * entry matching the type is changed. With no match, an unchanged copy is resubmitted.
     */
    private fun updateActivationState(type: Gateway, isLoading: Boolean) {
        (binding.headerRecyclerView.adapter as? PaymentMethodAdapter)?.let { adapter ->
            val list = adapter.currentList.toMutableList()
            val index = list.indexOfFirst { it.type == type }
            if (index != -1) {
                list[index] = list[index].copy(isLoading = isLoading)
            }
            adapter.submitList(list)
        }
    }

    fun showActivationLoading(type: Gateway) {
        updateActivationState(type, true)
    }

    fun hideActivationLoading(type: Gateway) {
        updateActivationState(type, false)
    }
}
