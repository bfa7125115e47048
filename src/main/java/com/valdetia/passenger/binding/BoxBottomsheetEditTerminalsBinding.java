/*
 * Wires the add-destination button of a terminal editing sheet to that sheet. The shared order
 * view model is accepted and stored, and each setter schedules a new pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.bottomsheet.orderoption.EditTerminalsBottomSheet;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;

/**
 * The data binding of layout box_bottomsheet_edit_terminals, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_edit_terminals_0".
 */
public class BoxBottomsheetEditTerminalsBinding extends EditTerminalsBinding {
    private boolean mDirty = true;

    public BoxBottomsheetEditTerminalsBinding(DataBindingComponent bindingComponent, View root) {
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

    /**
     * Both BR.view and BR.sharedVM return true, and any other id returns false. A value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.view:
                setView((EditTerminalsBottomSheet) variable);
                return true;
            case BR.sharedVM:
                setSharedVM((BaseOrderOptionVM) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSharedVM(BaseOrderOptionVM sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    @Override
    public void setView(EditTerminalsBottomSheet view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // Captured locally so that the click goes to the sheet bound in this pass.
        final EditTerminalsBottomSheet view = mView;
        // A null sheet clears the listener.
        btnAddDestination.setOnClickListener(view == null ? null : v -> view.addExtraDestination());
    }
}
