/*
 * Binds a city selection sheet by wiring its retry button to the sheet's reload. The error flag
 * and the sheet are set through setVariable or their own setters, and each setter schedules a new
 * pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.cityselection.CitySelectionBottomSheet;

/**
 * The data binding of layout box_bottomsheet_city_selection, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_city_selection_0".
 */
public class BoxBottomsheetCitySelectionBinding extends CitySelectionViewBinding {
    /**
     * Stays true until executeBindings runs, and every setter sets it again through invalidateAll.
     */
    private boolean mDirty = true;

    public BoxBottomsheetCitySelectionBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.isError:
                // The cast is to Boolean, so a null value is stored as it is.
                setIsError((Boolean) variable);
                return true;
            case BR.view:
                setView((CitySelectionBottomSheet) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsError(Boolean isError) {
        this.mIsError = isError;
        invalidateAll();
    }

    @Override
    public void setView(CitySelectionBottomSheet view) {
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
            mDirty = false;
        }
        // Copied to a local so that the click handler keeps the sheet of this pass even if mView
        // changes before the next pass.
        final CitySelectionBottomSheet view = mView;
        // When there is no sheet, the listener is removed rather than left pointing at an earlier
        // one.
        btnretry.setOnClickListener(view == null ? null : v -> view.reload());
    }
}
