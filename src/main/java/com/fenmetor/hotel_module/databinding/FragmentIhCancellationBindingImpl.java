/*
 * Holds the cancellation screen's root layout and its back, rules list, accept and deny views, and
 * accepts an IHCancellationViewModel through setViewModel or setVariable. Storing the view model
 * raises no dirty flag and schedules no rebind. executeBindings writes to no view, so a pass only
 * clears the flags.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds nothing of its view model: the screen fills the rules list and sets the accept, deny and back clicks.
 */
public class FragmentIhCancellationBindingImpl extends FragmentIhCancellationBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentIhCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: slot 0 is the root LinearLayout, and slots 1 to 4
        // are passed to the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentIhCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ihCancellationBackBtn.setTag(null);
        this.ihCancellationRulesRcv.setTag(null);
        this.ihCancellationAcceptBtn.setTag(null);
        this.ihCancellationDenyBtn.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags, whose initializer has already
        // run, since field initializers run after super returns and before the rest of the
        // constructor body.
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
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false; a value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.purchasehistory.international.cancellation.IHCancellationViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
