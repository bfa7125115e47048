/*
 * Keeps the payment screen's views in step with HotelPaymentViewModel by tracking pending changes
 * in a bit mask and rebinding only the views they touch. Bits 0 to 2 stand for the hotel, selected
 * date and booking LiveData, bit 3 (0x8) for the view model itself and bit 4 (0x10) for a full
 * invalidation. setPaymentViewModel and onFieldChange set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, re-registers the LiveData
 * observers, and writes the texts and the pay button's click handler.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.BR;

/**
 * Binds the booking's hotel, stay and final price (toman) from HotelPaymentViewModel, and pays through it; the screen fills the gateways list.
 */
public class FragmentBookingPaymentBindingImpl extends FragmentBookingPaymentBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookingPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: the root at index 0 and the six public views at 1 to 6, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentBookingPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field per bound value of the view model, in the order executeBindings reads them.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.hotelPaymentBackImage.setTag(null);
        this.hotelPaymentHotelTitleTv.setTag(null);
        this.hotelPaymentDateTv.setTag(null);
        this.hotelPaymentFinalPriceTv.setTag(null);
        this.paymentTypeRecycler.setTag(null);
        this.hotelPaymentPayBtn.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x10, which every mask
                // in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model, null included,
            // rewrites all four targets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with BR._all. Slots 0 to 2 map one to one onto dirty bits, so
        // slot 1 (selected date) sets 0x2.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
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
            // Taking and zeroing the mask under the lock means a change that lands during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel paymentViewModel = mPaymentViewModel;
        com.fenmetor.hotel_module.data.network.model.response.Hotel value0 = null;
        // 0x19 is bits 0, 3 and 4: the hotel changed, the view model changed, or everything was
        // invalidated. Example: only the hotel posts, so flags are 0x1. Then 0x1 & 0x19 is
        // non-zero and the title is rewritten, while 0x1 & 0x1a is zero and the date is left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.LiveData<com.fenmetor.hotel_module.data.network.model.response.Hotel> field0 = paymentViewModel != null ? paymentViewModel.getHotel() : null;
            // Re-registering slot 0 moves the observer onto the current view model's LiveData; a
            // null LiveData unregisters it.
            updateLiveDataRegistration(0, field0);
            value0 = field0 != null ? field0.getValue() : null;
        }
        java.lang.String value1 = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field1 = paymentViewModel != null ? paymentViewModel.getSelectedDate() : null;
            updateLiveDataRegistration(1, field1);
            value1 = field1 != null ? field1.getValue() : null;
        }
        com.fenmetor.hotel_module.data.network.model.response.HotelBook value2 = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.LiveData<com.fenmetor.hotel_module.data.network.model.response.HotelBook> field2 = paymentViewModel != null ? paymentViewModel.getHotelBook() : null;
            updateLiveDataRegistration(2, field2);
            value2 = field2 != null ? field2.getValue() : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.fenmetor.hotel_module.data.network.model.response.Hotel value = value0;
            this.hotelPaymentHotelTitleTv.setText(value != null ? value.getTitle() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            java.lang.String value = value1;
            this.hotelPaymentDateTv.setText(value);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.fenmetor.hotel_module.data.network.model.response.HotelBook value = value2;
            // A missing booking leaves the price text null. Otherwise getFinalPrice is passed as a
            // Number to TextUtils.toPersianPrice.
            this.hotelPaymentFinalPriceTv.setText(value != null ? com.fenmetor.utils.TextUtils.INSTANCE.toPersianPrice((java.lang.Number) (value.getFinalPrice())) : null);
        }
        // The listener depends only on the view model, so only bits 3 and 4 (0x18) reset it. A
        // null view model removes it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.hotelPaymentPayBtn.setOnClickListener(paymentViewModel == null ? null : clicked -> paymentViewModel.pay());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
