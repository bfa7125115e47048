/*
 * Holds the views of a row in the favourite-address list, which are a title, the address text and
 * an options icon, together with its bound address and cell. Each view is found once on the root
 * passed to the constructor. The address and cell reach the binding only through the abstract
 * setters, and the getters return them as stored, null before any set.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.view.cell.FavoriteAddressInListCell;

/**
 * Binding of the layout box_cell_address_favorite_list: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellAddressFavoriteListBinding}.
 */
public abstract class FavoriteAddressListCellBinding extends ViewDataBinding {
    public final TextView tvAddressTitle;
    public final TextView tvAddressValue;
    /**
     * ivOption is an ImageView, so the view under iv_option must be one, or a subclass of one, or
     * the generic findViewById cast throws.
     */
    public final ImageView ivOption;
    protected FavoriteAddress mAddress;
    protected FavoriteAddressInListCell mView;

    protected FavoriteAddressListCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddressTitle = root.findViewById(R.id.tv_address_title);
        this.tvAddressValue = root.findViewById(R.id.tv_address_value);
        this.ivOption = root.findViewById(R.id.iv_option);
    }

    public FavoriteAddress getAddress() {
        return mAddress;
    }

    public FavoriteAddressInListCell getView() {
        return mView;
    }

    public abstract void setAddress(FavoriteAddress address);

    public abstract void setView(FavoriteAddressInListCell view);
}
