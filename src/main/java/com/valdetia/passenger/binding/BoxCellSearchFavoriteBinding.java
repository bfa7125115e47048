/*
 * Binds one saved-address row in search. The address name and the address text fill two text
 * views, and a click anywhere on the row goes to the cell. Setters store a value and queue a pass,
 * and executeBindings reads the stored values. A dirty flag guarded by the instance lock records
 * whether that pass is owed.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.databinding.FavoriteAddressCellBinding;
import com.valdetia.passenger.view.cell.FavoriteAddressCell;

/**
 * The data binding of layout box_cell_search_favorite, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_search_favorite_0".
 */
public class BoxCellSearchFavoriteBinding extends FavoriteAddressCellBinding {
    private boolean mDirty = true;

    public BoxCellSearchFavoriteBinding(DataBindingComponent bindingComponent, View root) {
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
        switch (variableId) {
            case BR.address:
                setAddress((FavoriteAddress) variable);
                return true;
            case BR.view:
                setView((FavoriteAddressCell) variable);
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
    public void setView(FavoriteAddressCell view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset first, so a setAddress that runs during the pass is not lost.
            mDirty = false;
        }
        final FavoriteAddressCell view = mView;
        // A null address clears both the title and the address text.
        tvTitle.setText(mAddress == null ? null : mAddress.getName());
        tvAddress.setText(mAddress == null ? null : mAddress.getAddress());
        // The root is the click target, and a null cell removes the listener.
        getRoot().setOnClickListener(view == null ? null : v -> view.onClick());
    }
}
