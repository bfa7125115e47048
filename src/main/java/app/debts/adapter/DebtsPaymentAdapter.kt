/*
 * Shows DebtPayment items in a RecyclerView. Because it is a ListAdapter, each submitted list is
 * diffed with debtsPaymentDiffUtil, so only changed rows are redrawn. Every row is a
 * PaymentViewHolder that also gets a last-row flag and passes its clicks to onItemClick.
 */
package app.debts.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.debt.payment.DebtPayment
import app.payment.adapter.PaymentViewHolder

internal class DebtsPaymentAdapter(private val onItemClick: (DebtPayment) -> Unit) : ListAdapter<DebtPayment, PaymentViewHolder>(
    debtsPaymentDiffUtil
) {

    /**
     * Set in onAttachedToRecyclerView and reset to null in onDetachedFromRecyclerView.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        getItem(position)!!.let {
            // The flag is true only for position itemCount - 1, so with 3 items only position 2
            // gets true.
            holder.bind(it, position == itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder.from(parent) { onItemClick(it) }
    }


    companion object {
        val debtsPaymentDiffUtil = object : DiffUtil.ItemCallback<DebtPayment>() {
            // Items match by type alone, so two payments with the same type count as one row. A
            // same-type item whose other fields changed is rebound in place rather than removed
            // and inserted.
            override fun areItemsTheSame(oldItem: DebtPayment, newItem: DebtPayment): Boolean =
                oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: DebtPayment, newItem: DebtPayment): Boolean =
                oldItem == newItem
        }
    }
}
