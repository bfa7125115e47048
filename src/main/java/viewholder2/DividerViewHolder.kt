/*
 * Applies a DividerItem's divider type to the root divider view; any other item type is ignored.
 */
package viewholder2

import base.WelreDorViewHolder
import databinding.DividerBinding
import app.home.items.DividerItem
import app.superapp.model.WelreDorItem

class DividerViewHolder(private val binding: DividerBinding) :
    WelreDorViewHolder(binding.root) {


    override fun bind(data: WelreDorItem) {
        (data as? DividerItem)?.let {
            binding.root.setDividerType(it.dividerType)
        }
    }
}
