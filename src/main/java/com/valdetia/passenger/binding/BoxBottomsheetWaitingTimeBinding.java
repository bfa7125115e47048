/*
 * Wires the waiting-time layout so that a tap on the submit button calls submitWaitingTime() on
 * the sheet passed in through setView. setView stores the sheet and calls invalidateAll, and the
 * listener is replaced on the next pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.bottomsheet.orderoption.WaitingTimeBottomSheet;
import com.valdetia.passenger.databinding.BottomSheetWaitingTimeBinding;

/**
 * The data binding of layout box_bottomsheet_waiting_time, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_waiting_time_0".
 */
public class BoxBottomsheetWaitingTimeBinding extends BottomSheetWaitingTimeBinding {
    private boolean mDirty = true;

    public BoxBottomsheetWaitingTimeBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local field ids: this layout observes no LiveData.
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
        // Only BR.view is accepted; any other id returns false.
        if (variableId == BR.view) {
            setView((WaitingTimeBottomSheet) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(WaitingTimeBottomSheet view) {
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
            mDirty = false;
        }
        final WaitingTimeBottomSheet view = mView;
        // A null sheet removes the listener, so taps do nothing until setView is called again.
        btnSubmit.setOnClickListener(view == null ? null : v -> view.submitWaitingTime());
    }
}
