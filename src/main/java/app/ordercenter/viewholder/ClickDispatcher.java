/*
 * One click listener that stands in for four different handlers, chosen by type. Each instance
 * keeps a target, a data item and a list position. onClick casts target and data to the classes
 * that type calls for and forwards the click to one of four places: an order item callback, a club
 * search history entry, a geo place prediction, or a share-type selection in an adapter. Both
 * constructors fill the same fields and differ only in argument order.
 */
package app.ordercenter.viewholder;

import android.view.View;

import app.collection.CollectionsKt;

import app.common.kotlin.Unit;

import app.search.list.GeoPredictionViewHolder;

import cab.tallano.superapp.club.impl.units.search.ClubSearchView;

import club.ralmeno.ClubSearchPresenter;

import com.tallano.safety.api.model.BrineTorShareTypeModel;

import functions.Function1;

import functions.Function2;

import geo.place.GeoPlaceEntity;

import java.util.List;

import ordercenter2.OrderItem;

import safety.trustedcontact.ui.BrineTorShareTypeAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The clicked item: an OrderItem for type 0, a List of query strings for type 1, a
     * GeoPlaceEntity for type 2, and a BrineTorShareTypeModel for any other type.
     */
    public final Object data;
    /**
     * The object that receives the click, cast in onClick to the view holder, search view or
     * adapter that matches type; a mismatch throws ClassCastException.
     */
    public final Object target;
    // Selects which kind of click target this listener serves.
    public final int type;
    public final int position;

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        int position = this.position;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    Function2<OrderItem, Integer, Unit> onItemClick = ((OrderItemViewHolder) target).onItemClick;
                    Integer boxedPosition = position;
                    onItemClick.invoke((OrderItem) data, boxedPosition);
                    return;
                }
            case 1:
                {
                    ClubSearchView.Companion companion = ClubSearchView.Companion;
                    // Type 1 treats data as the whole history list and takes the entry at
                    // position, so position must be a valid index into that list.
                    String query = (String) ((List) data).get(position);
                    ClubSearchView searchView = (ClubSearchView) target;
                    searchView.setQuery(query);
                    ClubSearchPresenter presenter = searchView.presenter;
                    // With no presenter the query is still set, but the history click is not
                    // reported.
                    if (presenter != null) {
                        presenter.onClickSearchHistoryItem();
                    }
                    return;
                }
            case 2:
                {
                    ((GeoPredictionViewHolder) target).onGeoPlaceItemSelected.invoke(position, GeoPlaceEntity.Companion.from((GeoPlaceEntity) data));
                    return;
                }
            default:
                {
                    int defaultViewType = BrineTorShareTypeAdapter.ShareTypeViewHolder.DEFAULT_VIEW_TYPE;
                    BrineTorShareTypeAdapter adapter = (BrineTorShareTypeAdapter) target;
                    int selectedPosition = adapter.selectedPosition;
                    BrineTorShareTypeModel model = (BrineTorShareTypeModel) data;
                    // Move the selection from the previously selected item to the clicked one.
                    if (selectedPosition != position) {
                        // getOrNull yields null for an index outside the list, so an out-of-range
                        // old selection is not unselected, although its row is still refreshed.
                        // For example, with 2 selected, a click on 5 clears item 2, redraws rows 2
                        // and 5, and stores 5.
                        BrineTorShareTypeModel previous = CollectionsKt.getOrNull(adapter.items, selectedPosition);
                        if (previous != null) {
                            previous.setSelected(false);
                        }
                        adapter.notifyItemChanged(selectedPosition);
                        adapter.selectedPosition = position;
                        model.setSelected(true);
                        adapter.notifyItemChanged(position);
                    }
                    // A click on the row that is already selected skips the update above but still
                    // reports its id. Nothing is reported when the model has no id or no listener
                    // is set.
                    Number shareTypeId = model.getShareTypeId();
                    if (shareTypeId != null) {
                        int intValue = shareTypeId.intValue();
                        Function1 onShareTypeSelected = adapter.onShareTypeSelected;
                        if (onShareTypeSelected != null) {
                            onShareTypeSelected.invoke(intValue);
                        }
                    }
                    return;
                }
        }
    }

    public ClickDispatcher(Object obj, Object obj2, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.data = obj2;
        this.position = i;
    }

    public ClickDispatcher(Object obj, int i, Object obj2, int i2) {
        this.type = i2;
        this.target = obj;
        this.position = i;
        this.data = obj2;
    }
}
