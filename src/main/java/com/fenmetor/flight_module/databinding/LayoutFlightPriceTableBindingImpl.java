/*
 * Concrete price table binding: it finds the five views with ids and the root ConstraintLayout in
 * one walk of the view tree, and keeps a PriceTableResponse reference without binding it to any
 * view. Its dirty-flag cycle therefore uses one bit, which invalidateAll sets and executeBindings
 * clears without touching a view.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;

public class LayoutFlightPriceTableBindingImpl extends LayoutFlightPriceTableBinding  {

    /**
     * Maps each view id to its slot, 1 to 5, in the bindings array; slot 0, the root, is found
     * through its binding tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.flight_table_image_low_price, 1);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.flight_table_tv_low_price, 2);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.flight_table_image_user_choice, 3);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.textView3, 4);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.rv_price_table, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFlightPriceTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutFlightPriceTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no LiveData or observable ever drives onFieldChange here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root ConstraintLayout fills slot 0, and its tag is cleared once it is stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) only, which replaces the all-ones starting value of mDirtyFlags
                // during construction.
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

    /**
     * Returns false for any variable id other than priceTableResponse.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.priceTableResponse == variableId) {
            setPriceTableResponse((com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriceTableResponse(@Nullable com.fenmetor.flight_module.data.model.domestic.response.PriceTableResponse PriceTableResponse) {
        // Only stores the reference: no dirty bit is set, no rebind is requested and no property
        // change is raised, so getPriceTableResponse sees the value at once while the views stay
        // as they are.
        this.mPriceTableResponse = PriceTableResponse;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Consumes the pending bits by clearing them, after which hasPendingBindings reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
