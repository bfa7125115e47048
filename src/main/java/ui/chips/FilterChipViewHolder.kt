/*
 * Binds one filter chip: it sets the selection, click handler and label, then an icon. The icon is
 * the item's cached drawable if there is one; otherwise it is loaded from the item's URL with a
 * placeholder shown meanwhile, or cleared when there is no URL.
 */
package ui.chips

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.club.items.FilterItem
import app.image.glideLoad
import club.res.ClubNavigationIds
import club.res.DrawableRes
import com.google.android.material.chip.Chip

class FilterChipViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    private val defaultIcon = AppCompatResources.getDrawable(itemView.context, DrawableRes.common_chip_icon_placeholder)
    private val chip: Chip = itemView.findViewById<Chip>(ClubNavigationIds.chip_club_filter)!!

    fun bind(
        filter: FilterItem,
        isSelected: Boolean,
        onClickFilter: (Int) -> Unit,
    ) {
        chip.isSelected = isSelected
        // The position is read when the chip is clicked, not at bind time, so the callback gets
        // the holder's current position.
        chip.setOnClickListener { onClickFilter(bindingAdapterPosition) }
        chip.text = filter.text
        when {
            filter.iconDrawable != null -> {
                chip.chipIcon = filter.iconDrawable
            }

            !filter.iconUrl.isNullOrBlank() -> {
                chip.chipIcon = defaultIcon
                val indexToLoad = bindingAdapterPosition
                // The loaded drawable is cached on the item so later binds skip the load. It
                // reaches the chip only if the position captured at bind time still matches, which
                // keeps a recycled holder from showing another item's icon.
                chip.context.glideLoad(url = filter.iconUrl!!, onReady = { drawable ->
                    filter.iconDrawable = drawable
                    if (indexToLoad == bindingAdapterPosition) {
                        chip.chipIcon = drawable
                    }
                })
            }

            else -> {
                chip.chipIcon = null
            }
        }
    }

    private companion object {
        const val defaultPosition: Int = 0
    }
}
