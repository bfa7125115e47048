/*
 * Wires the select-environment layout so that a tap on the submit button calls submit() on the
 * sheet passed in through setView; executeBindings sets nothing else. Each setter stores its
 * variable and calls invalidateAll, which sets mDirty and asks the framework for a rebind.
 * executeBindings clears mDirty before reading the fields, so a setter called during or after a
 * pass leaves the binding dirty and schedules another pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.helper.SelectEnvironmentBottomSheet;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

/**
 * The data binding of layout box_bottomsheet_select_environment, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_select_environment_0".
 */
public class BoxBottomsheetSelectEnvironmentBinding extends SelectEnvironmentBinding {
    /**
     * Starts true, so hasPendingBindings reports work from construction until the first
     * executeBindings runs.
     */
    private boolean mDirty = true;

    public BoxBottomsheetSelectEnvironmentBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids, because executeBindings never calls updateLiveDataRegistration here.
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
        // Only the two ids this layout declares return true; any other id returns false and stores
        // nothing. A value of the wrong type for a known id fails the cast with a
        // ClassCastException.
        switch (variableId) {
            case BR.vm:
                setVm((BottomSheetViewModel) variable);
                return true;
            case BR.view:
                setView((SelectEnvironmentBottomSheet) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setVm(BottomSheetViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setView(SelectEnvironmentBottomSheet view) {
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
        // Copying the field into a final local lets the lambda capture the sheet set at this pass;
        // a later setView rebinds and replaces the listener. A null sheet removes the listener, so
        // taps do nothing.
        final SelectEnvironmentBottomSheet view = mView;
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submit());
    }
}
