/*
 * Concrete binding that maps the root LinearLayout and two child views, then hands the children to
 * the base constructor. It clears their lookup tags and tags the root with itself. Its dirty-flag
 * cycle carries no data: invalidateAll sets one pending bit and executeBindings only clears it.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Has nothing to bind: the screen sets the calendar list and the close button itself.
 */
public class RoomOtherNightsFragmentBindingImpl extends RoomOtherNightsFragmentBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomOtherNightsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives indices 0 to 2: the root, then the close button, then the list, which
        // match the casts in the private constructor. Reordering or dropping views in the layout
        // would break those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RoomOtherNightsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tags that mapBindings used to find these views.
        this.roomCalendarCloseBtn.setTag(null);
        this.recyclerOtherNights.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id, because nothing in this binding takes a variable.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view needs updating. Clearing the flags is what makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
