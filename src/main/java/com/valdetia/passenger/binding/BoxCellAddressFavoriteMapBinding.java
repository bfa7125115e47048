/*
 * Binds one favorite-address map cell from three variables: the address, an icon drawable and the
 * cell. Setters store a value and invalidate, and the runtime's later executeBindings writes the
 * name, sets the icon and puts a click listener on the root. The lock-guarded dirty flag is the
 * only state this class adds between the setter calls and the pass.
 */
package com.valdetia.passenger.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.databinding.FavoriteAddressMapCellBinding;
import com.valdetia.passenger.view.cell.FavoriteAddressInMapCell;

/**
 * The data binding of layout box_cell_address_favorite_map, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_address_favorite_map_0".
 */
public class BoxCellAddressFavoriteMapBinding extends FavoriteAddressMapCellBinding {
    /**
     * True from construction, so the first pass counts as pending before any variable is set.
     */
    private boolean mDirty = true;

    public BoxCellAddressFavoriteMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Three ids are handled, and any other id returns false.
        switch (variableId) {
            case BR.address:
                setAddress((FavoriteAddress) variable);
                return true;
            case BR.icon:
                setIcon((Drawable) variable);
                return true;
            case BR.view:
                setView((FavoriteAddressInMapCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setAddress(FavoriteAddress address) {
        this.mAddress = address;
        invalidateAll();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        invalidateAll();
    }

    @Override
    public void setView(FavoriteAddressInMapCell view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset first, so a setter called during this pass leaves the binding dirty for
            // another pass.
            mDirty = false;
        }
        final FavoriteAddressInMapCell view = mView;
        tvFavoriteName.setText(mAddress == null ? null : mAddress.getName());
        // A null icon leaves whatever drawable the image view already holds. The name behaves
        // differently: a null address clears it to empty text.
        if (mIcon != null) ivFavoriteIcon.setImageDrawable(mIcon);
        // The whole cell is the click target, and with no cell bound the listener is removed.
        getRoot().setOnClickListener(view == null ? null : v -> view.onClick());
    }
}
