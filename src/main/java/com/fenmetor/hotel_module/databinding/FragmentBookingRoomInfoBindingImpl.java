/*
 * Keeps four summary texts in step with four LiveData values of HotelBookingViewModel: hotel,
 * selected date, nights count and final price. A 64-bit dirty mask drives this. Bits 0 to 3 mark a
 * changed LiveData, 0x10 a new model and 0x20 a full refresh. setViewModel and onFieldChange set
 * bits and a rebind is scheduled; executeBindings then takes and clears the mask and rewrites only
 * the texts whose bits are set. Each rewrite also re-registers the LiveData in its slot, so the
 * binding follows whatever LiveData the current model returns.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.BR;

/**
 * Binds the booking's hotel, stay, nights and final price from HotelBookingViewModel; the screen sets the back and confirm clicks.
 */
public class FragmentBookingRoomInfoBindingImpl extends FragmentBookingRoomInfoBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookingRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, and 1 to 6 are the back text, title, date, nights,
        // price and confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentBookingRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field per bound value of the view model, in the order executeBindings reads them.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bookedRoomBackImage.setTag(null);
        this.bookedRoomHotelTitleTv.setTag(null);
        this.bookedRoomDateTv.setTag(null);
        this.bookedRoomNightsTv.setTag(null);
        this.bookedRoomFinalPriceTv.setTag(null);
        this.bookedRoomConfirmBtn.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts reflect a model as soon as one is set, or stay
        // empty if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so all four texts are rewritten.
                // The mask is replaced rather than ORed.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel id is taken. Passing a value of another type under that id fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four masks, so a new model, or null, refreshes every text and
            // moves each LiveData registration to the new model's values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) in slots 0 to 3 count. Slot n sets bit 1 << n; for
        // example, a new final price in slot 3 sets 0x8, which only the 0x38 mask picks up.
        // Returning true makes the caller schedule a rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel viewModel = mViewModel;
        com.fenmetor.hotel_module.data.network.model.response.Hotel value0 = null;
        // 0x31 is 0x20 full refresh, 0x10 new model and 0x1 hotel changed. The next three masks
        // follow the same pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData<com.fenmetor.hotel_module.data.network.model.response.Hotel> field0 = viewModel != null ? viewModel.getHotel() : null;
            // Registering a null field0 when there is no model drops the old observation, so
            // changes in a discarded model no longer mark this binding dirty.
            updateLiveDataRegistration(0, field0);
            value0 = field0 != null ? field0.getValue() : null;
        }
        java.lang.String value1 = null;
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field1 = viewModel != null ? viewModel.getSelectedDate() : null;
            updateLiveDataRegistration(1, field1);
            value1 = field1 != null ? field1.getValue() : null;
        }
        java.lang.String value2 = null;
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field2 = viewModel != null ? viewModel.getNightsCount() : null;
            updateLiveDataRegistration(2, field2);
            value2 = field2 != null ? field2.getValue() : null;
        }
        java.lang.String value3 = null;
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field3 = viewModel != null ? viewModel.getFinalPrice() : null;
            updateLiveDataRegistration(3, field3);
            value3 = field3 != null ? field3.getValue() : null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.fenmetor.hotel_module.data.network.model.response.Hotel value = value0;
            // If there is no model, no hotel value yet, or a null title, the text view gets null,
            // which clears it.
            this.bookedRoomHotelTitleTv.setText(value != null ? value.getTitle() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            java.lang.String value = value1;
            this.bookedRoomDateTv.setText(value);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            java.lang.String value = value2;
            this.bookedRoomNightsTv.setText(value);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            java.lang.String value = value3;
            this.bookedRoomFinalPriceTv.setText(value);
        }
    }
    /**
     * All bits are set at construction, so the binding is pending until the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
