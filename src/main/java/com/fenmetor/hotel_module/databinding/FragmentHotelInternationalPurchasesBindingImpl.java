/*
 * Puts the international purchases layout's root into slot 0 and finds its five other views by id,
 * then keeps the bookkeeping of a binding with no variables or observed fields. executeBindings
 * only clears the pending flag, leaving the content of every view to other code.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Has nothing to bind: the bookings screen reads the tracking code and shows the booking found itself.
 */
public class FragmentHotelInternationalPurchasesBindingImpl extends FragmentHotelInternationalPurchasesBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must match the cast in the private constructor:
        // international_purchases_date_text goes to slot 4, which is passed as the second
        // TextView, the date text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.international_purchases_code_input, 1);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.international_purchases_search_btn, 2);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.international_purchases_title_text, 3);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.international_purchases_date_text, 4);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.international_purchases_policy_btn, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelInternationalPurchasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHotelInternationalPurchasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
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
        // No variable ids exist, so every call reports false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
