/*
 * Maps the purchases history views by id into the superclass fields and keeps two dirty bits: bit
 * 0 for the viewModel variable and bit 1 for one-time setup. The only view work in executeBindings
 * is setting the switcher's two tab texts from string resources. That work runs only while bit 1
 * is set, which invalidateAll does. Setting the view model marks bit 0, notifies listeners and
 * requests a rebind, yet no view reads it.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.purchasehistory.HotelPurchaseHistoryViewModel;

/**
 * The bookings screen's views by id; its pages show the view model's bookings through their own
 * items, so nothing here is bound to the view model; the switcher's tabs read the hotel search's
 * Iran and abroad texts.
 */
public class FragmentPurchasesHistoryBindingImpl extends FragmentPurchasesHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_place_holder, 1);
        sViewsWithIds.put(R.id.hotel_purchases_back_btn, 2);
        sViewsWithIds.put(R.id.hotel_purchases_st_switcher, 3);
        sViewsWithIds.put(R.id.purchases_view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPurchasesHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasesHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.fenmetor.ui.widgets.switcher.STSwitcher) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 only, replacing the all-ones start value, so the first pass fills the
        // switcher texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((HotelPurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than viewModel returns false.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelPurchaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 alone fails the 0x2 test in executeBindings, since 0x1 & 0x2 is 0, so a later
            // view model change leaves the switcher texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any flag set during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The texts come from the switcher's own resources, so they follow the resources of
            // that view's context.
            this.hotelPurchasesStSwitcher.setFirstText(hotelPurchasesStSwitcher.getResources().getString(R.string.hotel_iran));
            this.hotelPurchasesStSwitcher.setSecondText(hotelPurchasesStSwitcher.getResources().getString(R.string.hotel_abroad));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
