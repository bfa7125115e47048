/*
 * Inflates one banner binding per unregistered payment and fills it from the item's texts, icon
 * and loading flag. A submitted list is diffed through COMPARATOR, so only rows whose content
 * changed are rebound.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.model2.UnRegisteredPayment
import cab.snapp.fintech.databinding.PaymentViewUnregisteredPaymentItemBinding

/**
 * The payment screens' header: one banner for each payment method still to be activated; its
 * button hands the method to onActivateClicked, and it shows loading while that activation runs.
 */
class PaymentHeaderAdapter(private val onActivateClicked: (UnRegisteredPayment) -> Unit) :
    ListAdapter<UnRegisteredPayment, PaymentHeaderAdapter.ViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PaymentViewUnregisteredPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.banner.apply {
            val context = holder.binding.root.context
            setTitle(item.title.getText(context))
            setSubtitle(item.description.getText(context))
            setButtonText(item.buttonTitle.getText(context))
            iconImageView?.setImageResource(item.icon)
            setButtonLoadingVisible(item.showActivationLoading)
            // The listener captures the item bound now, so a click hands over the item as it was
            // at its last bind, loading flag included.
            setOnButtonClickListener { onActivateClicked(item) }
        }
    }

    class ViewHolder(val binding: PaymentViewUnregisteredPaymentItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<UnRegisteredPayment>() {
            // Rows are matched by payment type. Contents are compared with equals, so a change in
            // the loading flag alone rebinds that row and shows or hides its spinner.
            override fun areItemsTheSame(oldItem: UnRegisteredPayment, newItem: UnRegisteredPayment) = oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: UnRegisteredPayment, newItem: UnRegisteredPayment) = oldItem == newItem
        }
    }
}
