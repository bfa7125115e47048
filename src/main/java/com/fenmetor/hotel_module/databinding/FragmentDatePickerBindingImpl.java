/*
 * Keeps the check-in and check-out texts and the accept button's background in step with three
 * LiveData values of HotelDatePickerViewModel. Bits 0 to 2 of the dirty mask mark a changed
 * LiveData, 0x8 a new model and 0x10 a full refresh. setViewModel and onFieldChange set bits and
 * request a rebind. executeBindings then takes and clears the mask, rewrites only the views whose
 * bits are set, and re-registers each LiveData it reads in the same slot.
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
import com.fenmetor.hotel_module.units.hotel.search.calendar.HotelDatePickerViewModel;

/**
 * The stay dates' bindings: the check-in and check-out texts and the accept button's background,
 * each observed on the view model.
 */
public class FragmentDatePickerBindingImpl extends FragmentDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The calendar and close button have ids but no bound expression, so mapBindings places
        // them by id into slots 4 and 5, after the three bound views.
        sViewsWithIds.put(R.id.date_picker_calendar, 4);
        sViewsWithIds.put(R.id.date_picker_close_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 to 3 are the bound texts, and 4 and 5 are the views
        // named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.fenmetor.persiancalendar.PersianCalendar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkInDateTv.setTag(null);
        this.checkoutDateTv.setTag(null);
        this.datePickerAcceptTv.setTag(null);
        // The calendar and close button get no setTag(null) here, unlike the bound views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so the next pass rewrites all
                // three views.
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
        if (BR.viewModel == variableId) {
            // A value of another type under the viewModel id fails this cast with
            // ClassCastException.
            setViewModel((HotelDatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelDatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in every mask, so a new model, or null, rebinds all three views and
            // moves each registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Anything but a whole-value change in slots 0 to 2 returns false, so no rebind follows.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // 0x1 check-in text, 0x2 check-out text, 0x4 accept background
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving mid-pass set bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelDatePickerViewModel viewModel = mViewModel;
        // 0x19 is 0x10 full refresh, 0x8 new model and 0x1 check-in; 0x1a and 0x1c do the same
        // with 0x2 and 0x4. For example, a changed check-out LiveData sets 0x2, and only the
        // second block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> checkIn = viewModel != null ? viewModel.getCheckInDate() : null;
            // Registering null when no model is set drops the earlier observation.
            updateLiveDataRegistration(0, checkIn);
            this.checkInDateTv.setText(checkIn != null ? checkIn.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> checkOut = viewModel != null ? viewModel.getCheckOutDate() : null;
            updateLiveDataRegistration(1, checkOut);
            this.checkoutDateTv.setText(checkOut != null ? checkOut.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Integer> accept = viewModel != null ? viewModel.getAcceptBtn() : null;
            updateLiveDataRegistration(2, accept);
            Integer background = accept != null ? accept.getValue() : null;
            // A null or zero id skips the call, so the button keeps its current background instead
            // of losing it. A nonzero value must be a drawable or color resource id.
            if (background != null && background != 0) {
                this.datePickerAcceptTv.setBackgroundResource(background);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkInDate
        flag 1 (0x2L): viewModel.checkOutDate
        flag 2 (0x4L): viewModel.acceptBtn
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
