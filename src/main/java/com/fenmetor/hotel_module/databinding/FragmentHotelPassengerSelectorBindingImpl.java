/*
 * Finds the passenger selector's ten views by id and puts them into binding slots 1 to 10, with
 * the root in slot 0, then keeps the bookkeeping of a binding with no variables or observed
 * fields. executeBindings only clears the flag, so the count texts come from other code.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.R;

/**
 * Finds the rooms-and-guests selector's counts and buttons by id; it has no variables, and its fragment sets the texts.
 */
public class FragmentHotelPassengerSelectorBindingImpl extends FragmentHotelPassengerSelectorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must match the cast and position in the private constructor:
        // text_adult_count goes to slot 5, which is passed as textAdultCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_remove_room, 1);
        sViewsWithIds.put(R.id.text_room_count, 2);
        sViewsWithIds.put(R.id.button_add_room, 3);
        sViewsWithIds.put(R.id.button_remove_adult, 4);
        sViewsWithIds.put(R.id.text_adult_count, 5);
        sViewsWithIds.put(R.id.button_add_adult, 6);
        sViewsWithIds.put(R.id.button_remove_child, 7);
        sViewsWithIds.put(R.id.text_child_count, 8);
        sViewsWithIds.put(R.id.button_add_child, 9);
        sViewsWithIds.put(R.id.button_confirm_passengers, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelPassengerSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentHotelPassengerSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were matched by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; it keeps hasPendingBindings true until executeBindings
                // runs.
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
        // No variable ids exist, so every call reports false and changes nothing.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is claimed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll replaces that with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
