/*
 * Shows DebtPaymentModelDetails rows through a ListAdapter with no click handling. Each row is
 * bound with a flag that is true only for the last position.
 */
package app.debts.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.debt.payment.DebtPaymentModelDetails
import app.payment.adapter.DebtPaymentInfoViewHolder

internal class DebtsPaymentInfoAdapter : ListAdapter<DebtPaymentModelDetails, DebtPaymentInfoViewHolder>(
    debtsPaymentInfoDiffUtil
) {

    override fun onBindViewHolder(holder: DebtPaymentInfoViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, position == itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DebtPaymentInfoViewHolder.from(parent)

    companion object {
        // Both callbacks use plain equality. An item with any changed field therefore counts as a
        // new item: the old row is removed and a new one inserted, instead of being rebound in
        // place.
        val debtsPaymentInfoDiffUtil = object : DiffUtil.ItemCallback<DebtPaymentModelDetails>() {
            override fun areItemsTheSame(oldItem: DebtPaymentModelDetails, newItem: DebtPaymentModelDetails): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: DebtPaymentModelDetails, newItem: DebtPaymentModelDetails): Boolean =
                oldItem == newItem
        }
    }
}
