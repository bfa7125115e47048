/*
 * Creates a view holder for favorite list items of a given view type, using the supplied parent
 * and inflater.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cab.tallano.map.search.api.adapter.FavoriteLocationViewType;

public interface FavoriteViewHolderFactory2 {

    BaseViewHolder<FavoriteListItem> createViewHolder(ViewGroup parent, FavoriteLocationViewType viewType, LayoutInflater layoutInflater);

}
