/*
 * Shows the debts list, a total-debt header with a pay button, and loading, empty and error
 * states, and passes user actions on to the presenter. The binding is held only between bind and
 * unBind, and any view access outside that window throws through the non-null binding getter. bind
 * sets up the toolbar and the pay listener. The presenter is read with safe calls, so clicks that
 * come before setPresenter do nothing.
 */
package cab.tallano.fintech.units.debts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import currency.CurrencyFormatter
import app.payment.databinding.DebtsBinding
import app.debts.DebtListAdapter
import debts.DebtsPresenter
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.debt2.DebtModel
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import io.reactivex.disposables.CompositeDisposable

class DebtsView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_ID,
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<DebtsPresenter, DebtsBinding> {

    private var presenter: DebtsPresenter? = null
    private var _binding: DebtsBinding? = null

    // Disposed in unBind. A disposed CompositeDisposable also disposes anything added to it
    // afterwards, so later subscriptions added here will not run.
    val disposables = CompositeDisposable()

    companion object {
        const val DEFAULT_ID = 0
    }

    // Throws NullPointerException whenever it is read while _binding is null.
    private val binding: DebtsBinding
        get() = _binding!!

    override fun bind(binding: DebtsBinding) {
        this._binding = binding
        setToolbarTitle(PaymentStrings.arrears_payments)
        setToolbarBackButton()
        this.binding.pay.setOnClickListener {
            presenter?.onPayClicked()
        }
    }

    override fun setPresenter(presenter: DebtsPresenter) {
        this.presenter = presenter
    }

    override fun unBind() {
        _binding = null
        disposables.dispose()
    }

    fun setToolbarTitle(title: Int) {
        binding.toolbar.title = getString(title, "")
    }

    fun setToolbarBackButton() {
        binding.toolbar.setNavigationOnClickListener {
            presenter?.onBackPressed()
        }
    }

    // Showing the total brings back the pay button and divider that showLoading hides. The Int
    // total is passed to the currency formatter as a Double.
    fun setTotalDebt(totalDebt: Int) {
        binding.totalDebt.visibility = View.VISIBLE
        binding.pay.visibility = View.VISIBLE
        binding.bottomHeaderDivider.visibility = View.VISIBLE
        binding.totalDebt.apply {
            setLabelVisibility(View.VISIBLE)
            setTitleText(PaymentStrings.total_debt_sum)
            setLabel(CurrencyFormatter.formatWithCurrency(context, totalDebt.toDouble()))
        }
    }

    // hideLoading only hides the spinner, so setTotalDebt must run to show the total, pay button
    // and divider again.
    fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
        binding.totalDebt.visibility = View.GONE
        binding.pay.visibility = View.GONE
        binding.bottomHeaderDivider.visibility = View.GONE
    }

    fun hideLoading() {
        binding.loadingView.gone()
    }

    fun setupRecyclerView(debts: List<DebtModel>) {
        // Creates a new adapter on every call. Null ids from clicked rows are dropped before they
        // reach the presenter.
        val adapter = DebtListAdapter { id -> id?.let { presenter?.onDebtClicked(it) } }
        binding.debtsRecyclerView.adapter = adapter
        adapter.submitList(debts)
    }

    fun hideRecycler() {
        binding.debtsRecyclerView.gone()
    }

    fun showRecycler() {
        binding.debtsRecyclerView.visible()
    }

    fun showEmptyPage() {
        binding.emptyDebtsPage.visibility = View.VISIBLE
    }

    fun showRequestError() {
        // The inflate listener must be set before visibility changes, because making a ViewStub
        // visible inflates it and fires the listener only on that first inflation.
        binding.errorViewStub.apply {
            setOnInflateListener { _, _ ->
                binding.buttonRetry.setOnClickListener {
                    // After inflation, setting the stub's visibility applies to the inflated error
                    // view, so this hides the error before the retry starts.
                    binding.errorViewStub.visibility = View.GONE
                    presenter?.retryRequest()
                }
            }
            visibility = View.VISIBLE
        }
    }
}
