/*
 * Shows the tip's wallets with ListAdapter's diffing: COMPARATOR matches rows by payment method
 * and rebinds a row only when its model changed. The adapter keeps the RecyclerView it is attached
 * to, so each row's click can check whether the list is enabled before passing the model on. Each
 * view holder binds one TippingPaymentModel onto one CheckableCell.
 */
package tipping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import currency.CurrencyFormatter
import cab.tallano.fintech.R
import cab.tallano.snappuikit.cell.CheckableCell
import tipping.ui.TippingPaymentModel

/**
 * The tip screen's wallets, one checkable row each: its name, its message, its balance where it is
 * known, checked when chosen. A tap reaches [onItemClick] only while the list is enabled (it is
 * not while a payment runs).
 */
class TippingPaymentAdapter(val onItemClick: (TippingPaymentModel) -> Unit) :
    ListAdapter<TippingPaymentModel, TippingPaymentViewHolder>(COMPARATOR) {

    /**
     * Set on attach and cleared on detach. While it is null, the click guard's isEnabled == true
     * is false, so the tap is dropped.
     */
    var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TippingPaymentViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_tipping_payment_type, parent, false) as CheckableCell,
    ) { payment -> if (recyclerView?.isEnabled == true) onItemClick(payment) }

    override fun onBindViewHolder(holder: TippingPaymentViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<TippingPaymentModel>() {
            // A row keeps its identity when its selection or balance changes, so only that row is
            // rebound and no row is removed and re-added.
            override fun areItemsTheSame(oldItem: TippingPaymentModel, newItem: TippingPaymentModel) = oldItem.paymentMethod == newItem.paymentMethod
            override fun areContentsTheSame(oldItem: TippingPaymentModel, newItem: TippingPaymentModel) = oldItem == newItem
        }
    }
}

class TippingPaymentViewHolder(private val cell: CheckableCell, val onPaymentSelected: (TippingPaymentModel) -> Unit) :
    RecyclerView.ViewHolder(cell) {

    fun bind(payment: TippingPaymentModel) {
        cell.setTitleText(payment.title)
        cell.setCaptionText(payment.message)
        // An unknown wallet amount gets an empty label; otherwise the Long balance is formatted as
        // a currency Double.
        cell.setLabel(if (payment.isWalletAmountUnknown()) "" else CurrencyFormatter.formatWithCurrency(cell.context, payment.currentBalance.toDouble()))
        cell.setState(payment.isSelected)
        // The listener is set again on each bind, so a recycled cell reports the model it now
        // shows.
        cell.setOnClickListener { onPaymentSelected(payment) }
    }
}
