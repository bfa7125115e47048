/*
 * Fills one points-history row from a TransactionItem through its TransactionBinding.
 */
package app.club.viewholder

import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import app.club.databinding.TransactionBinding
import app.club.items.ReceivedCodeItem
import app.club.items.TransactionItem
import app.connection.error.BaseViewHolder
import cab.tallano.snappuikit.utils.getColorFromAttribute

/** A row of the points' history: its icon in its colour, what it was for, when, and the points. */
class TransactionViewHolder(private val binding: TransactionBinding) : BaseViewHolder(binding.root) {
    override fun bind(receivedCodeItem: ReceivedCodeItem) {
        // Any other item type throws ClassCastException here, so only TransactionItem rows may be
        // routed to this holder.
        val item = receivedCodeItem as TransactionItem
        binding.ivTransactionIcon.setImageResource(item.icon)
        ImageViewCompat.setImageTintList(
            binding.ivTransactionIcon,
            ColorStateList.valueOf(binding.root.context.getColorFromAttribute(item.iconTint)),
        )
        binding.tvTransactionDescription.text = item.description
        binding.tvTransactionDate.text = item.date
        // The points appear as price's plain toString.
        binding.tvTransactionPrice.text = item.price.toString()
    }
}
