package banners

import androidx.recyclerview.widget.DiffUtil
import app.coachmark.ServiceItem

/**
 * Diffs a row's services by their item id; an item whose fields changed is bound again.
 */
class ItemIdDiffCallback : DiffUtil.ItemCallback<ServiceItem>() {
    override fun areItemsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean = oldItem.hashCode() == newItem.hashCode()
}
