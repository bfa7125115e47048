/*
 * Shows the unearned loyalty points from a HotelPaymentViewModel in flightLoyaltyScoreTv, the only
 * view it writes. Setting the view model sets bit 0x2, and executeBindings reads its
 * unearnedTallanoLoyaltyPoints LiveData, registers it in observer slot 0 and formats its current
 * value with TextUtils.toPersianNumber. Later changes to that LiveData come back through
 * onFieldChange, which sets bit 0x1 and so causes another pass; bit 0x4 marks a full invalidation.
 * All three bits share mDirtyFlags, which is read and written under the object's lock.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;

public class LayoutHotelLoyaltyExpandedBindingImpl extends LayoutHotelLoyaltyExpandedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 8 hold views found by id only; slot 1, the score text, is the single bound
        // child view.
        sViewsWithIds.put(R.id.flight_loyalty_gift_iv, 2);
        sViewsWithIds.put(R.id.flight_loyalty_club_iv, 3);
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.flight_loyalty_you_tv, 5);
        sViewsWithIds.put(R.id.flight_loyalty_gem_iv, 6);
        sViewsWithIds.put(R.id.flight_loyalty_desc_tv, 7);
        sViewsWithIds.put(R.id.guideline_bot, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHotelLoyaltyExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, with slot 0 the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHotelLoyaltyExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the unearnedTallanoLoyaltyPoints LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Only the score text view and the root are bound, so only their tags are cleared.
        this.flightLoyaltyScoreTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // If executeBindings runs before any view model is set, mPaymentViewModel is null and the
        // text comes from toPersianNumber(null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 test, so every value is recomputed.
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
        // Only BR.paymentViewModel is accepted; any other id returns false, and a value of another
        // type makes the cast throw ClassCastException.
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
            // Bit 0x2 makes the next pass fetch the LiveData again from the new model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentViewModelUnearnedTallanoLoyaltyPoints(fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, which sets bit 0x1 and returns true so
     * ViewDataBinding schedules a rebind; any other field id returns false and changes nothing.
     */
    public final boolean onChangePaymentViewModelUnearnedTallanoLoyaltyPoints(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that arrives mid-pass sets new bits
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // paymentViewModel
        com.fenmetor.hotel_module.units.hotel.booking.payment.HotelPaymentViewModel paymentViewModel = mPaymentViewModel;
        // paymentViewModel.unearnedTallanoLoyaltyPoints.getValue()
        java.lang.String paymentViewModelUnearnedTallanoLoyaltyPointsGetValue = null;
        // paymentViewModel.unearnedTallanoLoyaltyPoints
        androidx.lifecycle.LiveData<java.lang.String> paymentViewModelUnearnedTallanoLoyaltyPoints = null;
        // TextUtils.toPersianNumber(paymentViewModel.unearnedTallanoLoyaltyPoints.getValue())
        java.lang.String textUtilsToPersianNumberPaymentViewModelUnearnedTallanoLoyaltyPointsGetValue = null;

        // Any of the three bits triggers recomputation, since a new model, a new LiveData value or
        // a full invalidate can each change the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (paymentViewModel != null) {
                    // read paymentViewModel.unearnedTallanoLoyaltyPoints
                    paymentViewModelUnearnedTallanoLoyaltyPoints = paymentViewModel.getUnearnedTallanoLoyaltyPoints();
                }
                // Runs even when the LiveData is null, so dropping the view model also drops the
                // observer on the old LiveData; LiveData updates only reach this binding once a
                // lifecycle owner has been set on it.
                updateLiveDataRegistration(0, paymentViewModelUnearnedTallanoLoyaltyPoints);


                // The value stays null when either the model or its LiveData is null, or when the
                // LiveData holds null; toPersianNumber receives null in each case.
                if (paymentViewModelUnearnedTallanoLoyaltyPoints != null) {
                    // read paymentViewModel.unearnedTallanoLoyaltyPoints.getValue()
                    paymentViewModelUnearnedTallanoLoyaltyPointsGetValue = paymentViewModelUnearnedTallanoLoyaltyPoints.getValue();
                }

                // read TextUtils.toPersianNumber(paymentViewModel.unearnedTallanoLoyaltyPoints.getValue())
                textUtilsToPersianNumberPaymentViewModelUnearnedTallanoLoyaltyPointsGetValue = com.fenmetor.utils.TextUtils.toPersianNumber(paymentViewModelUnearnedTallanoLoyaltyPointsGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the compute block, so the text is only set when the value was
            // just recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightLoyaltyScoreTv, textUtilsToPersianNumberPaymentViewModelUnearnedTallanoLoyaltyPointsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentViewModel.unearnedTallanoLoyaltyPoints
        flag 1 (0x2L): paymentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
