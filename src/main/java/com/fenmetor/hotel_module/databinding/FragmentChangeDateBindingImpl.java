/*
 * Keeps the date-picker views in step with a HotelDatePickerViewModel: the check-in date text, the
 * check-out date text and visibility, and the accept view's background. Changes to the three
 * LiveData values and to the view model set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, then re-reads, re-registers and writes only the
 * affected values. Bits 0x1, 0x2 and 0x4 mark the checkInDate, acceptBtn and checkOutDate slots,
 * 0x8 a new view model and 0x10 a full invalidation.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;

public class FragmentChangeDateBindingImpl extends FragmentChangeDateBinding {

    /**
     * Views without expressions and their slots 6 to 11; slots 0 to 5 are the root and the five
     * views written in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_content, 6);
        sViewsWithIds.put(R.id.change_date_close_btn, 7);
        sViewsWithIds.put(R.id.check_in_date_title_bold_tv, 8);
        sViewsWithIds.put(R.id.middle_guideline, 9);
        sViewsWithIds.put(R.id.checkout_date_title_bold_tv, 10);
        sViewsWithIds.put(R.id.change_date_calendar, 11);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Replaced by 0x10 when the constructor calls invalidateAll; read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public FragmentChangeDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 12-slot array from root, and the count must cover every index the
        // private constructor reads (0 to 11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentChangeDateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is one observed local field per LiveData slot handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.fenmetor.persiancalendar.PersianCalendar) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags the layout placed on the bound views once mapping has located them.
        this.checkInDateTv.setTag(null);
        this.checkoutDateGroup.setTag(null);
        this.checkoutDateTitleTv.setTag(null);
        this.checkoutDateTv.setTag(null);
        this.datePickerAcceptTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with every view marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask executeBindings tests, so one invalidation rebinds all three
            // values and the views that depend on them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, and a value of the wrong type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so switching view models re-reads and
            // re-registers all three LiveData, moving the observers off the old ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 checkInDate, 1
        // acceptBtn, 2 checkOutDate; unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckInDate(fieldId);
            case 1:
                return onChangeViewModelAcceptBtn(fieldId);
            case 2:
                return onChangeViewModelCheckOutDate(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCheckInDate(int fieldId) {
        // LiveData changes arrive as BR._all; bit 0x1 feeds mask 0x19, which only the check-in
        // text depends on.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAcceptBtn(int fieldId) {
        // Bit 0x2 feeds mask 0x1a, which only the accept view's background depends on.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCheckOutDate(int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which drives the check-out group, the check-out title and the
        // check-out date text together.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckInDate = null;
        java.lang.String viewModelCheckOutDate = null;
        boolean viewModelCheckOutDateNull = false;
        boolean viewModelCheckOutDateNotNull = false;
        int viewModelAcceptBtn = 0;
        int viewModelCheckOutDateViewVISIBLEViewGONE = 0;
        com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel viewModel = mViewModel;
        int viewModelCheckOutDateNullViewVISIBLEViewGONE = 0;


        // 0x1f is the union of all five source bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.checkInDate
                LiveData<String> viewModelCheckInDateLiveData = (viewModel != null) ? viewModel.getCheckInDate() : null;
                // Registers slot 0 so later changes reach onChangeViewModelCheckInDate; a missing
                // LiveData or null value leaves the check-in text null.
                updateLiveDataRegistration(0, viewModelCheckInDateLiveData);
                if (viewModelCheckInDateLiveData != null) {
                    viewModelCheckInDate = viewModelCheckInDateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.acceptBtn
                LiveData<Integer> viewModelAcceptBtnLiveData = (viewModel != null) ? viewModel.getAcceptBtn() : null;
                updateLiveDataRegistration(1, viewModelAcceptBtnLiveData);
                // A missing LiveData or null value unboxes to 0 before being passed to
                // setBackgroundByResource.
                viewModelAcceptBtn = ViewDataBinding.safeUnbox((viewModelAcceptBtnLiveData != null) ? viewModelAcceptBtnLiveData.getValue() : null);
            }
            // The two visibilities are opposites. A non-null check-out date makes
            // checkoutDateGroup VISIBLE and checkoutDateTitleTv GONE; a null date makes the group
            // GONE and checkoutDateTitleTv VISIBLE, so one is hidden whenever the other is shown.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.checkOutDate
                LiveData<String> viewModelCheckOutDateLiveData = (viewModel != null) ? viewModel.getCheckOutDate() : null;
                updateLiveDataRegistration(2, viewModelCheckOutDateLiveData);
                if (viewModelCheckOutDateLiveData != null) {
                    viewModelCheckOutDate = viewModelCheckOutDateLiveData.getValue();
                }
                // read viewModel.checkOutDate==null
                viewModelCheckOutDateNull = (viewModelCheckOutDate) == (null);
                // read viewModel.checkOutDate!=null
                viewModelCheckOutDateNotNull = (viewModelCheckOutDate) != (null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelCheckOutDateNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelCheckOutDateNotNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.checkOutDate==null?View.VISIBLE:View.GONE
                viewModelCheckOutDateNullViewVISIBLEViewGONE = viewModelCheckOutDateNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.checkOutDate!=null?View.VISIBLE:View.GONE
                viewModelCheckOutDateViewVISIBLEViewGONE = viewModelCheckOutDateNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Same mask as the read, so the check-in text written is the value read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInDateTv, viewModelCheckInDate);
        }
        // All three check-out writes share mask 0x1c, so the visibilities and the date text always
        // come from the same checkOutDate value.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.checkoutDateGroup.setVisibility(viewModelCheckOutDateViewVISIBLEViewGONE);
            this.checkoutDateTitleTv.setVisibility(viewModelCheckOutDateNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDateTv, viewModelCheckOutDate);
        }
        // Applies acceptBtn as a resource value to the accept view, only when acceptBtn, the view
        // model or everything has been marked.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.fenmetor.ui.bindingadapter.ViewBindingsKt.setBackgroundByResource(this.datePickerAcceptTv, viewModelAcceptBtn);
        }
    }
}
