/*
 * Renders the pro payment screen as a ConstraintLayout and forwards toolbar, button, list and
 * dialog clicks to a WelreDorPaymentPresenter. Once bind has stored the binding, the presenter
 * drives the screen through public methods: loading and content toggles, and PaymentUiState
 * updates that fill three balance cells, the pay button and two recycler lists. The screen also
 * opens dialogs for payment-method errors and for pay confirmation. The confirmation dialog is
 * kept in a field, so the pay-button loading methods can put the spinner on it while it is
 * showing. All binding access goes through a non-null assertion, so these methods may only run
 * between bind and unBind.
 */
package cab.snapp.fintech.units.snapp_pro_payment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import cab.snapp.fintech.views.PaymentMethodErrorBottomSheetView
import payment.list.PaymentMethodAdapter as SnappProPaymentAdapter
import cab.tallano.snappuikit.cell.TextCell
import cab.tallano.snappuikit.dialog.TallanoDialog2
import currency.CurrencyFormatter
import app.payment.databinding.WelreDorPaymentBinding
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import adapter.PaymentHeaderAdapter
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.res4.UikitColorAttrs
import app.snackbar.TallanoSnackbar
import app.welredor.payment.PaymentMethodSheetData
import app.welredor.payment.PaymentUiState
import app.vallerio.payment.WelreDorPaymentPresenter
import text.TextResource
import cab.tallano.snappuikit.utils.ThemeUtils.getColorFromAttribute
import cab.tallano.snappuikit.utils.ThemeUtils.getDimenFromAttribute

class WelreDorPaymentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<WelreDorPaymentPresenter, WelreDorPaymentBinding> {
    /**
     * Nullable, so clicks that arrive before setPresenter are dropped by the safe calls rather
     * than failing.
     */
    private var presenter: WelreDorPaymentPresenter? = null

    private var viewBinding: WelreDorPaymentBinding? = null
    /**
     * Throws when read before bind or after unBind, because viewBinding is null at those times.
     */
    private val binding: WelreDorPaymentBinding
        get() = viewBinding!!

    /**
     * Holds the last confirmation dialog built, even after it closes; the loading methods check
     * whether it is showing to decide which control gets the spinner.
     */
    private var payConfirmationDialog: TallanoDialog2? = null

    override fun bind(binding: WelreDorPaymentBinding?) {
        viewBinding = binding
        // All three balance cells get the same label, divider and icon setup from the companion
        // helper.
        this.binding.currentBalanceTextCell.setupBalanceCell()
        this.binding.packagePriceTextCell.setupBalanceCell()
        this.binding.amountToPayTextCell.setupBalanceCell()

        this.binding.toolbar.setNavigationOnClickListener {
            presenter?.onBackClicked()
        }
        this.binding.topUpButton.setOnClickListener { presenter?.onPayClicked() }
    }

    override fun setPresenter(presenter: WelreDorPaymentPresenter?) {
        this.presenter = presenter
    }

    private fun WelreDorPaymentView.unblockPaymentMethods() {
        binding.paymentsRecyclerView.isEnabled = true
    }

    private fun WelreDorPaymentView.blockPaymentMethods() {
        binding.paymentsRecyclerView.isEnabled = false
    }

    private fun WelreDorPaymentView.retryPaymentRequest() {
        // The error view is hidden before the retry, so a later showRequestError call can make it
        // visible again.
        binding.welreDorErrorViewStub.visibility = View.GONE
        presenter?.retryRequest()
    }

    /**
     * invisible keeps the content and the bottom bar in the layout, so the screen does not reflow
     * when they come back.
     */
    fun showLoading() {
        binding.run {
            contentScrollView.invisible()
            bottomControlLinearLayout.invisible()
            loadingView.visible()
        }
    }

    /**
     * Only the loading view is hidden; showMainContent must be called separately to reveal the
     * content again.
     */
    fun hideLoading() {
        binding.loadingView.invisible()
    }

    fun showMainContent() {
        binding.run {
            contentScrollView.visible()
            bottomControlLinearLayout.visible()
        }
    }

    fun showRequestError() {
        // The inflate listener runs only on the stub's first inflation, so the retry click handler
        // is attached once; later calls only change visibility, which then applies to the inflated
        // view.
        binding.welreDorErrorViewStub.setOnInflateListener { _, inflatedView ->
            inflatedView.setOnClickListener {
                retryPaymentRequest()
            }
        }
        binding.welreDorErrorViewStub.visibility = View.VISIBLE
    }

    fun showPayButtonLoading() {
        val dialog = payConfirmationDialog
        // While the confirmation dialog is open, the spinner goes on its positive button;
        // otherwise it goes on the top-up button, which also stops taking clicks.
        if (dialog?.isShowing == true) {
            dialog.showPositiveButtonLoading()
        } else {
            binding.topUpButton.startAnimating()
            binding.topUpButton.isClickable = false
        }
        // In both cases the payment method list is disabled for the duration of the request.
        blockPaymentMethods()
    }

