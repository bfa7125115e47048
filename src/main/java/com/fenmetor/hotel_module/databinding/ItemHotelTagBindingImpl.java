/*
 * Builds the item_hotel_tag binding by finding the check box through its view id rather than
 * through a binding tag. Only the root and the check box are mapped. The dirty flag is raised in
 * the constructor and by invalidateAll, and cleared by executeBindings without touching any view.
 * No variables or observed fields exist, so these methods have nothing else to do.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;

/**
 * a hotel category of the results' filter: the item sets its check box itself, so nothing is bound here.
 */
public class ItemHotelTagBindingImpl extends ItemHotelTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id checkbox_tag into slot 1 of the mapped array. Slot 0 is the root,
        // which is why the array size is 2.
        sViewsWithIds.put(R.id.checkbox_tag, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHotelTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With the id table given, mapBindings finds the check box by id and the root by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotelTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box came from the id table and carried no binding tag, so, unlike the root,
        // its tag is left untouched.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be retrieved from the root view.
        setRootTag(root);
        // Raises the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. The pass it schedules calls executeBindings, which clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is rejected, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so nothing is observed and no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten with 0x1 by invalidateAll in the constructor, so the all-ones value is never
     * seen afterwards.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
