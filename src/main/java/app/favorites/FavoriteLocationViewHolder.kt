/*
 * Shows one saved favorite. Each bind writes the favorite's name, tints the drawable for
 * colorIndex and installs a click listener that reports this item.
 */
package app.favorites

import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import cab.tallano.map.databinding.SearchViewListFavoriteBinding as ItemFavoriteLocationBinding
import app.ui.color.ColorCompat
import cab.tallano.map.recurring.api.data.FavoriteModel

class FavoriteLocationViewHolder(
    private val binding: ItemFavoriteLocationBinding,
    val onFavoriteItemClicked: (Int, FavoriteModel) -> Unit
) : BaseViewHolder<FavoriteListItem.LocationItem>(binding) {
    override fun bindItem(item: FavoriteListItem.LocationItem, colorIndex: Int) {
        binding.root.text = item.item.name
        ColorCompat.getColor(binding.root, colorIndex).apply {
            TextViewCompat.setCompoundDrawableTintList(
                binding.root,
                ColorStateList.valueOf(this)
            )
        }
        // The listener is set here, not in init, because a recycled holder must report the model
        // it shows now, not one it showed earlier.
        binding.root.setOnClickListener {
            // defaultPosition is always 0, so the callback receives 0 wherever the row sits in the
            // list.
            onFavoriteItemClicked(defaultPosition, item.item)
        }
    }

    companion object {
        private const val defaultPosition = 0
    }
}
