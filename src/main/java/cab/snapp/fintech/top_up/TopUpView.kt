/*
 * Runs the top-up screen's view side: it keeps a nullable binding set by bind and cleared by
 * unBind, plus a presenter, and passes each click it wires (cells, buttons, toolbar, retry, header
 * activation and the amount sheet's confirm) to a presenter callback. The presenter calls back
 * into the public methods to switch between loading, error and main content. It also uses them to
 * fill the wallet and card cells from payment states, mark the selected radio, show the balance
 * and open or close dialogs. Every method that reads nonNullBinding must run between bind and
 * unBind. The amount sheet is built once and reused by each dialog that shows it.
 */
package cab.snapp.fintech.top_up

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.widget.ImageViewCompat
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.extensions.changeNumbersBasedOnCurrentLocale
import cab.snapp.extensions.formatDouble
import cab.snapp.extensions.getString
import cab.snapp.extensions.visible
import cab.tallano.fintech.R
import cab.snapp.fintech.databinding.TopUpBinding
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.payments.states.ChevronPaymentState
import cab.snapp.fintech.payments.states.PaymentState
import cab.snapp.fintech.payments.states.SelectablePaymentState
import cab.snapp.fintech.payments.states.UnregisteredPaymentItem
import cab.snapp.fintech.text.UiText
import cab.snapp.fintech.top_up.adapter.PaymentMethodAdapter
import cab.snapp.fintech.views.AmountSelectBottomSheetView
import cab.snapp.fintech.views.PaymentLimitedBottomSheetView
import cab.snapp.fintech.views.PaymentMethodErrorBottomSheetView
import cab.snapp.snappuikit.cell.BaseCell
import cab.tallano.snappuikit.cell.IconCell
import cab.snapp.snappuikit.dialog.TallanoDialog
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import cab.snapp.snappuikit.utils.ThemeUtils
import com.google.android.material.color.MaterialColors

class TopUpView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<TopUpPresenter, TopUpBinding> {
    /**
     * Null until setPresenter runs; every handler uses a safe call, so clicks before then are
     * dropped.
     */
    private var presenter: TopUpPresenter? = null
    /**
     * Holds only the latest amount-selector dialog. displayError checks its isShowing to choose
     * where the snackbar attaches, and dismissAmountSelectorBottomSheet closes it; the other
     * sheets are never stored here.
     */
    private var bottomSheetDialog: TallanoDialog? = null

    /**
     * Built on first access with the view's context. The confirm listener reads selectedAmount at
     * click time, so the presenter gets whatever the sheet holds then.
     */
    private val amountSelectBottomSheetLazy = lazy {
        AmountSelectBottomSheetView(context).apply {
            setConfirmButtonClickListener {
                presenter?.onAmountSelectConfirmButtonClicked(selectedAmount)
            }
        }
    }
    /**
     * Besides opening the dialog, the pay-button loading and dismiss methods also reach this
     * property, so they create the sheet if it was never opened.
     */
    private val amountSelectBottomSheetView by amountSelectBottomSheetLazy
    private var _binding: TopUpBinding? = null
    /**
     * Throws NullPointerException when read before bind or after unBind.
     */
    private val nonNullBinding get() = _binding!!

    /**
     * Listeners are attached each time a binding arrives, because they belong to that binding's
     * views.
     */
    override fun bind(binding: TopUpBinding) {
        _binding = binding
        bindClickListeners()
    }

    /**
     * Each listener is a named function. The three cell handlers first check the view type; the
     * rest call the presenter directly.
     */
    private fun bindClickListeners() = with(nonNullBinding) {
        apWalletCell.setOnClickListener(::onApWalletCellClick)
        tallanoWalletCell.setOnClickListener(::onTallanoWalletCellClick)
        ixroZoCell.setOnClickListener(::onIxroZoCellClick)
        topUpButton.setOnClickListener(::onTopUpButtonClick)
        toolbar.setEndIconClickListener(::onTransactionsButtonClick)
        toolbar.setNavigationOnClickListener(::onToolbarBackButtonClick)
        errorRetryButton.setOnClickListener(::onRetryButtonClick)
    }

