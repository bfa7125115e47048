/*
 * Shows PaymentState rows in a RecyclerView and passes their clicks to the clickCallBack given at
 * construction. ListAdapter diffs each submitted list with COMPARATOR, which matches rows by
 * gateway type and rebinds a row when equality finds its state changed. Each new view holder gets
 * an anonymous listener that forwards both kinds of click unchanged.
 */
package cab.snapp.fintech.in_ride_payment.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import cab.snapp.fintech.data.models.PaymentState
import cab.snapp.fintech.in_ride_payment.adapters.viewholders.PaymentsViewHolder
import cab.tallano.fintech.payment_manager.models.Gateway

class PaymentsAdapter(private val clickCallBack: ClickListener) : ListAdapter<PaymentState, PaymentsViewHolder>(COMPARATOR) {

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        val item = getItem(position)
        // Only the final row gets true (with three items, only position 2), which lets the holder
        // hide the divider under the last row.
        holder.bind(item, position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        return PaymentsViewHolder.from(parent, object : PaymentsViewHolder.ClickListener {
            override fun onActivePaymentStateClicked(paymentType: Gateway) {
                clickCallBack.onActivePaymentStateClicked(paymentType)
            }

            override fun onErrorPaymentStateClicked(paymentType: Gateway) {
                clickCallBack.onErrorPaymentStateClicked(paymentType)
            }
        })
    }

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<PaymentState>() {
            // Rows are matched by gateway alone, so a change in selection or credit for the same
            // gateway becomes an in-place update.
            override fun areItemsTheSame(oldItem: PaymentState, newItem: PaymentState): Boolean =
                oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: PaymentState, newItem: PaymentState): Boolean =
                oldItem == newItem
        }
    }

    interface ClickListener {
        fun onActivePaymentStateClicked(paymentType: Gateway)
        fun onErrorPaymentStateClicked(paymentType: Gateway)
    }
}
