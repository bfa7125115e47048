/*
 * Holds the two text views of a search result row and the address and cell it is bound to. A
 * subclass fills in the two setters and decides how each value reaches the views, while the
 * getters only return what was last stored.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.geo.GeoAddress;
import com.valdetia.passenger.view.cell.SearchAddressCell;

/**
 * Binding of the layout box_cell_search_result: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellSearchResultBinding}.
 */
public abstract class SearchAddressCellBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvAddress;
    protected GeoAddress mResult;
    protected SearchAddressCell mView;

    protected SearchAddressCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById searches only under root, so either field is null if the inflated layout
        // has no view with that id.
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvAddress = root.findViewById(R.id.tv_address);
    }

    public GeoAddress getResult() {
        return mResult;
    }

    public SearchAddressCell getView() {
        return mView;
    }

    public abstract void setResult(GeoAddress result);

    public abstract void setView(SearchAddressCell view);
}