    fun hidePayButtonLoading() {
        val dialog = payConfirmationDialog
        // The control to reset is chosen by whether the dialog is showing now, not by where
        // loading was started.
        if (dialog?.isShowing == true) {
            dialog.stopPositiveButtonLoading()
        } else {
            binding.topUpButton.stopAnimating()
            binding.topUpButton.isClickable = true
        }
        unblockPaymentMethods()
    }

    /**
     * type is matched against the type field of the header wallet items.
     */
    fun showActivationLoading(type: String) {
        setActivationLoading(type, isLoading = true)
    }

    fun hideActivationLoading(type: String) {
        setActivationLoading(type, isLoading = false)
    }

    // Replaces the header wallet of the given type with a copy carrying the new loading state.
    private fun setActivationLoading(type: String, isLoading: Boolean) {
        // Example: with header items of types A and B and type B, index is 1, and item 1 is
        // replaced by a copy with showActivationLoading set. An unknown type makes indexOfFirst
        // return -1, takeIf turns that into null, and an unchanged copy of the list is submitted.
        val headerPaymentHeaderAdapter = binding.headerRecyclerView.adapter as? PaymentHeaderAdapter
        val paymentList = headerPaymentHeaderAdapter?.currentList
        val index = paymentList?.indexOfFirst { it.type == type }?.takeIf { it >= 0 }
        val paymentMethod = if (index != null) paymentList?.get(index)?.copy(showActivationLoading = isLoading) else null
        val mutablePaymentList = paymentList?.toMutableList()
        if (paymentMethod != null) mutablePaymentList?.set(index!!, paymentMethod)
        (binding.headerRecyclerView.adapter as? PaymentHeaderAdapter)?.submitList(mutablePaymentList)
    }

    fun initPaymentMethods(welreDorUiState: PaymentUiState) {
        // The active wallet section is always refreshed, but the header list is touched only when
        // unregistered wallets exist, so an empty list leaves an earlier header as it was.
        updatePaymentMethodAndDetails(welreDorUiState)

        if (welreDorUiState.unregisteredWallets.isNotEmpty()) {
            val headerWalletModel = welreDorUiState.unregisteredWallets
            binding.headerRecyclerView.visible()

            // The header adapter is created once and reused; later calls only submit new items to
            // it.
            if (binding.headerRecyclerView.adapter == null) {
                val headerAdapter = PaymentHeaderAdapter {
                    presenter?.onPaymentMethodActivationClicked(it)
                }
                binding.headerRecyclerView.adapter = headerAdapter
            }

            (binding.headerRecyclerView.adapter as? PaymentHeaderAdapter)?.submitList(
                headerWalletModel
            ) {
                // Scrolling runs in the submit callback, after the new list is applied, so
                // position 0 refers to the new items.
                scrollHeaderToStart()
            }
        }
    }

    private fun WelreDorPaymentView.scrollHeaderToStart() {
        binding.headerRecyclerView.scrollToPosition(0)
    }

    fun openUpConfirmationPaymentBottomSheet(paymentMethodSheetData: PaymentMethodSheetData) {
        // If a confirmation dialog is already showing, the call does nothing, so repeated triggers
        // do not stack dialogs.
        if (payConfirmationDialog?.isShowing != true) {
            val errorView = PaymentMethodErrorBottomSheetView(context).apply {
                setMessage(paymentMethodSheetData.message.getText(context))
                setIcon(paymentMethodSheetData.icon)
            }

            payConfirmationDialog = TallanoDialog2.Builder(context)
                .title(paymentMethodSheetData.title.getText(context))
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .positiveBtnText(PaymentStrings.payment_pay)
                .withCustomView()
                .view(errorView)
                .showCancel(true)
                .build()

            // The positive button only notifies the presenter and does not close the dialog;
            // dismissPayConfirmationDialog closes it.
            payConfirmationDialog?.positiveClick()?.subscribe {
                presenter?.onConfirmedPaymentMethodClicked()
            }
            payConfirmationDialog?.show()
        }
    }

