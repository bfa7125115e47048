package app.mapsearch.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cab.tallano.map.search.impl.adapter.MapSearchViewType;

/**
 * This interface is for performing the creation of view holder
 */
public interface MapSearchViewHolderFactory {

    /**
     * Create a view holder for a specific type.
     *
     * @param viewType a type for creating an appropriate holder
     */
    BaseViewHolder<MapSearchItem> createViewHolder(
            final ViewGroup root,
            final MapSearchViewType viewType,
            final LayoutInflater layoutInflater);
}
