/*
 * Maps a view type to a freshly inflated row holder, and wires each holder to the matching method
 * of the shared FavoriteListener. The when has no else branch, so it must cover every view type.
 * Each holder is cast up to BaseViewHolder<FavoriteListItem> so that one adapter can hold them
 * all. The cast is unchecked, so callers must give each holder only items whose viewType matches
 * the type it was created for.
 */
package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.map.databinding.SearchViewListAddFavoriteBinding as ItemAddFavoriteBinding
import cab.tallano.map.databinding.SearchViewListFavoriteBinding as ItemFavoriteLocationBinding
import cab.tallano.map.databinding.SearchViewListReorderFavoriteBinding as ItemReorderFavoriteBinding
import cab.tallano.map.search.api.adapter.FavoriteLocationViewType

@Suppress("UNCHECKED_CAST")
class FavoriteViewHolderFactory(val clickHandler: FavoriteListener) : FavoriteViewHolderFactory2 {
    override fun createViewHolder(
            parent: ViewGroup,
            viewType: FavoriteLocationViewType,
            layoutInflater: LayoutInflater
    ): BaseViewHolder<FavoriteListItem> {
        return when (viewType) {
            FavoriteLocationViewType.LocationItem -> {
                val binding = ItemFavoriteLocationBinding.inflate(layoutInflater, parent, false)
                FavoriteLocationViewHolder(binding, clickHandler::onFavoriteItemClicked) as BaseViewHolder<FavoriteListItem>
            }

            FavoriteLocationViewType.AddFavorite -> {
                val binding = ItemAddFavoriteBinding.inflate(layoutInflater, parent, false)
                AddFavoriteViewHolder(binding, clickHandler::onAddFavoriteClicked) as BaseViewHolder<FavoriteListItem>
            }

            FavoriteLocationViewType.SortFavorite -> {
                val binding = ItemReorderFavoriteBinding.inflate(layoutInflater, parent, false)
                ReorderFavoriteViewHolder(binding, clickHandler::onReorderFavoriteClicked) as BaseViewHolder<FavoriteListItem>
            }
        }
    }
}
