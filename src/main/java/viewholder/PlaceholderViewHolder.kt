/*
 * Holds an empty-state layout and opts out of RecyclerView recycling.
 */
package viewholder

import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import app.databinding.EmptyStateBinding

class PlaceholderViewHolder constructor(binding: EmptyStateBinding) :
    BaseViewHolder(binding.root) {
    init {
        // Java-style setter with the same effect as assigning isRecyclable.
        setIsRecyclable(false)
    }

    override fun bind(data: ReceivedCodeItem) {
    }
}
