/*
 * Binds the order-list screen by adding the dirty-flag cycle to the fields it inherits from
 * FragmentOrderListBinding. The setters for loading, empty, list type, fragment and view model
 * each store their value and schedule a rebind. executeBindings touches only the empty notice:
 * whether it shows and what it says. No LiveData is watched, so the screen changes only when a
 * setter is called.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.fragments.ongoing.OnGoingViewModel;
import com.valdetia.passenger.fragments.ongoing.OrderListFragment;

/**
 * The data binding of layout box_fragment_order_list, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_order_list_0".
 */
public class BoxFragmentOrderListBinding extends FragmentOrderListBinding {
    private boolean mDirty = true;

    public BoxFragmentOrderListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Schedules executeBindings instead of running it, so several setters in a row lead to one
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
            // The Boolean is unboxed into the setter's boolean parameter, so a null here throws
            // NullPointerException; the same holds for isEmpty.
            case BR.isLoading:
                setIsLoading((Boolean) variable);
                return true;
            case BR.isEmpty:
                setIsEmpty((Boolean) variable);
                return true;
            case BR.orderListType:
                // The list type may be null; executeBindings then leaves the type suffix off the
                // notice.
                setOrderListType((String) variable);
                return true;
            case BR.view:
                setView((OrderListFragment) variable);
                return true;
            case BR.vm:
                setVm((OnGoingViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setIsEmpty(boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        invalidateAll();
    }

    @Override
    public void setOrderListType(String orderListType) {
        this.mOrderListType = orderListType;
        invalidateAll();
    }

    @Override
    public void setView(OrderListFragment view) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so a setter called during the pass schedules another one.
            mDirty = false;
        }
        // the empty notice names the tab's orders
        tvEmpty.setVisibility(mIsEmpty && !mIsLoading ? View.VISIBLE : View.GONE);
        // The text is the localized notice with the type in brackets appended. For a type of
        // "active", it is the notice followed by " (active)"; for null, it is the notice alone.
        tvEmpty.setText(getRoot().getContext().getString(com.valdetia.passenger.R.string.box_order_list_empty) + (mOrderListType == null ? "" : " (" + mOrderListType + ")"));
    }
}
