/*
 * Holds the icon and name views of a favourite-address chip on the map, with three bound values:
 * the address, a Drawable icon and the cell. The views are found once on the given root. The icon
 * is a value of its own, separate from the address, so the picture shown is whatever drawable is
 * set and does not come from the FavoriteAddress. All three read back null until their setters are
 * called.
 */
package com.valdetia.passenger.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.view.cell.FavoriteAddressInMapCell;

/**
 * Binding of the layout box_cell_address_favorite_map: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellAddressFavoriteMapBinding}.
 */
public abstract class FavoriteAddressMapCellBinding extends ViewDataBinding {
    public final ImageView ivFavoriteIcon;
    public final TextView tvFavoriteName;
    protected FavoriteAddress mAddress;
    /**
     * Being its own field, the icon can change without the address changing, and the address can
     * change without the icon changing.
     */
    protected Drawable mIcon;
    protected FavoriteAddressInMapCell mView;

    protected FavoriteAddressMapCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivFavoriteIcon = root.findViewById(R.id.iv_favorite_icon);
        this.tvFavoriteName = root.findViewById(R.id.tv_favorite_name);
    }

    public FavoriteAddress getAddress() {
        return mAddress;
    }

    /**
     * Returns null when no icon has been set, even if an address has been set.
     */
    public Drawable getIcon() {
        return mIcon;
    }

    public FavoriteAddressInMapCell getView() {
        return mView;
    }

    public abstract void setAddress(FavoriteAddress address);

    public abstract void setIcon(Drawable icon);

    public abstract void setView(FavoriteAddressInMapCell view);
}
