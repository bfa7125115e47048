/*
 * Keeps the payment result screen's title and repay button in step with
 * HotelBookingPaymentResultViewModel using a bit mask of pending changes. Bit 0 stands for the
 * success LiveData, bit 1 (0x2) for the view model and bit 2 (0x4) for a full invalidation.
 * Setters and LiveData callbacks set bits and request a rebind. executeBindings then clears the
 * mask and rewrites only the views whose mask bits are set.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.BR;

/**
 * Binds whether the payment succeeded from HotelBookingPaymentResultViewModel, and pays again through it; the screen shows the loyalty points and leads home.
 */
public class FragmentBookingPaymentResultBindingImpl extends FragmentBookingPaymentResultBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookingPaymentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at index 0 and the four public views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentBookingPaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field per bound value of the view model, in the order executeBindings reads them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentResultTitleTv.setTag(null);
        this.hotelLayoutLoyalty.setTag(null);
        this.paymentResultRepay.setTag(null);
        this.paymentResultHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks of executeBindings, so a full invalidation rewrites the
                // title and the listener.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the success LiveData, exists, so any other id is refused and reported as
        // unhandled.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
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
            // Swapping the mask for zero under the lock lets a change during this pass schedule
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.booking.payment.result.HotelBookingPaymentResultViewModel viewModel = mViewModel;
        java.lang.Boolean value0 = null;
        // 0x7 covers all three bits, since the title depends on the LiveData, the view model and a
        // full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> field0 = viewModel != null ? viewModel.getSuccess() : null;
            updateLiveDataRegistration(0, field0);
            value0 = field0 != null ? field0.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.Boolean value = value0;
            // safeUnbox turns a null Boolean into false. A missing view model, a missing LiveData
            // or a null value therefore all show hotel_reserve_failed, and only true shows
            // hotel_payment_successful.
            this.paymentResultTitleTv.setText(ViewDataBinding.safeUnbox(value) ? com.fenmetor.hotel_module.R.string.hotel_payment_successful : com.fenmetor.hotel_module.R.string.hotel_reserve_failed);
        }
        // 0x6 leaves out bit 0. When success posts, flags are 0x1, 0x1 & 0x6 is zero, and the
        // repay listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.paymentResultRepay.setOnClickListener(viewModel == null ? null : clicked -> viewModel.rePay());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
