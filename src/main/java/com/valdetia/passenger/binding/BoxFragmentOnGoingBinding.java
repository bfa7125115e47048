/*
 * Binds the ongoing-orders screen by pairing the views and variables it inherits from
 * OnGoingBinding with the usual dirty-flag cycle. Each setter stores its value and calls
 * invalidateAll. executeBindings then sets whether the back button shows and hooks up the back,
 * menu and create-order taps to the fragment. Nothing in this layout is watched, so only the
 * setters trigger a rebind.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.fragments.ongoing.OnGoingFragment;
import com.valdetia.passenger.fragments.ongoing.OnGoingViewModel;

/**
 * The data binding of layout box_fragment_on_going, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_on_going_0".
 */
public class BoxFragmentOnGoingBinding extends OnGoingBinding {
    private boolean mDirty = true;

    public BoxFragmentOnGoingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots: no LiveData is registered here, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Only schedules executeBindings, so several setters called in a row collapse into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The value is unboxed into setIsStandAlone's boolean parameter, so it must not be
            // null.
            case BR.isStandAlone:
                setIsStandAlone((Boolean) variable);
                return true;
            case BR.view:
                setView((OnGoingFragment) variable);
                return true;
            case BR.vm:
                setVm((OnGoingViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsStandAlone(boolean isStandAlone) {
        this.mIsStandAlone = isStandAlone;
        invalidateAll();
    }

    @Override
    public void setView(OnGoingFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(OnGoingViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields this is never asked to trigger a rebind, and false requests none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // A local copy for the lambdas, so the listeners keep the fragment of this pass until the
        // next one.
        final OnGoingFragment view = mView;
        // run inside the super-app, the module goes back to it
        btnBack.setVisibility(mIsStandAlone ? View.GONE : View.VISIBLE);
        // The listener is attached whether or not the button is visible; all three listeners are
        // null when no fragment is set.
        btnBack.setOnClickListener(view == null ? null : v -> view.onBackPressed());
        btnMenu.setOnClickListener(view == null ? null : v -> view.showSideMenu());
        btnCreateOrder.setOnClickListener(view == null ? null : v -> view.createOrder());
    }
}
