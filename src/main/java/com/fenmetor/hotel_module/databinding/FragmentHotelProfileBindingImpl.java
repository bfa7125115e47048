/*
 * Shows the searchDateText LiveData of HotelProfileViewModel in the small date text after passing
 * its value through TextUtils.toPersianNumber. A new view model, a change of that LiveData or
 * invalidateAll each set a dirty bit and request a rebind. executeBindings takes the bits under
 * the lock and, if any is set, re-registers the observer and sets the text.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds the stay's dates line to the view model's search date text (in Persian digits, as the search result's binding
 * shows it); the profile screen fills the photos' pager and the rows itself. Dirty bits: 0x1 searchDateText, 0x2 the
 * viewModel variable, 0x4 full rebind.
 */
public class FragmentHotelProfileBindingImpl extends FragmentHotelProfileBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has seven slots: the root layout at 0 and the six views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentHotelProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing searchDateText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.fenmetor.ui.widgets.autoscroll.AutoScrollViewPager) bindings[2]
            , (com.fenmetor.ui.widgets.autoscroll.bubblepagerindicator.BubblePageIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotelProfileBackBtn.setTag(null);
        this.autoScrollViewPager.setTag(null);
        this.mainSliderIndicator.setTag(null);
        this.hotelProfileGalleryBtn.setTag(null);
        this.textHotelDateSmall.setTag(null);
        this.recyclerInfoAndRooms.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the date text is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; the single mask 0x7 in executeBindings covers
                // it, so nothing pending is lost.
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
        // Accepts only BR.viewModel; other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the variable bit and notifies listeners of this binding's viewModel property
            // before scheduling the rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the search date text; only BR._all, the id a LiveData change reports, marks it dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other slot or field id is ignored and reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchDateText = null;
        java.lang.String viewModelSearchDateTextPersian = null;
        // All three dirty bits lead here, so any trigger rereads the LiveData and resets the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchDateText
                viewModelSearchDateText = viewModel.getSearchDateText();
            }
            // Moves the observer to the current view model's LiveData; with a null view model it
            // only removes the old one.
            updateLiveDataRegistration(0, viewModelSearchDateText);
            // read TextUtils.toPersianNumber(viewModel.searchDateText.getValue())
            viewModelSearchDateTextPersian = com.fenmetor.utils.TextUtils.toPersianNumber(
                viewModelSearchDateText != null ? viewModelSearchDateText.getValue() : null);
            // Runs even when the view model or its value is null, handing the text view whatever
            // toPersianNumber returns for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHotelDateSmall, viewModelSearchDateTextPersian);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
