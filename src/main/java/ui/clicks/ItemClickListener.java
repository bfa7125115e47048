/*
 * Click listener for one row of FavoriteAddressAdapter. The adapter, view holder, position and
 * viewType are fixed at construction, and onClick reports to the adapter's clickCallback, if one
 * is set, the id of either the primary or the secondary action view, together with the stored
 * position and null data.
 */
package ui.clicks;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final FavoriteAddressAdapter adapter;
    public final int position;
    public final FavoriteAddressAdapter.ViewHolder viewHolder;
    // Selects which view's id is reported to the callback.
    public final int viewType;

    @Override
    public final void onClick(View view) {
        // The position reported is the one captured at bind time, not a live lookup, so the row
        // must be rebound after it moves.
        int position = this.position;
        FavoriteAddressAdapter.ViewHolder viewHolder = this.viewHolder;
        FavoriteAddressAdapter favoriteAddressAdapter = this.adapter;
        // viewType 0 reports the primary action view's id; any other value, not only 1, goes to
        // the secondary action view.
        switch (this.viewType) {
            case 0: {
                int i = FavoriteAddressAdapter.ViewHolder.STABLE;
                // The callback is read at click time, so one set after binding still receives
                // clicks, while a null callback drops the click silently.
                ClickCallback clickCallback = favoriteAddressAdapter.clickCallback;
                if (clickCallback != null) {
                    clickCallback.onClick(viewHolder.primaryActionView.getId(), position, null);
                }
                return;
            }
            default: {
                int i2 = FavoriteAddressAdapter.ViewHolder.STABLE;
                ClickCallback clickCallback2 = favoriteAddressAdapter.clickCallback;
                if (clickCallback2 != null) {
                    clickCallback2.onClick(viewHolder.secondaryActionView.getId(), position, null);
                }
                return;
            }
        }
    }

    /**
     * position comes before viewType and both are ints, so swapping them still compiles but routes
     * clicks to the wrong view id and row.
     */
    public ItemClickListener(FavoriteAddressAdapter favoriteAddressAdapter, FavoriteAddressAdapter.ViewHolder viewHolder, int position, int viewType) {
        this.viewType = viewType;
        this.adapter = favoriteAddressAdapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }
}
