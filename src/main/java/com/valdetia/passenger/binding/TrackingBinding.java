/*
 * Binds the order card of the tracking screen: status and driver texts and the call, cancel, share
 * and new-order buttons, each found once by id. Five variables sit in protected fields: the order,
 * the tracking view, the fragment, a collapse flag and a float motion value. Getters exist only
 * for the order and the fragment, and every setter is abstract, left to a concrete subclass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.fragments.tracking.TrackingFragment;
import com.valdetia.passenger.fragments.tracking.TrackingView;

/**
 * Binding of the layout box_view_tracking (the order's card on the tracking screen): the views that it names
 * by id and its variables. Made by {@link com.valdetia.passenger.DataBinderMapperImpl} as
 * {@link BoxViewTrackingBinding}.
 */
public abstract class TrackingBinding extends ViewDataBinding {
    public final TextView tvStatus;
    public final TextView tvDriverName;
    public final Button btnCallDriver;
    public final Button btnCancel;
    public final Button btnShare;
    public final Button btnNewOrder;
    protected OrderResponseModel mOrder;
    protected TrackingView mView;
    protected TrackingFragment mTrackingFragment;
    /**
     * Java defaults leave this false and mMotionVal at 0.0 until something stores into them.
     */
    protected boolean mIsCollapse;
    protected float mMotionVal;

    /**
     * Six views are looked up after the base constructor; each is null if its id is not under
     * root.
     */
    protected TrackingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvStatus = root.findViewById(R.id.tv_status);
        this.tvDriverName = root.findViewById(R.id.tv_driver_name);
        this.btnCallDriver = root.findViewById(R.id.btn_call_driver);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnShare = root.findViewById(R.id.btn_share);
        this.btnNewOrder = root.findViewById(R.id.btn_new_order);
    }

    public OrderResponseModel getOrder() {
        return mOrder;
    }

    public abstract void setOrder(OrderResponseModel order);

    public abstract void setView(TrackingView view);

    public TrackingFragment getTrackingFragment() {
        return mTrackingFragment;
    }

    public abstract void setTrackingFragment(TrackingFragment trackingFragment);

    public abstract void setIsCollapse(boolean isCollapse);

    public abstract void setMotionVal(float motionVal);
}
