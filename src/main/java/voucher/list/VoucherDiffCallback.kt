/*
 * Tells DiffUtil that items with equal titles are the same row, which is redrawn unless it equals
 * the old object.
 */
package voucher.list

import androidx.recyclerview.widget.DiffUtil
import app.club.items.ClubFeatureItem

class VoucherDiffCallback : DiffUtil.ItemCallback<ClubFeatureItem>() {
    override fun areItemsTheSame(oldItem: ClubFeatureItem, newItem: ClubFeatureItem): Boolean {
        // Two different items sharing a title are matched as one row.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: ClubFeatureItem, newItem: ClubFeatureItem): Boolean {
        return oldItem == newItem
    }
}
