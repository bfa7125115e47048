package app.payment2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.payment.model2.PaymentOption
import cab.tallano.fintech.payment_manager.models.Gateway
import payment.method.view.PaymentMethodViewHolder

/**
 * An adapter class for a recycler view that displays a list of [PaymentOption] items.
 *
 * @param clickCallBack A callback interface for handling click events on payment state items.
 */
class PaymentGatewayAdapter(private val clickCallBack: PaymentStateClickListener) :
    ListAdapter<PaymentOption, PaymentMethodViewHolder>(COMPARATOR) {

    // Interface for handling click events on payment state items.
    interface PaymentStateClickListener {
        fun onActivePaymentStateClicked(paymentType: Gateway)
        fun onErrorPaymentStateClicked(paymentType: Gateway)
    }

    /**
     * The last row is flagged so the holder can style it differently. itemCount reflects the
     * currently submitted list.
     */
    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) =
        holder.bind(getItem(position), position == itemCount - 1)

    /**
     * Each holder gets its own forwarding callback that relays both click kinds to clickCallBack,
     * so the view holder never sees this adapter's listener type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder =
        PaymentMethodViewHolder.from(parent, object : PaymentMethodViewHolder.PaymentMethodClickCallback {
            override fun onActivePaymentStateClicked(paymentType: Gateway) {
                clickCallBack.onActivePaymentStateClicked(paymentType)
            }

            override fun onErrorPaymentStateClicked(paymentType: Gateway) {
                clickCallBack.onErrorPaymentStateClicked(paymentType)
            }
        })

    companion object {
        // A callback for computing the difference between two non-null [PaymentOption] items.
        val COMPARATOR: DiffUtil.ItemCallback<PaymentOption> =
            object : DiffUtil.ItemCallback<PaymentOption>() {
                // Rows are matched by payment type, so two options sharing a type count as the
                // same row. Content changes rely on PaymentOption's equals.
                override fun areItemsTheSame(oldItem: PaymentOption, newItem: PaymentOption): Boolean = oldItem.type == newItem.type
                override fun areContentsTheSame(oldItem: PaymentOption, newItem: PaymentOption): Boolean = oldItem == newItem
            }
    }
}
