/*
 * Shows a wallet's transaction list inside a view-bound layout. The presenter drives it through
 * show and hide pairs for the loading view, the list, the empty state and the support button. Each
 * of these calls touches only its own view, so the presenter decides which combination is on
 * screen. bind wires the toolbar's two clicks to CreditClickListener instances and hides the
 * action button. After unBind, every call does nothing and returns null.
 */
package cab.tallano.fintech.units.top_up.credit

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.res4.DrawableIds
import app.snackbar.TallanoSnackbar
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.snapp.fintech.databinding.PaymentViewCreditBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.Transaction
import credit.CreditClickListener
import credit.CreditPresenter
import text.TextResource
import transactions.ui.TransactionAdapter

/**
 * The wallet's transactions: the list, its empty state, the loading, and the toolbar's back and
 * support buttons (support as the toolbar's action button, shown once there are transactions).
 */
class CreditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<CreditPresenter, PaymentViewCreditBinding> {

    @JvmField
    var presenter: CreditPresenter? = null

    private var binding: PaymentViewCreditBinding? = null

    override fun bind(binding: PaymentViewCreditBinding?) {
        this.binding = binding
        // The navigation and action clicks share one listener class, told apart only by its second
        // argument.
        binding?.toolbar?.setNavigationOnClickListener(CreditClickListener(this, 0))
        binding?.toolbar?.setActionButtonClickListener(CreditClickListener(this, 1))
        binding?.toolbar?.hideActionButton()
    }

    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: CreditPresenter?) {
        this.presenter = presenter
    }

    fun showLoading() = binding?.loadingView?.visible()

    fun hideLoading() = binding?.loadingView?.gone()

    fun showRecycler() = binding?.viewCreditRv?.visible()

    fun hideRecycler() = binding?.viewCreditRv?.gone()

    fun showEmptyView() = binding?.emptyPlaceHolderComponentGroup?.visible()

    fun hideEmptyView() = binding?.emptyPlaceHolderComponentGroup?.gone()

    fun showSupportButton() = binding?.toolbar?.showActionButton()

    /**
     * Falls back to this view when unbound, so callers always get a non-null anchor.
     */
    fun getContactSupportFab(): View = binding?.toolbar?.getActionButton() ?: this

    fun setupRecyclerView(transactions: List<Transaction>) {
        // Each call installs a new adapter, replacing the previous list instead of updating it.
        binding?.viewCreditRv?.adapter = TransactionAdapter(transactions, null)
    }

    fun displayError(message: TextResource) {
        // The snackbar is attached to this view and shown at the top for the short custom length.
        TallanoSnackbar.make(this, message.getText(context), TallanoSnackbar.LENGTH_SHORT_CUSTOM)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .show()
    }
}
