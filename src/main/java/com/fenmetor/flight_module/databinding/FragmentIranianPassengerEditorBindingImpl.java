/*
 * Concrete Iranian passenger editor binding. The static table places nine view ids in slots 1 to
 * 9, and mapBindings fills a ten-slot array whose slot 0 is the ScrollView root. The private
 * constructor casts the slots to the base constructor's types in order. The binding declares no
 * variables and observes no fields. Its dirty flags therefore hold only 0x1, from invalidateAll at
 * construction until executeBindings resets them to 0 without writing to the views.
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

public class FragmentIranianPassengerEditorBindingImpl extends FragmentIranianPassengerEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers mirror the base constructor's parameter order. For example, first name Fa
        // is slot 4 and becomes the fourth view argument.
        sViewsWithIds.put(R.id.iranian_passenger_birth_date, 1);
        sViewsWithIds.put(R.id.iranian_passenger_delete, 2);
        sViewsWithIds.put(R.id.iranian_passenger_first_name, 3);
        sViewsWithIds.put(R.id.iranian_passenger_first_name_fa, 4);
        sViewsWithIds.put(R.id.iranian_passenger_last_name, 5);
        sViewsWithIds.put(R.id.iranian_passenger_last_name_fa, 6);
        sViewsWithIds.put(R.id.iranian_passenger_national_code, 7);
        sViewsWithIds.put(R.id.iranian_passenger_save, 8);
        sViewsWithIds.put(R.id.iranian_passenger_title, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentIranianPassengerEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIranianPassengerEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenmetor.ui.widgets.STEditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.fenmetor.ui.widgets.STEditText) bindings[3]
            , (com.fenmetor.ui.widgets.STEditText) bindings[4]
            , (com.fenmetor.ui.widgets.STEditText) bindings[5]
            , (com.fenmetor.ui.widgets.STEditText) bindings[6]
            , (com.fenmetor.ui.widgets.STEditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.fenmetor.ui.widgets.switcher.STSwitcher) bindings[9]
            );
        // This cast fails unless the layout's root is a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them, because only one flag is in
                // use and there is nothing else to keep.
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
        // Returns false for every id and leaves the binding unchanged.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a reason to rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
