/*
 * Concrete foreign-passenger binding. The static table gives each of ten view ids a slot from 1 to
 * 10. mapBindings then fills an eleven-slot array from the inflated tree, with the ScrollView root
 * at slot 0. The private constructor casts slots 1 to 10 to the base class's view types in
 * parameter order. The binding has no variables, so its dirty flags hold only bit 0x1:
 * invalidateAll raises it during construction and executeBindings clears it without touching any
 * view. Each read or write of the flags holds this object's lock.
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
import com.fenmetor.flight_module.R;

public class FragmentForeignPassengerBindingImpl extends FragmentForeignPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the base constructor's parameter order: for example, birth country is slot
        // 1 and title is slot 10. A wrong slot either fails at the cast or binds the wrong view.
        sViewsWithIds.put(R.id.foreign_passenger_birth_country, 1);
        sViewsWithIds.put(R.id.foreign_passenger_birth_date, 2);
        sViewsWithIds.put(R.id.foreign_passenger_delete, 3);
        sViewsWithIds.put(R.id.foreign_passenger_expiry_date, 4);
        sViewsWithIds.put(R.id.foreign_passenger_first_name, 5);
        sViewsWithIds.put(R.id.foreign_passenger_issue_country, 6);
        sViewsWithIds.put(R.id.foreign_passenger_last_name, 7);
        sViewsWithIds.put(R.id.foreign_passenger_passport_number, 8);
        sViewsWithIds.put(R.id.foreign_passenger_save, 9);
        sViewsWithIds.put(R.id.foreign_passenger_title, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentForeignPassengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentForeignPassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.fenmetor.ui.widgets.STEditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.fenmetor.ui.widgets.STEditText) bindings[4]
            , (com.fenmetor.ui.widgets.STEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.fenmetor.ui.widgets.STEditText) bindings[7]
            , (com.fenmetor.ui.widgets.STEditText) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.fenmetor.ui.widgets.switcher.STSwitcher) bindings[10]
            );
        // The root is a ScrollView, so this cast fails if the layout's root has a different type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and queues the first rebind.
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
            // The flags are nonzero only between construction or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected and false is returned, because this binding has no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero marks the bindings as current. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
