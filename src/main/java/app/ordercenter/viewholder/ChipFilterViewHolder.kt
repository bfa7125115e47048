/*
 * Binds a filter category to a chip: bind sets the title, selected state and click callback, then
 * passes the active or inactive icon URL, chosen by selection, to loadChipIcon. loadChipIcon keeps
 * the pending Glide request in the chip's tag and routes its result through a ChipIconTarget built
 * from two ChipIconCallback instances.
 */
package app.ordercenter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ordercenter.view.OrderCenterFilterItemBinding
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import ordercenter2.CategoryItem

/**
 * A [RecyclerView.ViewHolder] implementation for showing recycler view filters
 */
class ChipFilterViewHolder(private val binding: OrderCenterFilterItemBinding, private val onClick: (CategoryItem) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: CategoryItem, isSelected: Boolean) {
        with(binding.root) {
            text = data.title
            setSelected(isSelected)
            if (isSelected) {
                loadChipIcon(this, data.activeIcon)
            } else {
                loadChipIcon(this, data.inactiveIcon)
            }

            setOnClickListener {
                onClick(data)
            }
        }
    }

    companion object {

        const val DEFAULT_VIEW_TYPE = 0

        /**
         * Any earlier request stored in the tag is cleared first, so a recycled chip never shows a
         * late icon from a previous item. A null or empty URL just removes the icon.
         */
        fun loadChipIcon(chip: Chip, iconUrl: String?) {
            (chip.tag as? ChipIconTarget)?.let { Glide.with(chip).clear(it) }
            if (iconUrl.isNullOrEmpty()) {
                chip.chipIcon = null
            } else {
                // Mode 0 sets the loaded drawable, while mode 1 clears the icon when loading
                // fails.
                val onSuccess = ChipIconCallback(chip, 0)
                val onFailure = ChipIconCallback(chip, 1)
                chip.tag = Glide.with(chip).load(iconUrl).into(ChipIconTarget(onSuccess, onFailure))
            }
        }
    }
}
