/*
 * Binds one Ipg row onto the radio button rbIpg, which receives the title, the checked state and
 * the click listener. Setters store a value and queue a pass, and executeBindings reads the stored
 * item and cell. A lock-guarded dirty flag records whether a pass is owed.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.Ipg;
import com.valdetia.passenger.databinding.IpgCellBinding;
import com.valdetia.passenger.view.cell.IPGCell;

/**
 * The data binding of layout box_cell_ipg, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_ipg_0".
 */
public class BoxCellIpgBinding extends IpgCellBinding {
    private boolean mDirty = true;

    public BoxCellIpgBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.ipg:
                setIpg((Ipg) variable);
                return true;
            case BR.view:
                setView((IPGCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIpg(Ipg ipg) {
        this.mIpg = ipg;
        invalidateAll();
    }

    @Override
    public void setView(IPGCell view) {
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
            // Reset first, so a setter that runs during this pass triggers another one.
            mDirty = false;
        }
        final IPGCell view = mView;
        rbIpg.setText(mIpg == null ? null : mIpg.getTitle());
        // Checked only when an item is bound and reports itself selected; a null item unchecks the
        // button.
        rbIpg.setChecked(mIpg != null && mIpg.isSelected());
        // The click goes to the cell, and the checked state shown is whatever the item reported at
        // the last pass.
        rbIpg.setOnClickListener(view == null ? null : v -> view.onClick());
    }
}
