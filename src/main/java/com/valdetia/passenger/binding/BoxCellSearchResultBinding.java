/*
 * Binds one search result row from a GeoAddress. The title and the address go into two text views,
 * and a click on the row goes to the cell. Setters store a value and queue a pass, and
 * executeBindings reads the stored result and cell. A lock-guarded dirty flag records whether that
 * pass is owed.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.geo.GeoAddress;
import com.valdetia.passenger.databinding.SearchAddressCellBinding;
import com.valdetia.passenger.view.cell.SearchAddressCell;

/**
 * The data binding of layout box_cell_search_result, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_search_result_0".
 */
public class BoxCellSearchResultBinding extends SearchAddressCellBinding {
    private boolean mDirty = true;

    public BoxCellSearchResultBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.result:
                setResult((GeoAddress) variable);
                return true;
            case BR.view:
                setView((SearchAddressCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setResult(GeoAddress result) {
        this.mResult = result;
        invalidateAll();
    }

    @Override
    public void setView(SearchAddressCell view) {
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
            // Cleared before reading, so a result set during this pass still gets its own pass.
            mDirty = false;
        }
        // A final local, so the listener calls the cell bound at this pass even if setView runs
        // later.
        final SearchAddressCell view = mView;
        tvTitle.setText(mResult == null ? null : mResult.getTitle());
        // A null result blanks both text views.
        tvAddress.setText(mResult == null ? null : mResult.getAddress());
        getRoot().setOnClickListener(view == null ? null : v -> view.onClick());
    }
}
