package app.debts.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.debt.payment.DebtPaymentDetail
import app.payment.adapter.DebtPaymentInfoViewHolder

internal class DebtsPaymentInfoAdapter : ListAdapter<DebtPaymentDetail, DebtPaymentInfoViewHolder>(
    debtsPaymentInfoDiffUtil
) {

    override fun onBindViewHolder(holder: DebtPaymentInfoViewHolder, position: Int) {
        getItem(position).let {
            // isLast is true only when position is itemCount - 1.
            holder.bind(debtPaymentDetail = it, isLast = position == itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DebtPaymentInfoViewHolder.from(parent)

    companion object {
        val debtsPaymentInfoDiffUtil = object : DiffUtil.ItemCallback<DebtPaymentDetail>() {
            // Identity is full equality, so an edited detail is treated as a removal plus an
            // insertion. areContentsTheSame is then always true for matched items.
            override fun areItemsTheSame(oldItem: DebtPaymentDetail, newItem: DebtPaymentDetail): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: DebtPaymentDetail, newItem: DebtPaymentDetail): Boolean =
                oldItem == newItem
        }
    }
}
