/*
 * Titles a terminal list sheet as either drop-off terminals or order terminals from a boolean
 * flag, and makes its footer hide the sheet. The view model it accepts is stored, and each setter
 * schedules a new pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.dropOfList.DropOfTerminalListBottomSheet;
import com.valdetia.passenger.bottomsheet.dropOfList.DropOfTerminalListViewModel;

/**
 * The data binding of layout box_bottomsheet_drop_of_terminal_list, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_drop_of_terminal_list_0".
 */
public class BoxBottomsheetDropOfTerminalListBinding extends DropOfTerminalListViewBinding {
    private boolean mDirty = true;

    public BoxBottomsheetDropOfTerminalListBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.isDropOffList:
                // The value is unboxed into a boolean, so a null value here throws
                // NullPointerException.
                setIsDropOffList((Boolean) variable);
                return true;
            case BR.view:
                setView((DropOfTerminalListBottomSheet) variable);
                return true;
            case BR.vm:
                setVm((DropOfTerminalListViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsDropOffList(boolean isDropOffList) {
        this.mIsDropOffList = isDropOffList;
        invalidateAll();
    }

    @Override
    public void setView(DropOfTerminalListBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(DropOfTerminalListViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // True picks R.string.box_drop_off_terminals and false picks R.string.box_order_terminals,
        // and the view resolves the resource id into text.
        tvTitle.setText(mIsDropOffList ? R.string.box_drop_off_terminals : R.string.box_order_terminals);
        // The listener reads mView at click time rather than holding the sheet from this pass.
        footer.setOnClickListener(mView == null ? null : v -> mView.hide());
    }
}
