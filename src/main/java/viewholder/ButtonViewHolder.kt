/*
 * Row holder whose whole view, when tapped, passes getItem() to the optional callback and does
 * nothing if the callback is null.
 */
package viewholder

import app.club.callbacks.ItemClickCallback
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder
import app.databinding.ButtonItemBinding

class ButtonViewHolder(
    binding: ButtonItemBinding,
    private val callback: ItemClickCallback?
) : BaseViewHolder(binding.root) {

    init {
        // Stops RecyclerView from recycling this holder.
        isRecyclable = false
        itemView.setOnClickListener {
            callback?.onItemClick(getItem())
        }
    }

    override fun bind(data: ReceivedCodeItem) {
    }
}
