/*
 * Fills in the order-details screen from an order object, using the fields it inherits from
 * FragmentOrderDetailsBinding. Setting the order, fragment or view model stores the value and
 * schedules a rebind. executeBindings then writes the date, status, driver, fare, payment text and
 * pickup terminal, decides whether the rate button shows, and hooks the rate tap to the fragment.
 * No LiveData is watched, so a changed order only appears once setOrder is called again.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.data.response.OrderStatus;
import com.valdetia.passenger.fragments.orderDetails.OrderDetailsFragment;
import com.valdetia.passenger.fragments.orderDetails.OrderDetailsViewModel;
import com.valdetia.passenger.view.cell.TerminalView;

/**
 * The data binding of layout box_fragment_order_details, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_order_details_0".
 */
public class BoxFragmentOrderDetailsBinding extends FragmentOrderDetailsBinding {
    private boolean mDirty = true;

    public BoxFragmentOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots: the order is a plain object, not an observable, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        // Schedules executeBindings, so a run of setter calls ends in one pass.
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
            // The cast lets a null order through, and executeBindings treats null as no order.
            case BR.order:
                setOrder((OrderResponseModel) variable);
                return true;
            case BR.view:
                setView((OrderDetailsFragment) variable);
                return true;
            case BR.vm:
                setVm((OrderDetailsViewModel) variable);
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
    public void setView(OrderDetailsFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    public void setVm(OrderDetailsViewModel vm) {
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
            // The flag is cleared first, so a setter called during this pass schedules another
            // one.
            mDirty = false;
        }
        final OrderResponseModel order = mOrder;
        final OrderDetailsFragment view = mView;
        // With no order, each text view is set to null, which clears what a previous order left
        // there.
        tvDate.setText(order == null ? null : order.getCreatedAtJalali());
        tvStatus.setText(order == null ? null : order.getStatusText());
        tvDriver.setText(order == null ? null : order.getDriverName());
        tvFare.setText(order == null ? null : order.deliveryFareFormatted());
        // getPaymentTypeMessage yields a string resource id that is resolved through the root
        // view's context.
        tvPayment.setText(order == null ? null : getRoot().getContext().getString(order.getPaymentTypeMessage()));
        // Runs even with no order and then passes a null terminal.
        TerminalView.setTerminal(terminalViewPickup, order == null ? null : order.getPickupTerminal(), false, 3);
        // a delivered order is rated once
        btnRate.setVisibility(order != null && order.getStatus() == OrderStatus.DELIVERED && order.getOrderRating() == null ? View.VISIBLE : View.GONE);
        // The listener is attached even while the button is hidden, and it is null when no
        // fragment is set.
        btnRate.setOnClickListener(view == null ? null : v -> view.addReview());
    }
}
