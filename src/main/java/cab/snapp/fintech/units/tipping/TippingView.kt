/*
 * Renders the tipping screen and passes user input to the presenter. The presenter pushes a
 * TippingUiState into initView and updatePaymentMethodAndDetails, and calls the loading, error and
 * dialog methods around requests. Taps on the toolbar, pay button, amount selector, retry view and
 * list items go back through the nullable presenter, so they do nothing before setPresenter. bind
 * must run before any other method that touches the layout, and after unBind those methods throw.
 * The dialog field holds only the payment error dialog; the success dialog stays local.
 */
package cab.snapp.fintech.units.tipping

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import currency.CurrencyFormatter
import adapter.PaymentHeaderAdapter
import app.payment.databinding.TippingBinding
import app.payment.model2.UnRegisteredPayment
import app.res4.DrawableIds
import app.res4.LayoutIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import io.reactivex.disposables.CompositeDisposable
import app.snackbar.TallanoSnackbar
import app.ui.extensions.ViewUtils
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.fintech.data.models.tipping.PaymentMethod
import cab.snapp.fintech.data.models.tipping.PaymentStatus
import cab.snapp.fintech.views.PaymentMethodErrorBottomSheetView
import cab.snapp.fintech.units.common.views.AmountSelectorView
import tipping.TippingPaymentAdapter
import cab.tallano.snappuikit.dialog.TallanoDialog2
import text.TextResource
import tipping.TippingPresenter
import tipping.ui.PaymentMethodSheetData
import tipping.ui.TippingUiState

class TippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<TippingPresenter, TippingBinding> {

    private var binding: TippingBinding? = null
    private var presenter: TippingPresenter? = null
    /**
     * The non-null assertion makes any access before bind or after unBind throw a
     * NullPointerException.
     */
    private val viewBinding: TippingBinding
        get() = binding!!

    /**
     * Read by showPaymentErrorDialog to avoid stacking a second error dialog, and dismissed and
     * cleared in unBind.
     */
    private var dialog: TallanoDialog2? = null

    override fun bind(binding: TippingBinding) {
        // The binding is stored first because every later line reaches views through viewBinding.
        this.binding = binding

        setToolbarTitle(PaymentStrings.tip_the_driver)

        viewBinding.toolbar.setNavigationOnClickListener(::onBackPressed)
        viewBinding.payButton.setOnClickListener(::onPayClick)
        // Picking a suggested amount and typing an amount both go to the same presenter call.
        viewBinding.amountSelectorView.setCallBack(object : AmountSelectorView.Callback {
            override fun onPredefinedAmountSelected(amount: Long) = onAmountSelected(amount)

            override fun onAmountEntered(amount: Long) = onAmountSelected(amount)
        })

        // The cell keeps only its label. INVISIBLE hides the divider but keeps its space, while
        // GONE removes the icons from layout.
        viewBinding.currentBalanceTextCell.apply {
            setLabelVisibility(VISIBLE)
            setDividerVisibility(INVISIBLE)
            setMainIconVisibility(GONE)
            setOptionalIconVisibility(GONE)
        }

        viewBinding.amountToPayTextCell.apply {
            setLabelVisibility(VISIBLE)
            setDividerVisibility(INVISIBLE)
            setMainIconVisibility(GONE)
            setOptionalIconVisibility(GONE)
        }
    }

    private fun setToolbarTitle(@StringRes text: Int) {
        viewBinding.toolbar.title = ViewUtils.getString(this, text, "")
    }

    /**
     * The binding is dropped before the dialog is dismissed, but dismissing the dialog does not
     * touch viewBinding.
     */
    override fun unBind() {
        binding = null
        dialog?.dismiss()
        dialog = null
    }

    override fun setPresenter(presenter: TippingPresenter) {
        this.presenter = presenter
    }


    fun hideLoading() {
        viewBinding.loadingView.invisible()
    }


