package app.club.viewholder

import app.club.databinding.TransactionShimmerBinding
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder

/** A placeholder row of the points' history while it loads; it shows no data. */
class TransactionShimmerViewHolder(binding: TransactionShimmerBinding) : BaseViewHolder(binding.root) {
    override fun bind(receivedCodeItem: ReceivedCodeItem) = Unit
}
