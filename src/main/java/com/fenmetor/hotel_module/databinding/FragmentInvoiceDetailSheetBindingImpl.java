/*
 * Looks up the invoice sheet's close icon, final price title, cost and unit texts, recycler and
 * title by view id, and hands them to the superclass as typed fields. A HotelPaymentViewModel can
 * be set, but it is only stored: no flag is raised and no rebind is requested. executeBindings
 * writes to no view, so nothing here fills the sheet.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds nothing of its view model: the invoice sheet fills its rows itself.
 */
public class FragmentInvoiceDetailSheetBindingImpl extends FragmentInvoiceDetailSheetBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 6 must line up with the
        // casts and parameter order in the private constructor; for example,
        // invoice_detail_recycler goes to slot 5 and is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.invoice_detail_close, 1);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.invoice_detail_final_price_title, 2);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.invoice_detail_item_final_price_cost, 3);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.invoice_detail_item_final_price_unit, 4);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.invoice_detail_recycler, 5);
        sViewsWithIds.put(com.fenmetor.hotel_module.R.id.invoice_detail_title, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInvoiceDetailSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six id-mapped views at 1 to 6 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentInvoiceDetailSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it marks a pending pass, which executeBindings clears.
                mDirtyFlags = 0x1L;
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
        // The paymentViewModel id is the only one accepted; any other id returns false.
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
        // Stores the reference only, so setting it does not make hasPendingBindings return true.
        this.mPaymentViewModel = PaymentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
