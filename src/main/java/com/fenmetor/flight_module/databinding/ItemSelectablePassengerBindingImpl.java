/*
 * Concrete binding for the selectable-passenger item: it finds the checkbox, edit button and name
 * through mapBindings and passes them to the base constructor. A two-bit mDirtyFlags records a new
 * passenger (0x1) or a full refresh (0x2). setPassenger and invalidateAll set bits and request a
 * rebind, executeBindings clears them under the lock, and hasPendingBindings reports whether any
 * bit is still set.
 */
package com.fenmetor.flight_module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

public class ItemSelectablePassengerBindingImpl extends ItemSelectablePassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the four-slot array from mapBindings; slot 0 is the root
        // LinearLayout, and slots 1 to 3 hold the views cast in the private constructor.
        sViewsWithIds.put(R.id.selectable_passenger_checkbox, 1);
        sViewsWithIds.put(R.id.selectable_passenger_edit_btn, 2);
        sViewsWithIds.put(R.id.selectable_passenger_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectablePassengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectablePassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so a first pass is pending as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setPassenger(@Nullable com.fenmetor.flight_module.data.model.domestic.response.Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            // ORs in 0x1 so that a full refresh still pending from invalidateAll is kept; after
            // the constructor the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0 under the lock the setters use, so hasPendingBindings turns false once a
            // pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): null
    flag mapping end*/
}