    /**
     * A view that is not a BaseCell is ignored, so no presenter call happens for it.
     */
    private fun onApWalletCellClick(view: View) {
        (view as? BaseCell)?.let(::notifyApWalletCellClicked)
    }

    private fun onTallanoWalletCellClick(view: View) {
        (view as? BaseCell)?.let(::notifyTallanoWalletCellClicked)
    }

    private fun onIxroZoCellClick(view: View) {
        (view as? BaseCell)?.let(::notifyIxroZoCellClicked)
    }

    private fun onTopUpButtonClick(view: View) {
        presenter?.onTopUpButtonClicked()
    }

    private fun onTransactionsButtonClick(view: View) {
        presenter?.onTransactionsButtonClicked()
    }

    private fun onToolbarBackButtonClick(view: View) {
        presenter?.onToolbarBackButtonClicked()
    }

    private fun onRetryButtonClick(view: View) {
        presenter?.onRetryButtonClicked()
    }

    /**
     * The cell only gates the call through the let above; its value is not used.
     */
    private fun notifyIxroZoCellClicked(cell: BaseCell) {
        cell.let {
            presenter?.onIxroZoCellClicked()
        }
    }

    private fun notifyApWalletCellClicked(cell: BaseCell) {
        cell.let {
            presenter?.onApWalletCellClicked()
        }
    }

    private fun notifyTallanoWalletCellClicked(cell: BaseCell) {
        cell.let {
            presenter?.onTallanoWalletCellClicked()
        }
    }

    /**
     * Only the two wallet gateways can be selected here; TALLANO_CARD and any other type are
     * ignored.
     */
    fun setSelectedCell(type: Gateway) {
        val selectedCell = when (type) {
            Gateway.AP_WALLET -> nonNullBinding.apWalletCell
            Gateway.TALLANO_WALLET -> nonNullBinding.tallanoWalletCell
            else -> null
        }
        selectedCell?.let { setSelectedCell(it) }
    }

    /**
     * Walks every child of the container. Children that are not BaseCell reach the else branch,
     * where the safe call does nothing. Example: selecting apWalletCell while tallanoWalletCell's
     * secondary icon is hidden gives AP a checked radio and Tallano an unchecked one.
     */
    private fun setSelectedCell(cell: BaseCell) = with(nonNullBinding) {
        cellsContainerLinearLayout.forEach { view ->
            val baseCell = view as? BaseCell
            val cashierCell = baseCell as? IconCell
            // Null when the child is not an IconCell, which lets it fall through to the radio
            // logic.
            val currentCellSecondaryIconVisibility = cashierCell?.getSecondaryIconVisibility()

            // Cells showing their secondary icon keep their current optional icon
            if (cashierCell != null && currentCellSecondaryIconVisibility != null && currentCellSecondaryIconVisibility == View.VISIBLE) {
                return@forEach
            }
            when {
                // Matching is by view id, so the cells need distinct ids for only one radio to end
                // up checked.
                baseCell?.id == cell.id -> {
                    baseCell.setOptionalIcon(R.drawable.uikit_ic_radio_button_checked)
                }
                else -> {
                    baseCell?.setOptionalIcon(R.drawable.uikit_ic_radio_button_unchecked)
                }
            }
        }
    }

    /**
     * After this, every method that reads nonNullBinding throws until bind runs again.
     */
    override fun unBind() {
        _binding = null
    }

    /**
     * hideError shows the main content as a side effect, so hideMainContent must come after it to
     * leave the content hidden behind the loader.
     */
    fun showLoading(): Unit = with(nonNullBinding) {
        hideError()
        hideMainContent()
        loadingView.visibility = View.VISIBLE
    }

    /**
     * Shows the content but leaves the error views as they are.
     */
    fun hideLoading(): Unit = with(nonNullBinding) {
        showMainContent()
        loadingView.visibility = View.GONE
    }

    /**
     * INVISIBLE keeps the space these views occupy in the layout, unlike GONE.
     */
    fun hideMainContent() {
        nonNullBinding.bottomControlGroup.visibility = INVISIBLE
        nonNullBinding.contentScrollView.visibility = INVISIBLE
    }

