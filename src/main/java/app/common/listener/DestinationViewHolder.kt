/*
 * Binds one destination to a chip in a RecyclerView. It hides chips whose destination has no
 * address, shows the full or short address depending on selection, picks the icon by destination
 * type and forwards taps to the supplied callback.
 */
package app.common.listener

import androidx.recyclerview.widget.RecyclerView
import app.compat.DrawableProvider
import app.home.domain.DestinationItem
import app.image.glideLoad
import app.resources13.DrawableIds
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.snapp.superapp.home.impl.domain.models.DestinationType
import com.google.android.material.chip.Chip

class DestinationViewHolder(val chip: Chip, private val onClick: (DestinationItem) -> Unit) : RecyclerView.ViewHolder(chip) {
    fun bind(destination: DestinationItem, isSelected: Boolean) {
        // A null or blank address hides the chip and returns early, so no text, icon or click
        // listener is set for it.
        if (destination.address.isNullOrBlank()) {
            chip.gone()
            return
        }
        chip.visible()
        // Selected chips show the full address and others the short one.
        chip.text = if (isSelected) destination.address else destination.shortAddress
        chip.isSelected = isSelected
        val type = destination.type
        val iconUrl = destination.iconUrl
        when (type) {
            DestinationType.FAVOURITE -> chip.chipIcon = DrawableProvider.getDrawable(chip.context, DrawableIds.uikit_ic_strar_circle).also { chip.isChipIconVisible = true }
            // Algorithmic destinations load their icon from a non-empty URL, while a null or empty
            // URL reaches the run block that clears the icon.
            DestinationType.ALGORITHMIC -> iconUrl?.takeIf { it.isNotEmpty() }?.let {
                val position = bindingAdapterPosition
                // The holder may have been rebound by the time the image arrives.
                chip.context.glideLoad(it, onResourceReady = { drawable ->
                    if (position == bindingAdapterPosition) {
                        chip.isChipIconVisible = true
                        chip.chipIcon = drawable
                    }
                }, onLoadFailed = {
                    if (position == bindingAdapterPosition) {
                        chip.isChipIconVisible = false
                    }
                })
            } ?: run {
                chip.chipIcon = null
            }
        }

        // The listener is replaced on every bind, so a recycled chip reports the destination it
        // was last bound to.
        chip.setOnClickListener {
            onClick(destination)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