    /**
     * Undoes showPayButtonLoading and re-enables the pay button, the payment list and the amount
     * selector.
     */
    fun hidePayButtonLoading() {
        viewBinding.payButton.stopAnimating()
        viewBinding.payButton.isClickable = true
        viewBinding.paymentsRecyclerView.isEnabled = true
        viewBinding.amountSelectorView.isEnabled = true
    }

    /**
     * Suggestions are set only when the state yields a triple. The header list is set up only for
     * a non-empty list of unregistered wallets; otherwise it is left as the layout defines it.
     */
    fun initView(viewState: TippingUiState) {
        viewState.suggestedTipAmountsTriple()?.also {
            viewBinding.amountSelectorView.setSuggestionsAmount(it)
        }
        if (viewState.getUnregisteredWallets().isNotEmpty()) {
            setupHeader(viewState.getUnregisteredWallets())
        }
    }
    /**
     * The content uses INVISIBLE rather than GONE, so the layout keeps its size behind the loader.
     * showMainContent does not hide the loader; that takes a separate hideLoading call.
     */
    fun showLoading() {
        viewBinding.scrollView.invisible()
        viewBinding.bottomControlLinearLayout.invisible()
        viewBinding.loadingView.visible()
    }

    fun showMainContent() {
        viewBinding.scrollView.visible()
        viewBinding.bottomControlLinearLayout.visible()
    }

    /**
     * Locks input while a payment is in flight, so the amount and method cannot change under the
     * request.
     */
    fun showPayButtonLoading() {
        viewBinding.payButton.startAnimating()
        viewBinding.payButton.isClickable = false
        viewBinding.paymentsRecyclerView.isEnabled = false
        viewBinding.amountSelectorView.isEnabled = false
    }

