/*
 * Draws the debt-payment screen and passes user actions to the AppUpdateRepository presenter. bind
 * stores the JobInstrument binding and wires the toolbar and pay button. Every other method
 * reaches views through thisBinding, so these methods must run between bind and unBind. The
 * presenter drives the screen by toggling loading, pay-button, recycler and error states, and by
 * pushing payment data into three RecyclerViews whose adapters are created on the first submit and
 * reused after that. A payment error appears either as one modal dialog, held in dialog until
 * unBind, or as a top snackbar.
 */
package cab.tallano.fintech.units.debts.debt_payment

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.debt.payment.DebtPayment
import app.debt.payment.DebtPaymentModelDetails
import app.debt.payment.PaymentError
import app.debt.payment.PaymentModalError
import app.debt.payment.PaymentToastError
import app.debts.adapter.DebtsPaymentAdapter
import app.debts.adapter.DebtsPaymentInfoAdapter
import app.payment.databinding.JobInstrument
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.res4.UikitColorAttrs
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import cab.tallano.snappuikit.utils.resolve
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.snapp.fintech.views.PaymentMethodErrorBottomSheetView
import cab.tallano.snappuikit.dialog.TallanoDialog2
import debts.payment.AppUpdateRepository
import adapter.PaymentHeaderAdapter
import text.TextResource
import io.reactivex.disposables.CompositeDisposable

class DebtsPaymentView : ConstraintLayout, BaseViewWithBinding<AppUpdateRepository, JobInstrument> {

