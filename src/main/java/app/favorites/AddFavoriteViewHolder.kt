/*
 * Binds the list row that invites the user to add a favorite. A click anywhere on the row calls
 * the supplied callback. Each bind picks the label from the row's adapter position and tints the
 * compound drawable with the color for colorIndex.
 */
package app.favorites

import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import app.search.StringRes
import cab.tallano.map.databinding.SearchViewListAddFavoriteBinding as ItemAddFavoriteBinding
import app.ui.color.ColorCompat

class AddFavoriteViewHolder(
    private val binding: ItemAddFavoriteBinding,
    val onAddFavoritesClicked: () -> Unit
) : BaseViewHolder<FavoriteListItem.AddFavoriteLocation>(binding) {
    /**
     * The listener is set once at creation, since the callback does not depend on the bound item.
     */
    init {
        binding.root.setOnClickListener {
            onAddFavoritesClicked.invoke()
        }
    }

    override fun bindItem(item: FavoriteListItem.AddFavoriteLocation, colorIndex: Int) {
        binding.root.setText(
            if (absoluteAdapterPosition == 0) {
                StringRes.search_add_favorite
            } else {
                StringRes.search_add
            }
        )

        ColorCompat.getColor(binding.root, colorIndex).apply {
            TextViewCompat.setCompoundDrawableTintList(
                binding.root,
                ColorStateList.valueOf(this)
            )
        }
    }
}
