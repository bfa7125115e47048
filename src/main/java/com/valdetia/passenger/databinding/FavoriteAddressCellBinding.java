/*
 * Holds the two text views of a favourite-address search row, its title and address, along with
 * the row's bound address and cell. The views are found once on the given root. The address and
 * cell come in only through the abstract setters and read back null until set.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.view.cell.FavoriteAddressCell;

/**
 * Binding of the layout box_cell_search_favorite: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellSearchFavoriteBinding}.
 */
public abstract class FavoriteAddressCellBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvAddress;
    protected FavoriteAddress mAddress;
    protected FavoriteAddressCell mView;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The two lookups then run against this
     * root only, not the whole screen.
     */
    protected FavoriteAddressCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvAddress = root.findViewById(R.id.tv_address);
    }

    public FavoriteAddress getAddress() {
        return mAddress;
    }

    public FavoriteAddressCell getView() {
        return mView;
    }

    public abstract void setAddress(FavoriteAddress address);

    public abstract void setView(FavoriteAddressCell view);
}