    fun showMainContent() {
        nonNullBinding.bottomControlGroup.visibility = View.VISIBLE
        nonNullBinding.contentScrollView.visibility = View.VISIBLE
    }

    /**
     * hideLoading re-shows the main content, so hideMainContent has to follow it. Reversing the
     * two calls would leave content visible behind the error.
     */
    fun showError(title: UiText, description: UiText): Unit = with(nonNullBinding) {
        hideLoading()
        hideMainContent()
        errorImageView.visibility = View.VISIBLE
        errorTitleTextView.visibility = View.VISIBLE
        errorDescriptionTextView.visibility = View.VISIBLE
        errorRetryButton.visibility = View.VISIBLE
        errorTitleTextView.text = title.getText(this@TopUpView.context)
        errorDescriptionTextView.text = description.getText(this@TopUpView.context)
    }

    fun hideError(): Unit = with(nonNullBinding) {
        showMainContent()
        errorImageView.visibility = View.GONE
        errorTitleTextView.visibility = View.GONE
        errorDescriptionTextView.visibility = View.GONE
        errorRetryButton.visibility = View.GONE
    }

    /**
     * The adapter is created only when none is set, and later calls just submit a new list. An
     * empty list hides the recycler, overriding the visible() call above.
     */
    fun initHeaderUnregisteredPayments(payments: List<UnregisteredPaymentItem>): Unit = with(nonNullBinding) {
        headerRecyclerView.visible()
        if (headerRecyclerView.adapter == null) {
            headerRecyclerView.adapter = PaymentMethodAdapter(::onActivatePaymentButtonClick)
        }

        headerRecyclerView.setVisibility(
            when {
                payments.isEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        )
        (headerRecyclerView.adapter as? PaymentMethodAdapter)?.submitList(payments) {
            scrollHeaderToTop()
        }
    }

    private fun scrollHeaderToTop() {
        nonNullBinding.headerRecyclerView.scrollToPosition(0)
    }

    private fun onActivatePaymentButtonClick(gateway: Gateway) {
        presenter?.onActivatePaymentButtonClicked(gateway)
    }

    /**
     * Each state is routed by its type to one cell binder, and other types are skipped. Cells with
     * no matching state keep their current visibility. Two states with the same type both bind the
     * same cell, so the later one wins.
     */
    fun showAvailablePayments(activePaymentStates: List<PaymentState>) {
        for (paymentState in activePaymentStates) {
            when (paymentState.type) {
                Gateway.AP_WALLET -> bindApWalletCell(paymentState)
                Gateway.TALLANO_WALLET -> bindTallanoWalletCell(paymentState)
                Gateway.TALLANO_CARD -> bindIxroZoCell(paymentState)
                else -> {}
            }
        }
    }

    /**
     * A null balance hides the cell and returns early. Otherwise the label comes from
     * formatAmount; for example, 125000 becomes formatDouble's text of 125000.0, a space, and the
     * rial string, with digits localized.
     */
    fun setCurrentBalance(balance: Long?, title: UiText): Unit = with(nonNullBinding) {
        if (balance == null) {
            currentBalanceTextCell.visibility = View.GONE
            return@with
        }
        currentBalanceTextCell.visibility = View.VISIBLE
        currentBalanceTextCell.setLabelVisibility(View.VISIBLE)
        currentBalanceTextCell.setTitleText(title.getText(context))
        currentBalanceTextCell.setLabel(formatAmount(balance.toDouble()))
        currentBalanceTextCell.setDividerVisibility(View.INVISIBLE)
        currentBalanceTextCell.setOptionalIconVisibility(View.GONE)
        currentBalanceTextCell.setMainIconVisibility(View.GONE)
    }

    /**
     * The reused sheet may still be attached to an earlier dialog. A view can have only one
     * parent, so it is detached before a new dialog adds it, then given the balance; the new
     * dialog replaces the stored reference.
     */
    fun openUpAmountSelectorBottomSheet(title: String, amount: Long) {
        (amountSelectBottomSheetView.parent as? ViewGroup)?.removeView(amountSelectBottomSheetView)
        amountSelectBottomSheetView.setCurrentBalance(amount)
        bottomSheetDialog = TallanoDialog.Builder(context)
            .title(title)
            .showCancel(true)
            .withCustomView()
            .view(amountSelectBottomSheetView)
            .build()
        bottomSheetDialog?.show()
    }

    /**
     * While the amount dialog is showing, the snackbar attaches to the sheet and gets a larger
     * elevation so it draws above the dialog. Otherwise it attaches to this view.
     */
    fun displayError(error: UiText): Unit = with(TallanoSnackbar) {
        // With no dialog, isShowing evaluates to null and falls to else.
        val parentView = when (bottomSheetDialog?.isShowing) {
            true -> amountSelectBottomSheetView
            else -> this@TopUpView
        }
        val snackBar = make(parentView, error.getText(context), 8000)
            .setGravity(Gravity.TOP)
            .setType(2)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setPrimaryAction(R.string.okay) {
                it.dismiss()
            }
            .also {
                if (bottomSheetDialog?.isShowing == true) {
                    it.setElevation(
                        ThemeUtils.getDimensionPixelSizeFromThemeAttribute(
                            context, R.attr.elevation2XLarge, 24
                        )
                    )
                }
            }
        snackBar.setPrimaryAction(R.string.okay) {
            snackBar.dismiss()
        }
        snackBar.show()
    }

    /**
     * A fresh sheet and dialog are built on every call and no reference is kept, so nothing in
     * this class can dismiss it. A null message is passed through unchanged.
     */
    fun openUpPaymentLimitedBottomSheet(balance: Long, message: String?) {
        TallanoDialog.Builder(context)
            .withCustomView()
            .view(PaymentLimitedBottomSheetView(context).apply {
                setCurrentBalance(balance)
                setMessage(message)
            })
            .build().show()
    }

    /**
     * The dialog is built before the confirm listener is set so the listener can capture it and
     * dismiss it.
     */
    fun openUpPaymentMethodErrorBottomSheet(text: UiText) {
        val errorView = PaymentMethodErrorBottomSheetView(this@TopUpView.context).apply {
            setMessage(text.getText(context))
        }
        val dialog = TallanoDialog.Builder(this@TopUpView.context)
            .withCustomView()
            .view(errorView)
            .build()
        errorView.setOnConfirmClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Acts on the shared sheet, so it changes the open amount dialog if one is showing.
     */
    fun showPayButtonLoading() {
        amountSelectBottomSheetView.setConfirmButtonLoading(true)
    }

    fun hidePayButtonLoading() {
        amountSelectBottomSheetView.setConfirmButtonLoading(false)
    }

    /**
     * Inputs are cleared before dismissing so the reused sheet starts empty the next time it
     * opens.
     */
    fun dismissAmountSelectorBottomSheet() {
        amountSelectBottomSheetView.clearInputs()
        bottomSheetDialog?.dismiss()
    }

    private fun formatAmount(amount: Double): String {
        val currencySuffix = this.getString(R.string.rial, "")
        // The suffix is appended before conversion, so the whole string, digits included, goes
        // through locale conversion.
        return "${amount.formatDouble()} $currencySuffix".changeNumbersBasedOnCurrentLocale(context)
    }

    /**
     * Resets the cell to an unchecked, weakly tinted radio with the info icon hidden, then applies
     * the state. A selected selectable state gets a checked radio in colorSecondary. A chevron
     * state gets a chevron, grey tints and a visible info icon, which also makes setSelectedCell
     * leave this cell's icon alone.
     */
    private fun bindApWalletCell(paymentState: PaymentState) = with(nonNullBinding) {
        val colorOnSurfaceWeak = MaterialColors.getColor(
            root,
            R.attr.colorOnSurfaceWeak,
        )
        val colorSecondary = MaterialColors.getColor(
            root,
            R.attr.colorSecondary,
        )
        apWalletCell.apply {
            visibility = View.VISIBLE
            setTitleText(paymentState.title)
            setMainIcon(paymentState.icon)
            setOptionalIcon(R.drawable.uikit_ic_radio_button_unchecked)
            setOptionalIconTint(colorOnSurfaceWeak)
            setSecondaryIcon(R.drawable.uikit_ic_info_outline_24)
            setSecondaryIconVisibility(INVISIBLE)
            setOptionalIconVisibility(View.VISIBLE)
            // Removes any tint so the state's icon shows its own colors; a chevron state tints it
            // again below.
            findViewById<AppCompatImageView>(R.id.main_icon_iv)?.let {
                ImageViewCompat.setImageTintList(it, null)
            }
        }

        if (paymentState is SelectablePaymentState && paymentState.selected) {
            apWalletCell.setOptionalIcon(R.drawable.uikit_ic_radio_button_checked)
            apWalletCell.setOptionalIconTint(colorSecondary)
        } else if (paymentState is ChevronPaymentState) {
            apWalletCell.setOptionalIcon(R.drawable.uikit_ic_chevron_arrow_next_24)
            apWalletCell.setSecondaryIconVisibility(VISIBLE)
            apWalletCell.setOptionalIconTint(colorOnSurfaceWeak)
            apWalletCell.setSecondaryIconTint(colorOnSurfaceWeak)
            apWalletCell.setMainIconTint(colorOnSurfaceWeak)
            apWalletCell.setTitleTextColor(colorOnSurfaceWeak)
        }
    }

    /**
     * Follows the same reset-then-apply order as the AP cell, with no chevron case, and hides the
     * divider.
     */
    private fun bindTallanoWalletCell(paymentState: PaymentState) = with(nonNullBinding) {
        val colorOnSurfaceWeak = MaterialColors.getColor(
            root,
            R.attr.colorOnSurfaceWeak,
        )
        val colorSecondary = MaterialColors.getColor(
            root,
            R.attr.colorSecondary,
        )
        tallanoWalletCell.apply {
            visibility = View.VISIBLE
            setTitleText(paymentState.title)
            setMainIcon(paymentState.icon)
            setMainIconTint(ThemeUtils.getColorFromAttribute(context, R.attr.colorOnSurfaceMedium))
            setOptionalIcon(R.drawable.uikit_ic_radio_button_unchecked)
            setOptionalIconTint(colorOnSurfaceWeak)
            setSecondaryIconVisibility(INVISIBLE)
            setOptionalIconVisibility(View.VISIBLE)
            setDividerVisibility(View.INVISIBLE)
        }
        if (paymentState is SelectablePaymentState && paymentState.selected) {
            tallanoWalletCell.setOptionalIcon(R.drawable.uikit_ic_radio_button_checked)
            tallanoWalletCell.setOptionalIconTint(colorSecondary)
        }
    }

    /**
     * Only the title, icon and tint are set. No radio is drawn here, and setSelectedCell(Gateway)
     * never maps to this cell.
     */
    private fun bindIxroZoCell(paymentState: PaymentState) = with(nonNullBinding) {
        ixroZoCell.visibility = View.VISIBLE
        ixroZoCell.setTitleText(paymentState.title)
        ixroZoCell.setMainIcon(paymentState.icon)
        ixroZoCell.setMainIconTint(
            ThemeUtils.getColorFromAttribute(
                ixroZoCell.context, R.attr.colorOnSurfaceMedium
            )
        )
    }

    override fun setPresenter(presenter: TopUpPresenter?) {
        this.presenter = presenter
    }

    /**
     * Finds the header item for the gateway and submits a copied list with that item's isLoading
     * changed, leaving the adapter's current list untouched. Example: with [A, B] and gateway B,
     * it submits [A, B with isLoading = true]. When no item matches, indexOfFirst returns -1 and
     * the method returns early.
     */
    private fun setActivationLoading(gateway: Gateway, loading: Boolean) {
        val paymentMethodAdapter = nonNullBinding.headerRecyclerView.adapter as? PaymentMethodAdapter
        val currentList = paymentMethodAdapter?.currentList
        val index = currentList?.indexOfFirst { it.type == gateway }
        if (index == -1) return
        val newList =
            if (currentList != null && index != null) ArrayList(currentList).apply {
                this[index] = this[index].copy(isLoading = loading)
            } else null
        (nonNullBinding.headerRecyclerView.adapter as? PaymentMethodAdapter)?.submitList(newList)
    }

    fun showActivationLoading(type: Gateway) {
        setActivationLoading(type, true)
    }

    fun hideActivationLoading(type: Gateway) {
        setActivationLoading(type, false)
    }
}
