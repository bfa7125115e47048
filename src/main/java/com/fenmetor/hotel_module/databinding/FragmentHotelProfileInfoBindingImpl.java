/*
 * Wires the info layout's views and the map stub into the fields and keeps references to its two
 * view models without binding either. Neither setter marks a dirty bit or requests a rebind, and
 * executeBindings only clears the flags, so changing a view model leaves the views as they are.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds nothing of its view models: the info screen fills the facilities and sets the ways to the hotel's information, facilities and rules.
 */
public class FragmentHotelProfileInfoBindingImpl extends FragmentHotelProfileInfoBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelProfileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, six views at 1 to 6 and the map ViewStub at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private FragmentHotelProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since nothing in the layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotelProfileInfoBackBtn.setTag(null);
        this.scrollView.setTag(null);
        this.aboutHotelMoreTv.setTag(null);
        this.hotelFacilitiesRcv.setTag(null);
        this.facilitiesMoreTv.setTag(null);
        this.hotelRulesMoreTv.setTag(null);
        // Links the proxy to this binding so the proxy can attach the stub's layout to it once
        // that layout is inflated.
        this.hotelMapViewStub.setContainingBinding(this);
        setRootTag(root);
        // Schedules one pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two ids are recognised, viewModel and dataViewModel; any other returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel) variable);
        }
        else if (BR.dataViewModel == variableId) {
            setDataViewModel((com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.info.HotelProfileInfoViewModel ViewModel) {
        // Stores the reference only; no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setDataViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel DataViewModel) {
        this.mDataViewModel = DataViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
