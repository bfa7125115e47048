/*
 * Copies a HistoryItem's badge and status, description, price and date-time into the history row
 * view; other item types leave the view unchanged.
 */
package viewholder2

import base.WelreDorViewHolder
import databinding.HistoryBinding2
import app.home.items.HistoryItem
import app.superapp.model.WelreDorItem

class HistoryViewHolder(private val binding: HistoryBinding2) :
    WelreDorViewHolder(binding.root) {

    override fun bind(data: WelreDorItem) {
        (data as? HistoryItem)?.let {
            binding.root.apply {
                setBadge(it.badge, it.status)
                setDescription(it.description)
                setPrice(it.price)
                setDateTime(it.dateTime)
            }
        }
    }
}
