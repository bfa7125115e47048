/*
 * Inflates dialog_total_debt into itself as a vertical LinearLayout and looks up its views once.
 * Callers then drive it: showLoading and hideLoading swap the shimmer and the debts list, and
 * updateList hands the debts to an ArrearsAdapter. The total, the button's title and its click
 * actions are each set separately.
 */
package totaldebts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.debt2.DebtModel
import app.payment2.ArrearsAdapter
import cab.tallano.passenger.R
import currency.CurrencyFormatter
import text.TextResource

/**
 * The in-ride payment's total debts sheet: the sum owed, the unpaid rides (a shimmer until they
 * arrive) and the button that pays them.
 */
class BenefitCards @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val debtsAdapter = ArrearsAdapter()

    /**
     * Runs before the view fields below because it is declared above them. Without the layout
     * inflated first, their findViewById calls would return null and the !! would throw.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.dialog_total_debt, this, true)
    }

    private val totalDebtView: TextView = findViewById(R.id.total_debt_cell)!!
    private val shimmerView: View = findViewById(R.id.totalDebtsShimmer)!!
    private val debtsRecyclerView: RecyclerView = findViewById<RecyclerView>(R.id.totalDebtsRecyclerView)!!.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = debtsAdapter
    }
    private val actionButton: Button = findViewById(R.id.totalDebtsActionButton)!!

    fun showLoading() {
        shimmerView.visibility = VISIBLE
        debtsRecyclerView.visibility = GONE
    }

    fun hideLoading() {
        shimmerView.visibility = GONE
        debtsRecyclerView.visibility = VISIBLE
    }

    fun updateList(debts: List<DebtModel>) {
        debtsAdapter.submitList(debts)
    }

    fun setTotalDebtValue(totalDebt: Double) {
        totalDebtView.text = CurrencyFormatter.formatWithCurrency(context, totalDebt)
    }

    fun setButtonTitle(title: TextResource) {
        actionButton.text = title.getText(context)
    }

    /** The button first brings the payment screen's header back to the top, then pays. */
    fun setActionListeners(onBeforeAction: () -> Unit, onAction: () -> Unit) {
        // Each call replaces the button's listener. On a click, onBeforeAction runs before
        // onAction.
        actionButton.setOnClickListener {
            onBeforeAction()
            onAction()
        }
    }
}
