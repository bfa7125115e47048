/*
 * Binds the reorder-favorites row. The click listener is set once at creation, and each bind sets
 * the fixed reorder text and tints the compound drawable with the color for colorIndex.
 */
package app.favorites

import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import app.search.StringRes
import cab.tallano.map.databinding.SearchViewListReorderFavoriteBinding as ItemReorderFavoriteBinding
import app.ui.color.ColorCompat

class ReorderFavoriteViewHolder(
    private val binding: ItemReorderFavoriteBinding,
    private val onReorderFavoritesClicked: () -> Unit
) : BaseViewHolder<FavoriteListItem.ReorderFavoriteLocation>(binding) {
    init {
        binding.root.setOnClickListener { onReorderFavoritesClicked.invoke() }
    }

    override fun bindItem(item: FavoriteListItem.ReorderFavoriteLocation, colorIndex: Int) {
        binding.root.setText(
            StringRes.search_reorder_favorite
        )
        // The tinting matches the other favorite rows, so for a given index all three kinds color
        // their icons alike.
        ColorCompat.getColor(binding.root, colorIndex).apply {
            TextViewCompat.setCompoundDrawableTintList(
                binding.root,
                ColorStateList.valueOf(this)
            )
        }
    }
}
