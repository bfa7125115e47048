/*
 * Fills six text views of a booking from six LiveData string fields of
 * HotelReserveDetailViewModel, and refreshes each text on its own when its LiveData changes. Dirty
 * bits 0 to 5 stand for the six observed LiveData slots, bit 6 for the detailViewModel variable
 * and bit 7 for a full invalidate. Each text's mask joins its own bit with bits 6 and 7.
 * executeBindings first reads all changed values, registering each LiveData under its slot, then
 * writes the texts in the same order.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.BR;

/**
 * Binds a booking's hotel, id, stay, rooms and final price from HotelReserveDetailViewModel; the screen sets the back and download clicks and shows the loyalty points.
 */
public class FragmentReserveDetailBindingImpl extends FragmentReserveDetailBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReserveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten views at 1 to 10, in the superclass parameter
        // order; with no id map, the views are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private FragmentReserveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field per bound value of the view model, in the order executeBindings reads them.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reserveHotelDetailBackBtn.setTag(null);
        this.reserveDetailHotelTitleTv.setTag(null);
        this.reserveDetailBookIdTv.setTag(null);
        this.reserveDetailDateTv.setTag(null);
        this.reserveDetailRoomInfoTv.setTag(null);
        this.reserveDetailRoomsCountTv.setTag(null);
        this.reserveDetailFinalPriceTv.setTag(null);
        this.hotelLayoutLoyalty.setTag(null);
        this.reserveDetailDownloadVoucher.setTag(null);
        this.reserveDetailDownloadInvoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone passes every mask, since each of 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and
                // 0xe0 contains 0x80, so all six LiveData fields are read and registered again.
                mDirtyFlags = 0x80L;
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
        if (BR.detailViewModel == variableId) {
            setDetailViewModel((com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 6 is also in every mask, so a new view model makes the next pass move all six
            // LiveData registrations to the new object's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with BR._all, and the range check keeps the shift inside the six
        // LiveData bits. For example, a new book id value on slot 1 sets 1L << 1 = 0x2, which
        // passes only the 0xc2 test, so only the book id text is read and set again.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true asks the library for a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during the pass sets a flag
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.reservedetail.HotelReserveDetailViewModel detailViewModel = mDetailViewModel;
        java.lang.String value0 = null;
        if ((dirtyFlags & 0xc1L) != 0) {
            // With a null view model the field is null, which drops any earlier registration on
            // slot 0 and leaves value0 null, so the title text is cleared.
            androidx.lifecycle.LiveData<java.lang.String> field0 = detailViewModel != null ? detailViewModel.getHotelTitle() : null;
            // LiveData values reach onFieldChange only while the binding has a lifecycle owner;
            // the slot number here must match the bit that the mask tests.
            updateLiveDataRegistration(0, field0);
            value0 = field0 != null ? field0.getValue() : null;
        }
        java.lang.String value1 = null;
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field1 = detailViewModel != null ? detailViewModel.getBookId() : null;
            updateLiveDataRegistration(1, field1);
            value1 = field1 != null ? field1.getValue() : null;
        }
        java.lang.String value2 = null;
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field2 = detailViewModel != null ? detailViewModel.getDateInfo() : null;
            updateLiveDataRegistration(2, field2);
            value2 = field2 != null ? field2.getValue() : null;
        }
        java.lang.String value3 = null;
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field3 = detailViewModel != null ? detailViewModel.getRoomInfo() : null;
            updateLiveDataRegistration(3, field3);
            value3 = field3 != null ? field3.getValue() : null;
        }
        java.lang.String value4 = null;
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field4 = detailViewModel != null ? detailViewModel.getNumberOfRooms() : null;
            updateLiveDataRegistration(4, field4);
            value4 = field4 != null ? field4.getValue() : null;
        }
        java.lang.String value5 = null;
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field5 = detailViewModel != null ? detailViewModel.getFinalPrice() : null;
            updateLiveDataRegistration(5, field5);
            value5 = field5 != null ? field5.getValue() : null;
        }
        // All writes happen after all reads, and each write uses the same mask as its read, so a
        // text is set only when its value was just read.
        if ((dirtyFlags & 0xc1L) != 0) {
            java.lang.String value = value0;
            this.reserveDetailHotelTitleTv.setText(value);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            java.lang.String value = value1;
            this.reserveDetailBookIdTv.setText(value);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            java.lang.String value = value2;
            this.reserveDetailDateTv.setText(value);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            java.lang.String value = value3;
            this.reserveDetailRoomInfoTv.setText(value);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            java.lang.String value = value4;
            this.reserveDetailRoomsCountTv.setText(value);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            java.lang.String value = value5;
            this.reserveDetailFinalPriceTv.setText(value);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