    /**
     * Null before bind and again after unBind.
     */
    private var binding: JobInstrument? = null
    /**
     * Throws NullPointerException whenever binding is null, that is, before bind or after unBind.
     */
    private val thisBinding get() = binding!!
    private var presenter: AppUpdateRepository? = null
    /**
     * Kept so a second modal error is not stacked on one already showing; dismissed and cleared in
     * unBind.
     */
    private var dialog: TallanoDialog2? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Generates the one-, two- and three-argument constructors, so the view can be built from code
     * or XML; defStyle defaults to 0.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_VALUE) : super(context, attrs, defStyle)

    /**
     * Called by the retry button in the inflated error layout. If presenter is null, the tap only
     * hides the error.
     */
    private fun hideErrorAndRetry() {
        thisBinding.errorViewStub.visibility = View.GONE
        presenter?.retryRequest()
    }

    /**
     * Shown at the top with a check icon tinted from the theme's colorPrimary; the !! throws if
     * that attribute cannot be resolved.
     */
    fun displaySuccess(message: TextResource) {
        TallanoSnackbar.make(
            view = this,
            text = message.getText(context),
            duration = TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setGravity(gravity = Gravity.TOP)
            .setType(type = TallanoSnackbar.TYPE_SUCCESS)
            .setIcon(DrawableIds.uikit_ic_check_circle_24)
            .setIconTintColor(resolve(context, UikitColorAttrs.colorPrimary)!!.resourceId)
            .show()
    }

    /**
     * Undoes showLoading. Content went invisible there rather than gone, so its layout space was
     * kept while the spinner showed.
     */
    fun hideLoading() {
        thisBinding.loadingView.gone()
        thisBinding.scrollView.visible()
        thisBinding.bottomControlLinearLayout.visible()
    }

    /**
     * Undoes showPayButtonLoading, letting the pay button and the method list take input again.
     */
    fun hidePayButtonLoading() {
        thisBinding.pay.stopAnimating()
        thisBinding.pay.isClickable = true
        thisBinding.paymentMethodsRecyclerView.isEnabled = true
    }

    fun hideRecycler() {
        thisBinding.paymentMethodsRecyclerView.gone()
    }

    /**
     * Back taps go to the presenter; the content description labels the icon for accessibility
     * services.
     */
    fun setToolbarBackButton() {
        thisBinding.toolbar.setNavigationOnClickListener { presenter?.onToolbarBackPressed() }
        thisBinding.toolbar.getNavigationIconButton()?.contentDescription =
            this.context.getString(PaymentStrings.description_action_prev_page)
    }

    fun setToolbarTitle(@StringRes id: Int) {
        thisBinding.toolbar.title = getString(id, "")
    }

    fun showLoading() {
        thisBinding.loadingView.visible()
        thisBinding.scrollView.invisible()
        thisBinding.bottomControlLinearLayout.invisible()
    }

    /**
     * Blocks a second pay tap and any change of method while a payment request is animating.
     */
    fun showPayButtonLoading() {
        thisBinding.pay.startAnimating()
        thisBinding.pay.isClickable = false
        thisBinding.paymentMethodsRecyclerView.isEnabled = false
    }

    /**
     * A PaymentModalError opens a dialog and a PaymentToastError shows a snackbar; any other
     * PaymentError subtype is ignored.
     */
    fun showPaymentWalletError(paymentWalletError: PaymentError) {
        when (paymentWalletError) {
            is PaymentModalError -> {
                // The check is true both when no dialog exists yet and when the previous one is no
                // longer showing.
                if (dialog?.isShowing != true) {
                    val view = PaymentMethodErrorBottomSheetView(context)
                    view.setMessage(paymentWalletError.message.getText(view.context))
                    view.setIcon(paymentWalletError.icon)
                    dialog = TallanoDialog2.Builder(context)
                        .title(paymentWalletError.title.getText(context))
                        .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY_OUTLINED)
                        .positiveBtnText(PaymentStrings.okay)
                        .withCustomView()
                        .view(view)
                        .showCancel(true)
                        .build()
                    // The positive button restarts the fintech flow through the presenter.
                    dialog?.positiveClick()?.subscribe {
                        // restart
                        presenter?.restartFintech()
                    }
                    dialog?.show()
                }
            }
            is PaymentToastError -> {
                // Error snackbar at the top. Its okay action has an empty handler, so tapping it
                // only closes the snackbar.
                TallanoSnackbar.make(
                    view = this,
                    text = paymentWalletError.message.getText(context),
                    duration = TallanoSnackbar.LENGTH_LONG_CUSTOM
                )
                    .setGravity(gravity = Gravity.TOP)
                    .setType(type = TallanoSnackbar.TYPE_ERROR)
                    .setIcon(DrawableIds.uikit_ic_info_outline_24)
                    .setPrimaryAction(PaymentStrings.okay) {}
                    .show()
            }
        }
    }

    fun showRecycler() {
        thisBinding.paymentMethodsRecyclerView.visible()
    }

    /**
     * The listener is set before the stub is made visible, because that first visibility change
     * inflates the stub and fires the listener once, and buttonRetry exists only after that. Later
     * calls just show the inflated view again.
     */
    fun showRequestError() {
        thisBinding.errorViewStub.setOnInflateListener { _, _ ->
            thisBinding.buttonRetry.setOnClickListener { hideErrorAndRetry() }
        }

        thisBinding.errorViewStub.visibility = View.VISIBLE
    }

    /**
     * Splits one method list across three RecyclerViews. Example: A registered and selected, plus
     * B unregistered with a model, puts [A] in the main list and B's model in the header, and A's
     * CTA text goes on the pay button.
     */
    fun submitPaymentMethodsAndDetails(
        paymentMethods: List<DebtPayment>,
        paymentMethodDetails: List<DebtPaymentModelDetails>,
    ) {
        val registeredPaymentMethods = paymentMethods.filter { paymentMethod -> !paymentMethod.isUnRegistered }
        if (thisBinding.paymentMethodsRecyclerView.adapter == null) {
            // With no item animator, repeated submissions update rows without change animations.
            thisBinding.paymentMethodsRecyclerView.itemAnimator = null
            thisBinding.paymentMethodsRecyclerView.adapter = DebtsPaymentAdapter { presenter?.onPaymentMethodClicked(it) }
        }
        (thisBinding.paymentMethodsRecyclerView.adapter as? DebtsPaymentAdapter)?.submitList(registeredPaymentMethods)
        // If a later call has no unregistered methods, the header keeps its previous visibility
        // and contents.
        val unregisteredPaymentMethods = paymentMethods.map { it.unRegisteredPaymentModel }.filterNotNull()
        if (unregisteredPaymentMethods.isNotEmpty()) {
            // headerRecyclerView is nullable in the binding, so each !! throws when the inflated
            // layout lacks it.
            thisBinding.headerRecyclerView!!.visible()
            if (thisBinding.headerRecyclerView!!.adapter == null) {
                thisBinding.headerRecyclerView!!.adapter = PaymentHeaderAdapter { presenter?.onUnRegisteredPaymentClicked(it.type) }
            }
            (thisBinding.headerRecyclerView!!.adapter as? PaymentHeaderAdapter)?.submitList(unregisteredPaymentMethods) {
            }
        }
        // Detail rows with an empty amount are left out of the info list.
        val nonEmptyDetails = paymentMethodDetails.filter { paymentDetail -> paymentDetail.amount.isNotEmpty() }
        if (thisBinding.paymentsInfoRecyclerView.adapter == null) {
            thisBinding.paymentsInfoRecyclerView.itemAnimator = null
            thisBinding.paymentsInfoRecyclerView.adapter = DebtsPaymentInfoAdapter()
        }
        (thisBinding.paymentsInfoRecyclerView.adapter as? DebtsPaymentInfoAdapter)?.submitList(nonEmptyDetails)
        // The first selected method wins. If none is selected, the pay button keeps its current
        // text.
        val selectedPaymentMethod = paymentMethods.find { walletPaymentMethod -> walletPaymentMethod.selected }
        if (selectedPaymentMethod != null) {
            thisBinding.pay.text = selectedPaymentMethod.getCTAText().getText(context)
        }
    }

    /**
     * Clears the binding, closes any open error dialog and disposes the composite, so thisBinding
     * calls after this throw.
     */
    override fun unBind() {
        binding = null
        dialog?.dismiss()
        dialog = null
        disposables.dispose()
    }

    /**
     * Sets the title, back action and pay click at once, so they are in place before the presenter
     * drives the screen.
     */
    override fun bind(viewStub: JobInstrument?) {
        binding = viewStub
        setToolbarTitle(PaymentStrings.payment_methods)
        setToolbarBackButton()
        thisBinding.pay.setOnClickListener { presenter?.requestForPayment() }
    }

    /**
     * With a null presenter, every presenter?. call in this view does nothing.
     */
    override fun setPresenter(presenter: AppUpdateRepository?) {
        this.presenter = presenter
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
