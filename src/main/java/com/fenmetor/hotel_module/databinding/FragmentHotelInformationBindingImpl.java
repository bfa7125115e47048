/*
 * Places the information layout's root, back button, scroll view and map stub into four binding
 * slots and accepts its two variables. Neither variable reaches the views: the setters only store
 * them, executeBindings only clears the flag, and no fields are observed.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds nothing of its view models: the information screen sets its back button and, where the map is shown, its map.
 */
public class FragmentHotelInformationBindingImpl extends FragmentHotelInformationBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so all four slots are found by the layout's own tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentHotelInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds a ViewStub, which is wrapped in a new proxy before the base constructor
        // stores it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotelInformationBackBtn.setTag(null);
        this.scrollView.setTag(null);
        // Lets the proxy bind the stub's layout with this binding's component once the stub
        // inflates.
        this.hotelInfoMapViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings stays true until executeBindings clears
                // it.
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
        // Returns true for viewModel and dataViewModel and false for any other id; a value of the
        // wrong class fails the cast with ClassCastException.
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
        // Stores the model only: no dirty bit, no property notice and no rebind, since
        // executeBindings reads neither variable.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setDataViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel DataViewModel) {
        this.mDataViewModel = DataViewModel;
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
