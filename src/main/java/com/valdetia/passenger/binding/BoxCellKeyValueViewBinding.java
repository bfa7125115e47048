/*
 * Holds a single view variable for a key-value row. Setting it stores the cell and queues a pass.
 * The pass only clears the lock-guarded dirty flag and writes no child view.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.view.cell.KeyValueView;

/**
 * The data binding of layout box_cell_key_value_view, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_key_value_view_0".
 */
public class BoxCellKeyValueViewBinding extends KeyValueViewBinding {
    private boolean mDirty = true;

    public BoxCellKeyValueViewBinding(DataBindingComponent bindingComponent, View root) {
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
        // Only the view id is handled, and every other id returns false.
        switch (variableId) {
            case BR.view:
                setView((KeyValueView) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setView(KeyValueView view) {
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
            // Marks the binding clean; no widget is touched in this pass.
            mDirty = false;
        }
    }
}