    fun showPaymentErrorDialog(data: PaymentMethodSheetData) {
        dialog.let {
            // A new dialog is built only when none exists or the last one is no longer showing;
            // otherwise the incoming data is dropped.
            if (it == null || !it.isShowing) {
                val customView = PaymentMethodErrorBottomSheetView(context).apply {
                    setMessage(data.message.getText(context))
                    setIcon(data.icon)
                }
                dialog =
                    TallanoDialog2.Builder(context)
                        .title(data.title.getText(context))
                        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY_OUTLINED)
                        .positiveBtnText(PaymentStrings.okay)
                        .withCustomView()
                        .view(customView)
                        .showCancel(true)
                        .build()
                        .also { dialog -> dialog.positiveClick()?.subscribe { onPaymentErrorDialogConfirmButtonClick() } }


                dialog?.show()
            }
        }
    }

    fun showRequestError() {
        val stub = viewBinding.tipErrorViewStub
        // The listener must be set before the visibility change, because making a ViewStub visible
        // inflates it and fires this listener once. On later calls the stub forwards the
        // visibility change to the already inflated view, which keeps its click listener.
        stub.setOnInflateListener { _, inflated ->
            inflated.setOnClickListener(::onRetryClick)
        }
        stub.visibility = VISIBLE
    }

    /**
     * The dialog is shown at build time through showOnBuild. It is not stored in the dialog field,
     * so unBind does not dismiss it. Both the OK tap and cancel end in dismiss, and dismiss clears
     * the OK-click subscription.
     */
    fun showSuccessPaymentResultDialog() {
        val compositeDisposable = CompositeDisposable()
        val builder = TallanoDialog2.Builder(context).positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
            .positiveBtnText(PaymentStrings.okay)
            .withCustomView()
        val customView = LayoutInflater.from(this.context).inflate(
            LayoutIds.dialog_tipping_payment_result,
            this,
            false,
        )
        val dialog = builder.view(customView)
            .showOnBuild(true)
            .fullScreen(true)
            .cancelable(true)
            .showCancel(true)
            .build()

        dialog.positiveClick()?.subscribe {
            dialog.dismiss()

        }?.let { compositeDisposable.add(it) }

        dialog.setOnCancelListener {
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            compositeDisposable.clear()
        }
    }

    fun displayError(message: TextResource) {
        // The top error snackbar stays for 8000 ms. Its OK action has an empty body, so tapping it
        // only closes the bar.
        TallanoSnackbar.make(
            this,
            message.getText(context),
            8000,
        ).setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setPrimaryAction(PaymentStrings.okay) {}
            .show()
    }

    fun updatePaymentMethodAndDetails(viewState: TippingUiState) {
        // This is the default; a failed or unpaid-contract wallet below overrides it to disabled.
        viewState.enablePayButton.also {
            viewBinding.payButton.isEnabled = it
            viewBinding.payButton.isClickable = it
        }

        viewState.getCurrentWallet()?.let {
            val requiredBalance = viewState.requiredBalance
            var currentBalance = it.currentBalance

            // A negative balance means there is no balance to show
            if (it.status == PaymentStatus.PAYMENT_FAILED || it.status == PaymentStatus.UNPAID_CONTRACT) {
                // The -1 sentinel is turned into "-" below. For example, a direct-debit wallet
                // holding 50000 still shows "-" instead of a formatted amount.
                currentBalance = -1L
                it.getPaymentMethodErrorData()?.also(::showPaymentErrorDialog)
                viewBinding.payButton.isEnabled = false
                viewBinding.payButton.isClickable = false
            } else if (it.paymentMethod == PaymentMethod.DIRECT_DEBIT) {
                currentBalance = -1L
            }

            viewBinding.currentBalanceTextCell.setLabel(
                if (currentBalance < 0) {
                    "-"
                } else {
                    CurrencyFormatter.formatWithCurrency(context, currentBalance.toDouble())
                },
            )
            viewBinding.amountToPayTextCell.setLabel(
                CurrencyFormatter.formatWithCurrency(
                    context,
                    requiredBalance.toDouble(),
                ),
            )
        }

        val activeWallets = viewState.getActiveWallets()
        viewBinding.paymentsRecyclerView.also {
            // The adapter and the null item animator are set up only once. Later calls just submit
            // the new list, which the adapter compares against the current one.
            if (it.adapter == null) {
                it.itemAnimator = null
                it.adapter = TippingPaymentAdapter { payment ->
                    presenter?.onPaymentMethodClicked(payment)
                }
            }
            (it.adapter as TippingPaymentAdapter).submitList(activeWallets)
        }
    }

    private fun setupHeader(paymentMethods: List<UnRegisteredPayment>) {
        // The header list takes the place of the image.
        viewBinding.headerRecyclerView.visible()
        viewBinding.image.gone()

        viewBinding.headerRecyclerView.apply {
            if (adapter == null) {
                adapter = PaymentHeaderAdapter { payment ->
                    presenter?.openApp(payment)
                }
            }
        }
        (viewBinding.headerRecyclerView.adapter as? PaymentHeaderAdapter)?.submitList(
            paymentMethods,
        ) { scrollHeaderToStart() }
    }

    private fun onAmountSelected(amount: Long) {
        presenter?.onTipAmountChanged(amount)
    }

    private fun onRetryClick(view: View) {
        // The error view is hidden before the retry, so the presenter can show it again if the
        // retry fails too.
        viewBinding.tipErrorViewStub.visibility = GONE
        presenter?.retryRequest()
    }

    private fun onPayClick(view: View) {
        // Reads the amount held in the selector at tap time, whether it was picked from the
        // suggestions or typed.
        presenter?.onPayButtonClicked(viewBinding.amountSelectorView.selectedAmount)
    }

    private fun onPaymentErrorDialogConfirmButtonClick() {
        // Only closes the dialog; no other state changes on confirm.
        dialog?.dismiss()
    }

    private fun onBackPressed(view: View) {
        presenter?.onBackPressed()
    }

    private fun scrollHeaderToStart() {
        // DEFAULT_VALUE of 0 means position 0, the first header item.
        viewBinding.headerRecyclerView.scrollToPosition(DEFAULT_VALUE.toInt())
    }

    private companion object {

        const val DEFAULT_VALUE = 0L
    }
}
