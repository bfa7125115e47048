/*
 * Applies fixed item-decoration margins to the sort RecyclerView once per full rebind. There are
 * no variables or observed fields, so the only dirty bit is the full-rebind bit that invalidateAll
 * sets and executeBindings consumes. setVariable and onFieldChange store and mark nothing.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFlightSearchSortBindingImpl extends ItemFlightSearchSortBinding {

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemFlightSearchSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 the RecyclerView; no views are found by id,
        // so the id map is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemFlightSearchSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerSearchSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it also drives the first pass that the constructor
                // schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both margin setters receive 8 only on a full rebind, so calling invalidateAll again
        // reapplies them.
        if ((dirtyFlags & 0x1L) != 0) {
            com.fenmetor.ui.recycler.RecyclerBindingsKt.setDecorEndLeftMargin(this.recyclerSearchSort, 8);
            com.fenmetor.ui.recycler.RecyclerBindingsKt.setDecorStartRightMargin(this.recyclerSearchSort, 8);
        }
    }
    // bit 0: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
