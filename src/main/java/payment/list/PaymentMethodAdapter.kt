/*
 * Shows wallet payment methods in a list whose changes are found by diffing. Two items count as
 * the same entry when their payment methods are equal, and their content is compared with equals.
 * Each row learns whether it is the last one, and any tap on a row goes to the onItemClick
 * callback.
 */
package payment.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.payment.cell.PaymentMethodViewHolder
import app.welredor.payment.WalletPaymentModel

class PaymentMethodAdapter(
    private val onItemClick: (item: WalletPaymentModel) -> Unit
) : ListAdapter<WalletPaymentModel, PaymentMethodViewHolder>(welreDorPaymentDiffUtil) {

    /**
     * Holds the attached RecyclerView and is null at any other time.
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

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // The second argument is true only for the last row. For example, with itemCount 4, only
        // position 3 gets true.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder =
        PaymentMethodViewHolder.from(parent) {
            onItemClick.invoke(it)
        }

    companion object {

        /**
         * Item identity is the payment method. A changed item with the same payment method is
         * updated in place, not removed and inserted again.
         */
        val welreDorPaymentDiffUtil = object : DiffUtil.ItemCallback<WalletPaymentModel>() {
            override fun areItemsTheSame(
                oldItem: WalletPaymentModel,
                newItem: WalletPaymentModel
            ): Boolean {
                return oldItem.paymentMethod == newItem.paymentMethod
            }

            override fun areContentsTheSame(
                oldItem: WalletPaymentModel,
                newItem: WalletPaymentModel
            ): Boolean {
                // Compared with ==, which calls equals on the model.
                return oldItem == newItem
            }
        }
    }
}
