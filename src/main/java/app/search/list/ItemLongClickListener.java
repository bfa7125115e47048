/*
 * Turns a long press on a recent-search row into a removal request: the row's view holder and item
 * are captured at construction, and onLongClick passes the item's data to the holder's remove
 * callback.
 */
package app.search.list;

import android.view.View;

import app.mapsearch.ui.MapSearchItem;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final RecentSearchViewHolder viewHolder;
    public final MapSearchItem.RecentSearchItem item;

    public ItemLongClickListener(RecentSearchViewHolder recentSearchViewHolder, MapSearchItem.RecentSearchItem recentSearchItem) {
        this.viewHolder = recentSearchViewHolder;
        this.item = recentSearchItem;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        viewHolder.getOnRemoveRecentSearchClick().invoke(item.getData());
        return true;
    }
}
