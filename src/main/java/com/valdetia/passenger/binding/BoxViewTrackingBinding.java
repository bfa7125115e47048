/*
 * Binds an order's tracking state into the tracking box. Each setter stores its value in a field
 * inherited from TrackingBinding and marks the binding dirty, and executeBindings later reads
 * those fields to set texts, visibility and click handlers. mDirty, guarded by synchronizing on
 * this, is what hasPendingBindings reports: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it. setVariable routes a generic variable id to the matching typed
 * setter.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.fragments.tracking.TrackingFragment;
import com.valdetia.passenger.fragments.tracking.TrackingView;

/**
 * The data binding of layout box_view_tracking, as DataBinderMapperImpl makes it for the root tagged "layout/box_view_tracking_0".
 */
public class BoxViewTrackingBinding extends TrackingBinding {
    private boolean mDirty = true;

    public BoxViewTrackingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Schedules a first bind even if no variable is ever set; the fields are still null then,
        // so the texts become null, the driver name, call and cancel views become GONE, and none
        // of the buttons gets a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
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
        // Returns true only for the five ids handled below; for any other id it returns false, so
        // the caller knows the variable was not taken.
        switch (variableId) {
            case BR.order:
                setOrder((OrderResponseModel) variable);
                return true;
            case BR.view:
                setView((TrackingView) variable);
                return true;
            case BR.trackingFragment:
                setTrackingFragment((TrackingFragment) variable);
                return true;
            case BR.isCollapse:
                setIsCollapse((Boolean) variable);
                return true;
            case BR.motionVal:
                setMotionVal((Float) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setOrder(OrderResponseModel order) {
        this.mOrder = order;
        invalidateAll();
    }

    @Override
    public void setView(TrackingView view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setTrackingFragment(TrackingFragment trackingFragment) {
        this.mTrackingFragment = trackingFragment;
        invalidateAll();
    }

    @Override
    public void setIsCollapse(boolean isCollapse) {
        this.mIsCollapse = isCollapse;
        invalidateAll();
    }

    @Override
    public void setMotionVal(float motionVal) {
        this.mMotionVal = motionVal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the fields are read, so a setter that runs during this pass
        // sets it again and schedules another bind instead of being lost.
        synchronized (this) {
            mDirty = false;
        }
        final OrderResponseModel order = mOrder;
        final TrackingView view = mView;
        final TrackingFragment fragment = mTrackingFragment;
        // A null getHasDriver() counts as no driver. Example: hasDriver true and mIsCollapse true
        // hides the driver name but still shows the call button.
        final boolean hasDriver = order != null && Boolean.TRUE.equals(order.getHasDriver());
        tvStatus.setText(order == null ? null : order.getStatusText());
        tvDriverName.setText(order == null ? null : order.getDriverName());
        tvDriverName.setVisibility(hasDriver && !mIsCollapse ? View.VISIBLE : View.GONE);
        btnCallDriver.setVisibility(hasDriver ? View.VISIBLE : View.GONE);
        // The call button gets a handler only when both the view and the order are set; the phone
        // number is read at tap time from the order captured in this pass.
        btnCallDriver.setOnClickListener(view == null || order == null ? null : v -> view.callWithDriver(order.getDriverPhoneNumber()));
        btnCancel.setVisibility(order != null && order.getCanCancel() ? View.VISIBLE : View.GONE);
        btnCancel.setOnClickListener(fragment == null ? null : v -> fragment.cancelOrder());
        btnShare.setOnClickListener(fragment == null ? null : v -> fragment.shareClicked());
        btnNewOrder.setOnClickListener(fragment == null ? null : v -> fragment.createNewOrder());
    }
}