    /**
    Updates the payment method and details based on the provided Vallerio payment model.
     */
    fun updatePaymentMethodAndDetails(welreDorPaymentUiState: PaymentUiState) {
        // With no current wallet, the balance cells, the button text and the button state keep
        // their earlier values; only the active wallet list below is refreshed.
        welreDorPaymentUiState.currentWallet?.let { wallet ->
            val currentBalance = wallet.currentBalance
            val orderAmount = welreDorPaymentUiState.orderAmount
            val requiredBalance = welreDorPaymentUiState.requiredBalance
            val payNeedConfirmation = welreDorPaymentUiState.isPayNeedConfirmation()

            binding.currentBalanceTextCell.setLabel(
                CurrencyFormatter.formatWithCurrency(context, currentBalance))
            binding.packagePriceTextCell.setLabel(
                CurrencyFormatter.formatWithCurrency(context, orderAmount))
            binding.amountToPayTextCell.setLabel(
                CurrencyFormatter.formatWithCurrency(context, requiredBalance))

            // A payment that needs confirmation gets the confirm label; any other payment gets the
            // add-credit label.
            if (payNeedConfirmation) {
                binding.topUpButton.setText(PaymentStrings.payment_confirm)
            } else {
                binding.topUpButton.setText(PaymentStrings.payment_add_credit)
            }


            when {
                // Failed or unpaid-contract payment: show the error and block the top-up button.
                wallet.status == PaymentStatus.PAYMENT_FAILED || wallet.status == PaymentStatus.UNPAID_CONTRACT -> {
                    // An error dialog opens only when the wallet carries error data, but the
                    // inline message and the disabled button apply either way.
                    wallet.paymentMethodErrorData?.let { paymentMethodErrorData ->
                        showPaymentMethodError(paymentMethodErrorData)
                    }

                    showPaidInfoMessage(
                        TextResource.from(PaymentStrings.payment_payment_method_error_message)
                    )
                    binding.topUpButton.disabled()
                }
                // Insufficient balance that this payment method cannot top up.
                wallet.isSufficient.not() && wallet.isPaymentMethodDepositable().not() -> {
                    wallet.paymentMethodErrorData?.let { paymentMethodErrorData ->
                        showPaymentMethodError(paymentMethodErrorData)
                    }

                    showPaidInfoMessage(
                        TextResource.from(PaymentStrings.payment_in_ride_undepositable_payment_method_message)
                    )
                    binding.topUpButton.disabled()
                }
                // Otherwise hide the info message and allow the top-up.
                else -> {
                    // Hides the message and its divider that showPaidInfoMessage may have made
                    // visible in an earlier update.
                    binding.paidInfoMessageTextView.gone()
                    binding.bottomControlHeaderDivider.gone()
                    binding.topUpButton.enabled()
                }
            }
        }
        val paymentList = welreDorPaymentUiState.activeWallets

        with(binding.paymentsRecyclerView) {
            if (adapter == null) {
                // The adapter and its disabled item animator are set up once; later calls only
                // submit lists, and the cast assumes no other adapter was put on this list.
                itemAnimator = null
                adapter = SnappProPaymentAdapter { paymentMethod ->
                    presenter?.onPaymentMethodClicked(paymentMethod)
                }
            }
            (adapter as SnappProPaymentAdapter).submitList(paymentList)
        }
    }

    fun showPaymentMethodError(paymentMethodSheetData: PaymentMethodSheetData) {
        val errorView = PaymentMethodErrorBottomSheetView(context).apply {
            setMessage(paymentMethodSheetData.message.getText(context))
            setIcon(paymentMethodSheetData.icon)
        }

        // This dialog is not stored in a field, so it is independent of the confirmation dialog;
        // its OK button only dismisses it.
        TallanoDialog2.Builder(context)
            .title(paymentMethodSheetData.title.getText(context))
            .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY_OUTLINED)
            .positiveBtnText(PaymentStrings.okay)
            .withCustomView()
            .view(errorView)
            .showCancel(true)
            .build()
            .apply { positiveClick()?.subscribe { this.dismiss() } }
            .show()
    }

    fun showPaidInfoMessage(messageTextResource: TextResource) {
        // The message always uses the theme's error color and gets a large bottom margin read from
        // the theme, whatever the text is.
        binding.paidInfoMessageTextView.setTextColor(
            getColorFromAttribute(context, UikitColorAttrs.colorError)
        )

        binding.paidInfoMessageTextView.text = messageTextResource.getText(context)
        binding.paidInfoMessageTextView.visible()
        binding.bottomControlHeaderDivider.visible()
        val bottomMargin = getDimenFromAttribute(context, UikitColorAttrs.spaceLarge)
        (binding.paidInfoMessageTextView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            bottomMargin
    }

    fun displayError(message: TextResource) {
        // Shown at the top with the error style; the OK action has an empty handler and runs no
        // code of its own.
        TallanoSnackbar.make(this, message.getText(context), TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(PaymentStrings.okay) {}.show()
    }

    fun dismissPayConfirmationDialog() {
        // Does nothing if no confirmation dialog was ever built; the field keeps the closed dialog
        // until the next confirmation sheet replaces it.
        payConfirmationDialog?.apply {
            dismiss()
            cancel()
        }
    }

    override fun unBind() {
        // The presenter reference is kept; only the binding is cleared, so any binding access
        // after this point throws.
        viewBinding = null
    }

    companion object {
        private fun TextCell.setupBalanceCell() {
            // The label is shown, the divider is hidden but keeps its space, and both icons are
            // removed.
            setLabelVisibility(View.VISIBLE)
            setDividerVisibility(View.INVISIBLE)
            setMainIconVisibility(View.GONE)
            setOptionalIconVisibility(View.GONE)
        }
    }
}
