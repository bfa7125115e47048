/*
 * A vertical LinearLayout that holds a TrackingBinding supplied from outside and passes call
 * requests on to a TrackingListener. Each method that touches the binding does nothing to it while
 * it is null, so setBinding has to come before changeCollapseMode or setOrder can take effect.
 * setOrder also hands this view to the binding, so binding expressions can call back into it.
 */
package com.valdetia.passenger.fragments.tracking;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valdetia.passenger.binding.TrackingBinding;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.listener.TrackingListener;

import java.util.Objects;

public final class TrackingView extends LinearLayout {
    public TrackingView(Context context) {
        super(context);
        setupLayout(null);
    }

    public TrackingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(attrs);
    }

    public TrackingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupLayout(attrs);
    }

    private TrackingBinding binding;
    public final TrackingBinding getBinding() {
        return binding;
    }
    public final void setBinding(TrackingBinding trackingBinding) {
        binding = trackingBinding;
    }

    /**
     * Only fixes the orientation; attrs is accepted but never read.
     */
    private final void setupLayout(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
    }

    private TrackingListener listener;
    public final void setListener(TrackingListener listener) {
        this.listener = listener;
    }


    /**
     * Collapse is the inverse of being on a trip: isOnTrip true sets collapse to false.
     */
    public final void changeCollapseMode(boolean isOnTrip) {
        if(binding != null) {
            binding.setIsCollapse(!isOnTrip);
        }
    }

    public final void callWithDriver(String phoneNumber) {
        // Read into a local once so the null check and the call use the same listener; with no
        // listener the phone number is dropped.
        TrackingListener foo = this.listener;
        if(foo != null) {
            foo.onCallDriver(phoneNumber);
        }
    }

    public final void setOrder(OrderResponseModel order) {
        // Skips the update when the binding already holds an equal order, compared with
        // Objects.equals, so two nulls count as equal.
        if(binding == null || !Objects.equals(binding.getOrder(), order)) {
            if(binding != null) {
                binding.setOrder(order);
            }

        }
        if(binding != null) {
            binding.setView(this);
        }
    }
}
